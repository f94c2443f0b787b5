/*
 * Carries one binding record between two accounts: the member side (txImg, loginName, memberUid)
 * and the bound side (bindTxImg, bindLoginName, bindMemberUid). It also holds bindTime and a
 * numeric uid. ChangeUserAdapter compares memberUid and bindMemberUid with the signed-in uid to
 * choose which side to display.
 */
package com.solririx.social.my.bean;

public class ChangeUserBean {
    private String bindTxImg;
    private String txImg;

    /**
     * Numeric and separate from the String memberUid; the adapter's comparisons with the signed-in
     * uid use memberUid and bindMemberUid instead.
     */
    private int uid;
    private String memberUid;
    private String loginName;
    private String bindMemberUid;
    private String bindTime;
    private String bindLoginName;

    public String getBindTxImg() {
        return bindTxImg;
    }

    public void setBindTxImg(String bindTxImg) {
        this.bindTxImg = bindTxImg;
    }

    public String getTxImg() {
        return txImg;
    }

    public void setTxImg(String txImg) {
        this.txImg = txImg;
    }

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

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getBindMemberUid() {
        return bindMemberUid;
    }

    public void setBindMemberUid(String bindMemberUid) {
        this.bindMemberUid = bindMemberUid;
    }

    public String getBindLoginName() {
        return bindLoginName;
    }

    public void setBindLoginName(String bindLoginName) {
        this.bindLoginName = bindLoginName;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }
}
