/*
 * Plain data holder for one trading pair, with four string fields and their getters and setters,
 * filled from a JSON reply.
 */
package com.solririx.common.share.main;

/**
 * 行情币对（ticker/findTickerCurrencyList 的 result 元素）
 * name 如 "BTC/USDT"，nickName 与行情接口的 symbol 对应，realName 用于详情与 k 线频道
 */
public class QuotationListBean {

    private String name;
    private String nickName;
    private String realName;
    /**
     * Image url for the pair, kept as a plain string.
     */
    private String imgUrl;

    /**
     * The no-argument constructor lets a JSON mapper create the bean before it calls the setters.
     */
    public QuotationListBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
