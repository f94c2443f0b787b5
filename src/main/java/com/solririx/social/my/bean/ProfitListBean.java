/*
 * Holds one record made of three int ids, an account type given as a name-value pair, three double
 * amounts, a time and a business type as text, plus page and limit for paging. No method links the
 * amounts: changAmount, beforAmount and afterAmount are stored as given, and nothing checks that
 * before plus change equals after.
 */
package com.solririx.social.my.bean;

public class ProfitListBean {

    private int uid;
    private int accUid;
    private int memberUid;
    private AccTypeBean accType;
    /**
     * The amounts are doubles, so arithmetic on them can carry binary rounding error; for example,
     * 0.1 plus 0.2 gives 0.30000000000000004.
     */
    private double changAmount;
    private double beforAmount;
    private double afterAmount;
    /**
     * changTime keeps the text it was given, with no date parsing.
     */
    private String changTime;
    private String busiType;
    /**
     * page and limit stay 0 until set.
     */
    private int page;
    private int limit;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getAccUid() {
        return accUid;
    }

    public void setAccUid(int accUid) {
        this.accUid = accUid;
    }

    public int getMemberUid() {
        return memberUid;
    }

    public void setMemberUid(int memberUid) {
        this.memberUid = memberUid;
    }

    public AccTypeBean getAccType() {
        return accType;
    }

    public void setAccType(AccTypeBean accType) {
        this.accType = accType;
    }

    public double getChangAmount() {
        return changAmount;
    }

    public void setChangAmount(double changAmount) {
        this.changAmount = changAmount;
    }

    public double getBeforAmount() {
        return beforAmount;
    }

    public void setBeforAmount(double beforAmount) {
        this.beforAmount = beforAmount;
    }

    public double getAfterAmount() {
        return afterAmount;
    }

    public void setAfterAmount(double afterAmount) {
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

    /**
     * AccTypeBean pairs a name with a value, both strings. accType stays null unless it is set, so
     * getAccType().getName() throws a NullPointerException on a fresh record.
     */
    public static class AccTypeBean {

        private String name;
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
