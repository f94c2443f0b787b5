/*
 * Event payload with one message string; RequestUtil posts it with the text "logout" after a
 * login-elsewhere reply.
 */
package com.solririx.common.eventbus;

/**
 * description:退出登录事件
 */
public class LogoutEvent {

    private String Msg;

    public LogoutEvent() {
    }

    public LogoutEvent(String msg) {
        Msg = msg;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
