/*
 * Holds a team summary as plain text fields with getters and setters and no other logic. Every
 * value is a String, including the counts, the level and the token total, so callers must parse
 * any number themselves. A field that was never set stays null.
 */
package com.solririx.social.my.bean;

public class MyTeamHeadBean {
    /**
     * 节点活跃
     */
    private String energy;
    private String huonum;
    /**
     * 平衡加权平均等级
     */
    private String jhHuoyue;
    /**
     * memberId and uid are kept separately, and neither is checked for format.
     */
    private String memberId;
    /**
     * 节点等级
     */
    private String memberLv;
    /**
     * 团队人数
     */
    private String memnum;
    /**
     * realnum sits beside memnum and huonum as text, so comparing any of them numerically needs
     * parsing first.
     */
    private String realnum;
    /**
     * token总量
     */
    private String sumAmount;
    /**
     * 累计平衡
     */
    private String sumHuoyue;
    /**
     * 节点id
     */
    private String uid;

    public String getSumHuoyue() {
        return sumHuoyue;
    }

    public void setSumHuoyue(String sumHuoyue) {
        this.sumHuoyue = sumHuoyue;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberLv() {
        return memberLv;
    }

    public void setMemberLv(String memberLv) {
        this.memberLv = memberLv;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getJhHuoyue() {
        return jhHuoyue;
    }

    public void setJhHuoyue(String jhHuoyue) {
        this.jhHuoyue = jhHuoyue;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }

    public String getMemnum() {
        return memnum;
    }

    public void setMemnum(String memnum) {
        this.memnum = memnum;
    }

    public String getRealnum() {
        return realnum;
    }

    public void setRealnum(String realnum) {
        this.realnum = realnum;
    }

    public String getHuonum() {
        return huonum;
    }

    public void setHuonum(String huonum) {
        this.huonum = huonum;
    }
}
