/*
 * Empty bean with no fields and only a default constructor.
 */
package com.solririx.common.share.main;

/**
 * 钱包列表项（GlobalConstants.findWalletBeansList）；目前没有代码读写其内容
 */
public class FindWalletBean {

    public FindWalletBean() {
    }
}
