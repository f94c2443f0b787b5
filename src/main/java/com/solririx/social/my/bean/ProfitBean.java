/*
 * Holds three string values (ztNum, ljSy and jrSy) with plain getters and setters; all start null,
 * and none is parsed or checked.
 */
package com.solririx.social.my.bean;

public class ProfitBean {

    private String ztNum;
    private String ljSy;
    private String jrSy;

    public String getZtNum() {
        return ztNum;
    }

    public void setZtNum(String ztNum) {
        this.ztNum = ztNum;
    }

    public String getLjSy() {
        return ljSy;
    }

    public void setLjSy(String ljSy) {
        this.ljSy = ljSy;
    }

    public String getJrSy() {
        return jrSy;
    }

    public void setJrSy(String jrSy) {
        this.jrSy = jrSy;
    }
}
