package com.solririx.social.home.bean;

/**
 * One reward bubble shown by WaterView: the amount it shows and the uid of its reward record.
 */
public class WaterBean {

    private String money;
    private String uid;

    public WaterBean(String money, String uid) {
        this.money = money;
        this.uid = uid;
    }

    public String getMoney() {
        return money;
    }

    public String getUid() {
        return uid;
    }
}
