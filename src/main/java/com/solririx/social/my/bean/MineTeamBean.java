/*
 * Holds one team member's record as strings for MyTeamAdapter, which reads the uid, login name,
 * phone, creation time and the count fields to fill a row. Every value is kept as text with no
 * conversion, so empty or null values reach the view unchanged.
 */
package com.solririx.social.my.bean;

public class MineTeamBean {

    private String uid;
    private String loginName;
    private String bindMobile;
    private String createdTime;
    private String teamAsset;
    /**
     * Keeping the counts as Strings matters: MyTeamAdapter passes them to TextView.setText, which
     * would read an int as a resource id.
     */
    private String teamCount;
    private String kjnum;
    private String huoyue;
    private String recommenderNum;
    private String grHuoyue;
    /**
     * status and teamAsset are plain strings; no set of allowed values is checked here.
     */
    private String status;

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

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getTeamAsset() {
        return teamAsset;
    }

    public void setTeamAsset(String teamAsset) {
        this.teamAsset = teamAsset;
    }

    public String getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(String teamCount) {
        this.teamCount = teamCount;
    }

    public String getKjnum() {
        return kjnum;
    }

    public void setKjnum(String kjnum) {
        this.kjnum = kjnum;
    }

    public String getHuoyue() {
        return huoyue;
    }

    public void setHuoyue(String huoyue) {
        this.huoyue = huoyue;
    }

    public String getRecommenderNum() {
        return recommenderNum;
    }

    public void setRecommenderNum(String recommenderNum) {
        this.recommenderNum = recommenderNum;
    }

    public String getGrHuoyue() {
        return grHuoyue;
    }

    public void setGrHuoyue(String grHuoyue) {
        this.grHuoyue = grHuoyue;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
