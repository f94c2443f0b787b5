/*
 * Immutable event that carries one int star level, set in the constructor and read through
 * getStartLevel.
 */
package com.solririx.common.eventbus;

/**
 * description:星级矿机券兑换成功事件，带兑换页的星级
 */
public class MiningCouponEvent {

    private int startLevel;

    public MiningCouponEvent(int startLevel) {
        this.startLevel = startLevel;
    }

    public int getStartLevel() {
        return startLevel;
    }
}
