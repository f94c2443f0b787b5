package com.solririx.social.assets.bean;

/**
 * One exchange pair from account/findConversionComparison: num source units buy one target unit;
 * astrictNum is the daily limit in target units, alreadyAstrictNum what the member used today.
 */
public class FindConverionComparisonBean {

    private String conversionFrom;
    private String conversionTo;
    private String num;
    private String astrictNum;
    private String alreadyAstrictNum;

    public String getConversionFrom() {
        return conversionFrom;
    }

    public void setConversionFrom(String conversionFrom) {
        this.conversionFrom = conversionFrom;
    }

    public String getConversionTo() {
        return conversionTo;
    }

    public void setConversionTo(String conversionTo) {
        this.conversionTo = conversionTo;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAstrictNum() {
        return astrictNum;
    }

    public void setAstrictNum(String astrictNum) {
        this.astrictNum = astrictNum;
    }

    public String getAlreadyAstrictNum() {
        return alreadyAstrictNum;
    }

    public void setAlreadyAstrictNum(String alreadyAstrictNum) {
        this.alreadyAstrictNum = alreadyAstrictNum;
    }
}
