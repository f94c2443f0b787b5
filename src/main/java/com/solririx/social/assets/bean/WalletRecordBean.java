/*
 * Holds one wallet account change record as received, with every amount, the time and the type
 * kept as strings. WalletDetailsAdapter reads the before, after and change amounts for sign and
 * color, the business type and login name for the label, and the change time as shown.
 */
package com.solririx.social.assets.bean;

public class WalletRecordBean {

    private String uid;
    private String accUid;
    private String memberUid;
    /**
     * A nested pair of value and name for the account type.
     */
    private AccTypeBean accType;
    /**
     * The amount of this change. The adapter formats it to 8 places but takes its sign from
     * comparing afterAmount with beforAmount, not from this value.
     */
    private String changAmount;
    private String beforAmount;
    private String afterAmount;
    private String changTime;
    /**
     * Compared with the transfer literal in WalletDetailsAdapter. Because equals is called on it,
     * it must be non-null there.
     */
    private String busiType;
    private String differentiateType;
    private String isWithdraw;
    /**
     * Appended to the row label only when busiType is the transfer type.
     */
    private String loginName;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAccUid() {
        return accUid;
    }

    public void setAccUid(String accUid) {
        this.accUid = accUid;
    }

    public String getMemberUid() {
        return memberUid;
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }

    public AccTypeBean getAccType() {
        return accType;
    }

    public void setAccType(AccTypeBean accType) {
        this.accType = accType;
    }

    public String getChangAmount() {
        return changAmount;
    }

    public void setChangAmount(String changAmount) {
        this.changAmount = changAmount;
    }

    public String getBeforAmount() {
        return beforAmount;
    }

    public void setBeforAmount(String beforAmount) {
        this.beforAmount = beforAmount;
    }

    public String getAfterAmount() {
        return afterAmount;
    }

    public void setAfterAmount(String afterAmount) {
        this.afterAmount = afterAmount;
    }

    public String getChangTime() {
        return changTime;
    }

    public void setChangTime(String changTime) {
        this.changTime = changTime;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public String getDifferentiateType() {
        return differentiateType;
    }

    public void setDifferentiateType(String differentiateType) {
        this.differentiateType = differentiateType;
    }

    public String getIsWithdraw() {
        return isWithdraw;
    }

    public void setIsWithdraw(String isWithdraw) {
        this.isWithdraw = isWithdraw;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    /**
     * Plain holder whose fields are set through setters. It carries no checks on value or name.
     */
    public static class AccTypeBean {

        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
