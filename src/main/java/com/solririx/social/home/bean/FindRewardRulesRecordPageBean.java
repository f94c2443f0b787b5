package com.solririx.social.home.bean;

/**
 * One uncollected reward from rewardRules/findRewardRulesRecordPage; uid identifies it for gatherAward.
 */
public class FindRewardRulesRecordPageBean {

    private String amount;
    private String uid;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
