/*
 * Empty bean with no fields and only a default constructor.
 */
package com.solririx.common.share.main;

/**
 * 支付方式（GlobalConstants.PAYMENT_LIST）；目前没有代码读写其内容
 */
public class MinePaymentBean {

    public MinePaymentBean() {
    }
}
