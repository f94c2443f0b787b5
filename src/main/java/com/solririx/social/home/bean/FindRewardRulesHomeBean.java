package com.solririx.social.home.bean;

/**
 * Reward summary from rewardRules/findRewardRulesHome: num1 SOCI total, num2 total power,
 * num3 yesterday's power, num4 current power.
 */
public class FindRewardRulesHomeBean {

    private String num1;
    private String num2;
    private String num3;
    private String num4;

    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getNum3() {
        return num3;
    }

    public void setNum3(String num3) {
        this.num3 = num3;
    }

    public String getNum4() {
        return num4;
    }

    public void setNum4(String num4) {
        this.num4 = num4;
    }
}
