/*
 * Plain data holder for the member's profile, mapped from a JSON reply through the no-argument
 * constructor and the setters. Every field is a string except membersRole, which is an int, so a
 * role missing from the reply reads as 0 and not as null.
 */
package com.solririx.common.share.main;

/**
 * 用户信息（index/getMemberInfo、index/login 的 result）
 */
public class UserInfoBean {

    /**
     * Member id, kept as a string.
     */
    private String uid;
    /**
     * Name the account signs in with, separate from the display nickName.
     */
    private String loginName;
    /**
     * Mobile number bound to the account.
     */
    private String bindMobile;
    private String nickName;
    //头像
    private String txImg;
    /**
     * Free-text self-description.
     */
    private String briefIntroduction;
    /**
     * City name. CreateSpaceStationBean and FindAgentTypeListBean use the same field name.
     */
    private String cityNickname;
    /**
     * The member's own invite code, as opposed to upInviteCode, which is the inviter's.
     */
    private String inviteCode;
    //上级邀请码
    private String upInviteCode;
    //身份 1-5
    private int membersRole;
    /**
     * Display name of the role, while membersRole holds its number.
     */
    private String roleName;
    /**
     * Session token delivered in the same object as the profile fields.
     */
    private String token;

    public UserInfoBean() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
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

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public String getCityNickname() {
        return cityNickname;
    }

    public void setCityNickname(String cityNickname) {
        this.cityNickname = cityNickname;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getUpInviteCode() {
        return upInviteCode;
    }

    public void setUpInviteCode(String upInviteCode) {
        this.upInviteCode = upInviteCode;
    }

    public int getMembersRole() {
        return membersRole;
    }

    public void setMembersRole(int membersRole) {
        this.membersRole = membersRole;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
