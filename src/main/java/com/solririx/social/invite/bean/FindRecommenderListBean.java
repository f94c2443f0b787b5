/*
 * Holds an invited member's bound mobile and creation time as strings, set and read through
 * accessors.
 */
package com.solririx.social.invite.bean;

/**
 * One invited member from index/findRecommenderList.
 */
public class FindRecommenderListBean {

    private String bindMobile;
    private String createTime;

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
