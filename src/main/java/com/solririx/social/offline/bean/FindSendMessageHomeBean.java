/*
 * Plain holder for one conversation row, filled through setters and read through getters. Every
 * field is a String, including the unread count.
 */
package com.solririx.social.offline.bean;

/**
 * One conversation of reply/findSendMessageHome: the partner's profile, the last message and the
 * unread count (isRead, a numeric string).
 */
public class FindSendMessageHomeBean {
    private String txImg;
    private String nickName;
    private String loginName;
    private String createTime;
    private String content;
    /**
     * Kept as text, for example "3". A reader must parse it before comparing it, and nothing here
     * checks that it is numeric.
     */
    private String isRead;

    public FindSendMessageHomeBean() {
    }

    public String getTxImg() {
        return txImg;
    }

    public void setTxImg(String txImg) {
        this.txImg = txImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}
