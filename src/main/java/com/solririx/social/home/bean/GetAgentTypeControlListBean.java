package com.solririx.social.home.bean;

/**
 * One governable area from agent/getAgentTypeControlList: city (address), district (region), street
 * (block), pledge amount; a non-empty identification means it already has a governor.
 */
public class GetAgentTypeControlListBean {

    private String address;
    private String region;
    private String block;
    private String amount;
    private String identification;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }
}
