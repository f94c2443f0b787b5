/*
 * Event payload carrying one int count, which stays 0 when the event is built with the no-argument
 * constructor.
 */
package com.solririx.common.eventbus;

/**
 * description:置顶赛事的数量
 */
public class MatchNumEvent {

    private int matchNum;

    public MatchNumEvent() {
    }

    public MatchNumEvent(int matchNum) {
        this.matchNum = matchNum;
    }

    public int getMatchNum() {
        return matchNum;
    }

    public void setMatchNum(int matchNum) {
        this.matchNum = matchNum;
    }
}
