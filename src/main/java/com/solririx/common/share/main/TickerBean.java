/*
 * Plain data holder for one ticker, with getters and setters. All four fields stay unparsed
 * strings, so callers convert vol, last and rose themselves before doing any arithmetic.
 */
package com.solririx.common.share.main;

/**
 * 行情 ticker（open/api/get_allticker 的 data.ticker 元素）
 */
public class TickerBean {

    /**
     * Identifies which trading pair this ticker belongs to.
     */
    private String symbol;
    //24小时成交量
    private String vol;
    //最新价
    private String last;
    //涨跌幅（小数，如 -0.0123）
    private String rose;

    public TickerBean() {
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public String getRose() {
        return rose;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }
}
