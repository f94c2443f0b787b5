/*
 * Event payload with three change markers: two booleans for head and sign, and a nickname String
 * instead of a flag. The no-argument constructor leaves both booleans false and the nickname null.
 * The three-argument constructor sets the values in the order head, nickname, sign.
 */
package com.solririx.common.eventbus;

/**
 * description:刷新个人信息主页
 */
public class MyInfoChangeEvent {

    private boolean HeadChange;
    private String nickNameChange;
    private boolean signChange;

    public MyInfoChangeEvent() {
    }

    public MyInfoChangeEvent(boolean headChange, String nickNameChange, boolean signChange) {
        HeadChange = headChange;
        this.nickNameChange = nickNameChange;
        this.signChange = signChange;
    }

    public boolean isHeadChange() {
        return HeadChange;
    }

    public void setHeadChange(boolean headChange) {
        HeadChange = headChange;
    }

    public String getNickNameChange() {
        return nickNameChange;
    }

    public void setNickNameChange(String nickNameChange) {
        this.nickNameChange = nickNameChange;
    }

    public boolean isSignChange() {
        return signChange;
    }

    public void setSignChange(boolean signChange) {
        this.signChange = signChange;
    }
}
