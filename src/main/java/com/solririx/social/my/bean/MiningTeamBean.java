/*
 * Holds one mining-team entry: eight string fields and an int startLevel. It has a no-argument
 * constructor and one that sets all nine fields. Values are stored and returned without checks, so
 * blank or null strings pass through unchanged.
 */
package com.solririx.social.my.bean;

public class MiningTeamBean {

    private String type;
    private String totalActiveNum;//团队总活跃数
    private String totalTeamActiveNum;
    /**
     * Stored as text, so any arithmetic needs the caller to parse it first.
     */
    private String outPercent;
    private String mineCouponNum;//分享券配额
    private String mineName;//矿场名称
    private String couponCondition;//分享券条件
    private String machineId;
    private int startLevel;


    /**
     * Leaves every string null and startLevel at 0 until the setters run.
     */
    public MiningTeamBean() {
    }

    /**
     * Eight of the nine parameters are Strings, so swapping two arguments compiles silently; e.g.
     * passing mineName where type belongs stores each in the other's field. startLevel comes last
     * and is the only int.
     */
    public MiningTeamBean(String type, String totalActiveNum, String totalTeamActiveNum, String outPercent, String mineCouponNum, String mineName, String couponCondition, String machineId, int startLevel) {
        this.type = type;
        this.totalActiveNum = totalActiveNum;
        this.totalTeamActiveNum = totalTeamActiveNum;
        this.outPercent = outPercent;
        this.mineCouponNum = mineCouponNum;
        this.mineName = mineName;
        this.couponCondition = couponCondition;
        this.machineId = machineId;
        this.startLevel = startLevel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTotalActiveNum() {
        return totalActiveNum;
    }

    public void setTotalActiveNum(String totalActiveNum) {
        this.totalActiveNum = totalActiveNum;
    }

    public String getTotalTeamActiveNum() {
        return totalTeamActiveNum;
    }

    public void setTotalTeamActiveNum(String totalTeamActiveNum) {
        this.totalTeamActiveNum = totalTeamActiveNum;
    }

    public String getOutPercent() {
        return outPercent;
    }

    public void setOutPercent(String outPercent) {
        this.outPercent = outPercent;
    }

    public String getMineCouponNum() {
        return mineCouponNum;
    }

    public void setMineCouponNum(String mineCouponNum) {
        this.mineCouponNum = mineCouponNum;
    }

    public String getMineName() {
        return mineName;
    }

    public void setMineName(String mineName) {
        this.mineName = mineName;
    }

    public String getCouponCondition() {
        return couponCondition;
    }

    public void setCouponCondition(String couponCondition) {
        this.couponCondition = couponCondition;
    }

    public String getMachineId() {
        return machineId;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public int getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }
}
