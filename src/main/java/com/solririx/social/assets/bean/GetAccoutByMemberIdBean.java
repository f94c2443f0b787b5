package com.solririx.social.assets.bean;

import java.io.Serializable;

/**
 * One coin account of the member, from account/findAccountByMemberId. Amounts and the CNY rate are
 * strings read with BigDecimal. Serializable: it is passed to WalletDetailsActivity in an Intent.
 */
public class GetAccoutByMemberIdBean implements Serializable {

    private AccTypeBean accType;
    private String accAmount;
    private String frozenAmount;
    private String exchangeRate;

    public AccTypeBean getAccType() {
        return accType;
    }

    public void setAccType(AccTypeBean accType) {
        this.accType = accType;
    }

    public String getAccAmount() {
        return accAmount;
    }

    public void setAccAmount(String accAmount) {
        this.accAmount = accAmount;
    }

    public String getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(String frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * Coin type: value is the key sent back to the server, name is shown.
     */
    public static class AccTypeBean implements Serializable {

        private String value;
        private String name;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
