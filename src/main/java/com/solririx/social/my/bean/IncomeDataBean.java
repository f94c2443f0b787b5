/*
 * Holds three amounts as plain strings with getters and setters and no parsing, so text reaches
 * the screen exactly as set; each starts as null.
 */
package com.solririx.social.my.bean;

public class IncomeDataBean {

    private String accAmount;
    private String ydJl;
    private String energy;

    public String getAccAmount() {
        return accAmount;
    }

    public void setAccAmount(String accAmount) {
        this.accAmount = accAmount;
    }

    public String getYdJl() {
        return ydJl;
    }

    public void setYdJl(String ydJl) {
        this.ydJl = ydJl;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }
}
