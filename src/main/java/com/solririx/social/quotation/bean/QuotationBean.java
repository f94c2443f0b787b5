/*
 * Plain holder for one k-line point: prices and volumes are doubles, and the time is in seconds.
 */
package com.solririx.social.quotation.bean;

/**
 * One k-line point of the websocket reply's data array. id is the open time in epoch seconds.
 */
public class QuotationBean {
    /**
     * These are seconds, so multiply by 1000 before passing the value to Date or
     * DateUtil.formatDateToMD; 1700000000 becomes 1700000000000.
     */
    private long id;
    private double open;
    private double close;
    private double high;
    private double low;
    private double vol;
    private double amount;

    public QuotationBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getOpen() {
        return open;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    public double getClose() {
        return close;
    }

    public void setClose(double close) {
        this.close = close;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public double getVol() {
        return vol;
    }

    public void setVol(double vol) {
        this.vol = vol;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
