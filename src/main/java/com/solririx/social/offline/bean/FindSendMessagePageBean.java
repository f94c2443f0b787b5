/*
 * Holds one chat message row parsed from the "result" array of the reply/findSendMessagePage
 * response. fastjson fills it through these setters by property name, so renaming a field or
 * accessor changes which JSON key it binds to.
 */
package com.solririx.social.offline.bean;

public class FindSendMessagePageBean {

    /**
     * Only uid is numeric. Every other field, the flags included, keeps the exact string the
     * server sent, with no parsing or default applied here.
     */
    private int uid;
    private String memberUid;
    private String content;
    private String relMemberUid;
    private String isRead;
    /**
     * Same key name as the isUrl value ChatModel sends with reply/sendMessage, kept here as plain
     * text rather than a boolean.
     */
    private String isUrl;
    private String isDele;
    private String createTime;
    private String loginName;
    private String nickName;
    private String txImg;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getMemberUid() {
        return memberUid;
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRelMemberUid() {
        return relMemberUid;
    }

    public void setRelMemberUid(String relMemberUid) {
        this.relMemberUid = relMemberUid;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getIsUrl() {
        return isUrl;
    }

    public void setIsUrl(String isUrl) {
        this.isUrl = isUrl;
    }

    public String getIsDele() {
        return isDele;
    }

    public void setIsDele(String isDele) {
        this.isDele = isDele;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTxImg() {
        return txImg;
    }

    public void setTxImg(String txImg) {
        this.txImg = txImg;
    }
}
