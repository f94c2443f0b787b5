package com.solririx.social.assets.bean;

/**
 * Deposit wallet of one coin, from wallet/findWalletByMemberId.
 */
public class FindWalletBean {

    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
