/*
 * Holds one String amount as an event payload; the no-argument constructor leaves it null until
 * setOutMoney is called.
 */
package com.solririx.common.eventbus;

/**
 * description:邀请赚币提币成功事件
 */
public class InviteOutEvent {
    private String outMoney;

    public InviteOutEvent() {
    }

    public InviteOutEvent(String outMoney) {
        this.outMoney = outMoney;
    }

    public String getOutMoney() {
        return outMoney;
    }

    public void setOutMoney(String outMoney) {
        this.outMoney = outMoney;
    }
}
