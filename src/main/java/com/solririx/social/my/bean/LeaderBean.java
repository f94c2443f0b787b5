/*
 * Holds a set of reward and deduction totals as strings, each with a plain getter and setter.
 * Nothing is parsed or validated, so numeric formatting and null handling fall to whoever reads
 * the values. Every field is null until its setter runs.
 */
package com.solririx.social.my.bean;

public class LeaderBean {

    private String sumFilfh;//大奖拆分FIL股东、超级创始人、创始人分红的累计值
    private String sumUsdtfh;//大奖领导级XH奖励-USDT
    private String usdtNum;

    /**
     * The names sumFilfh, sumFiltfh and filtfh differ by a letter or two and each has its own
     * accessor, so using one in place of another still compiles.
     */
    private String sumFiltfh;//大奖领导级XH奖励-FIL
    /**
     * The four fields ending in xh are independent strings; no total across them is kept here.
     */
    private String menpiaoxh;//门票XH
    private String dhkjxh;//对赌扣金XH
    private String qitaxh;//其他XH
    private String tbhzxh;//挖矿XH
    private String filtfh;//大奖FIL股东、超级创始人、创始人分红额（手续费逻辑处理）
    private String usdtfh;
    private String machineNum;//大奖挖矿（机器挖矿）奖励

    public String getSumFilfh() {
        return sumFilfh;
    }

    public void setSumFilfh(String sumFilfh) {
        this.sumFilfh = sumFilfh;
    }

    public String getSumUsdtfh() {
        return sumUsdtfh;
    }

    public void setSumUsdtfh(String sumUsdtfh) {
        this.sumUsdtfh = sumUsdtfh;
    }

    public String getSumFiltfh() {
        return sumFiltfh;
    }

    public void setSumFiltfh(String sumFiltfh) {
        this.sumFiltfh = sumFiltfh;
    }

    public String getDhkjxh() {
        return dhkjxh;
    }

    public void setDhkjxh(String dhkjxh) {
        this.dhkjxh = dhkjxh;
    }

    public String getQitaxh() {
        return qitaxh;
    }

    public void setQitaxh(String qitaxh) {
        this.qitaxh = qitaxh;
    }

    public String getUsdtNum() {
        return usdtNum;
    }

    public void setUsdtNum(String usdtNum) {
        this.usdtNum = usdtNum;
    }

    public String getFiltfh() {
        return filtfh;
    }

    public void setFiltfh(String filtfh) {
        this.filtfh = filtfh;
    }

    public String getMenpiaoxh() {
        return menpiaoxh;
    }

    public void setMenpiaoxh(String menpiaoxh) {
        this.menpiaoxh = menpiaoxh;
    }

    public String getMachineNum() {
        return machineNum;
    }

    public void setMachineNum(String machineNum) {
        this.machineNum = machineNum;
    }

    public String getTbhzxh() {
        return tbhzxh;
    }

    public void setTbhzxh(String tbhzxh) {
        this.tbhzxh = tbhzxh;
    }

    public String getUsdtfh() {
        return usdtfh;
    }

    public void setUsdtfh(String usdtfh) {
        this.usdtfh = usdtfh;
    }
}
