package com.solririx.social.home.bean;

/**
 * Reply of agent/createSpaceStation: the station's city and the member's resident number in it.
 */
public class CreateSpaceStationBean {

    private String cityNickname;
    private String agentSpacestationUid;

    public String getCityNickname() {
        return cityNickname;
    }

    public void setCityNickname(String cityNickname) {
        this.cityNickname = cityNickname;
    }

    public String getAgentSpacestationUid() {
        return agentSpacestationUid;
    }

    public void setAgentSpacestationUid(String agentSpacestationUid) {
        this.agentSpacestationUid = agentSpacestationUid;
    }
}
