package com.solririx.social.my.bean;

/**
 * One account from exchange/getUserAccounts (result.data.accounts[]). tag tells usable ("normal" or
 * empty), locked ("u_lock_position") and frozen ("u_nc_lock") balances apart.
 */
public class ExchangeAssetsBean {
    private String tag;
    private String balance;

    public ExchangeAssetsBean() {
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
