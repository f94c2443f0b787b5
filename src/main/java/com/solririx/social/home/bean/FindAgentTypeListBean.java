/*
 * Plain data holder for one station entry: five string fields with getters and setters, filled
 * from a JSON reply.
 */
package com.solririx.social.home.bean;

/**
 * One space station from agent/findAgentTypeList.
 */
public class FindAgentTypeListBean {

    /**
     * Station id, kept as a string.
     */
    private String uid;
    /**
     * Price kept as text, so callers parse it before doing any arithmetic.
     */
    private String checkPrice;
    /**
     * City name. UserInfoBean and CreateSpaceStationBean use the same field name.
     */
    private String cityNickname;
    private String imgUrl;
    /**
     * Name of the station.
     */
    private String spaceportName;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCheckPrice() {
        return checkPrice;
    }

    public void setCheckPrice(String checkPrice) {
        this.checkPrice = checkPrice;
    }

    public String getCityNickname() {
        return cityNickname;
    }

    public void setCityNickname(String cityNickname) {
        this.cityNickname = cityNickname;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSpaceportName() {
        return spaceportName;
    }

    public void setSpaceportName(String spaceportName) {
        this.spaceportName = spaceportName;
    }
}
