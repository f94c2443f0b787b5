// Stand-in for the app server's asset calls: coin accounts and records, exchange pairs and exchanging, deposit addresses, exchange-platform balances.
package com.solririx.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solririx.stub.StandInServer.Call;
import com.solririx.stub.StandInServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.solririx.stub.StandInServer.no;

class AssetCalls {
    final State st;

    AssetCalls(State st, Map<String, Call> calls) {
        this.st = st;
        calls.put("account/findAccountByMemberId", this::accounts);
        calls.put("account/findMemberAccountRecordPage", this::records);
        calls.put("account/findConversionComparison", this::pairs);
        calls.put("account/currencyConversion", this::convert);
        calls.put("wallet/findWalletByMemberId", this::wallet);
        calls.put("exchange/getUserAccounts", this::exchangeAccounts);
    }

    /** One row per coin: accType {value, name} (value = name), available, frozen and the CNY rate. */
    Object accounts(Req q) {
        JSONArray list = new JSONArray();
        for (Object o : st.data.getJSONArray("coins")) {
            JSONObject coin = (JSONObject) o;
            Member.Account a = q.me.accounts.get(coin.getString("name"));
            JSONObject type = new JSONObject();
            type.put("value", coin.getString("name"));
            type.put("name", coin.getString("name"));
            JSONObject row = new JSONObject();
            row.put("accType", type);
            row.put("accAmount", State.plain(a.available));
            row.put("frozenAmount", State.plain(a.frozen));
            row.put("exchangeRate", coin.getString("cnyRate"));
            list.add(row);
        }
        return list;
    }

    /** One coin's records, newest first; changeType 1 = increases, 2 = decreases, otherwise all. */
    Object records(Req q) {
        Member.Account a = q.me.accounts.get(q.p("accType"));
        if (a == null) throw no("币种不存在");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : a.records) {
            boolean up = r.getBigDecimal("changAmount").signum() >= 0;
            if (q.p("changeType").equals("1") && !up || q.p("changeType").equals("2") && up) continue;
            list.add(r);
        }
        return State.page(list, q.p("page"), q.p("limit"), 10);
    }

    BigDecimal used(Member m, JSONObject pair) {
        return m.quotaUsed.getOrDefault(State.day(0) + "|" + pair.getString("from") + "|" + pair.getString("to"), BigDecimal.ZERO);
    }

    /** FROM: one row per source coin; TO: every pair from accType with rate, daily cap and what the member used today. */
    Object pairs(Req q) {
        JSONArray list = new JSONArray();
        Set<String> sources = new HashSet<>();
        for (Object o : st.data.getJSONArray("conversions")) {
            JSONObject c = (JSONObject) o;
            if ("FROM".equals(q.p("type")) ? !sources.add(c.getString("from")) : !c.getString("from").equals(q.p("accType"))) continue;
            JSONObject row = new JSONObject();
            row.put("conversionFrom", c.getString("from"));
            row.put("conversionTo", c.getString("to"));
            row.put("num", c.getString("num"));
            row.put("astrictNum", c.getString("dailyCap"));
            row.put("alreadyAstrictNum", State.plain(used(q.me, c)));
            list.add(row);
        }
        return list;
    }

    /** accAmount target units for accAmount × num source units: pair, amount > 0, pay password, today's cap, source balance. */
    Object convert(Req q) {
        JSONObject pair = null;
        for (Object o : st.data.getJSONArray("conversions")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("from").equals(q.p("accType")) && c.getString("to").equals(q.p("accTypeTo"))) pair = c;
        }
        if (pair == null) throw no("不支持该币种兑换");
        BigDecimal amount = State.money(q.p("accAmount"));
        if (amount == null || amount.signum() <= 0) throw no("请输入正确的兑换数量");
        st.checkPayPwd(q.me, q.p("payPwd"));
        BigDecimal left = pair.getBigDecimal("dailyCap").subtract(used(q.me, pair));
        if (amount.compareTo(left) > 0) throw no("超出今日可兑换额度，剩余" + State.plain(left.max(BigDecimal.ZERO)));
        String from = pair.getString("from"), to = pair.getString("to");
        BigDecimal cost = amount.multiply(pair.getBigDecimal("num")).setScale(8, RoundingMode.HALF_UP);
        if (q.me.balance(from).compareTo(cost) < 0) throw no(from + "余额不足");
        st.change(q.me, from, cost.negate(), "兑换");
        st.change(q.me, to, amount, "兑换");
        q.me.quotaUsed.merge(State.day(0) + "|" + from + "|" + to, amount, BigDecimal::add);
        q.desc = "兑换成功";
        return null;
    }

    /** The member's deposit address for the coin, made on first request and kept. */
    Object wallet(Req q) {
        String coin = q.p("accType");
        if (!q.me.accounts.containsKey(coin)) throw no("币种不存在");
        JSONObject r = new JSONObject();
        r.put("accType", coin);
        r.put("address", q.me.wallets.computeIfAbsent(coin, c -> "T" + st.code("123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz", 33)));
        return r;
    }

    Object exchangeAccounts(Req q) {
        JSONObject data = new JSONObject();
        data.put("accounts", q.me.exchangeAccounts);
        JSONObject r = new JSONObject();
        r.put("data", data);
        return r;
    }
}
