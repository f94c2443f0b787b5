// Stand-in for a member record of the app's own server, kept in memory by StandInServer.
package com.solririx.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Member {
    public String uid;
    public String phone;
    public String nickName = "";
    public String txImg = "";
    public String briefIntroduction = "";
    public String inviteCode;
    public String inviterUid;
    public String chainTime;
    public int role = 1;
    public String cityNickname = "";
    public String stationUid;
    public int stationNo;
    public String payPwd;
    public String loginPwd;
    public String token;
    public String createTime;
    public int memberLv;
    public int machines;
    public final Set<Integer> usedCoupons = new HashSet<>();
    /** coin name → account */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** reward bubbles: {uid, amount, createTime, gathered} */
    public final List<JSONObject> rewards = new ArrayList<>();
    /** power grants: {type, yeild, days, createTime} */
    public final List<JSONObject> power = new ArrayList<>();
    public JSONArray exchangeAccounts = new JSONArray();
    /** coin name → deposit address */
    public final Map<String, String> wallets = new HashMap<>();
    /** imported contacts: {name, number} */
    public List<JSONObject> addressBook = new ArrayList<>();
    /** "date|from|to" → target units exchanged that day */
    public final Map<String, BigDecimal> quotaUsed = new HashMap<>();

    public static class Account {
        public BigDecimal available = BigDecimal.ZERO;
        public BigDecimal frozen = BigDecimal.ZERO;
        /** newest first, in the app's WalletRecordBean fields */
        public final List<JSONObject> records = new ArrayList<>();
    }

    public BigDecimal balance(String coin) {
        return accounts.get(coin).available;
    }
}
