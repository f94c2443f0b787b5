/*
 * Plain data holder for the customer-service reply: four string fields with their getters and
 * setters.
 */
package com.solririx.social.home.bean;

/**
 * Reply of reply/findCustomerService: WeChat group and official QR image urls, the official WeChat id
 * and the join reward.
 */
public class FindCustomerServiceBean {

    private String wxGroupUrl;
    private String wxOfficialUrl;
    /**
     * WeChat id as text, separate from the two QR image urls above it.
     */
    private String wxOfficialNumber;
    /**
     * Reward amount kept as a string, so callers parse it before doing any arithmetic.
     */
    private String awardNum;

    public String getWxGroupUrl() {
        return wxGroupUrl;
    }

    public void setWxGroupUrl(String wxGroupUrl) {
        this.wxGroupUrl = wxGroupUrl;
    }

    public String getWxOfficialUrl() {
        return wxOfficialUrl;
    }

    public void setWxOfficialUrl(String wxOfficialUrl) {
        this.wxOfficialUrl = wxOfficialUrl;
    }

    public String getWxOfficialNumber() {
        return wxOfficialNumber;
    }

    public void setWxOfficialNumber(String wxOfficialNumber) {
        this.wxOfficialNumber = wxOfficialNumber;
    }

    public String getAwardNum() {
        return awardNum;
    }

    public void setAwardNum(String awardNum) {
        this.awardNum = awardNum;
    }
}
