// Stand-in for the app server's home calls: rewards and power, invite chain, notices, space stations, governance seats, customer service.
package com.solririx.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solririx.stub.StandInServer.Call;
import com.solririx.stub.StandInServer.Req;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.solririx.stub.StandInServer.no;

class HomeCalls {
    final State st;

    HomeCalls(State st, Map<String, Call> calls) {
        this.st = st;
        calls.put("rewardRules/findRewardRulesHome", this::rewardHome);
        calls.put("rewardRules/findRewardRulesRecordPage", this::rewards);
        calls.put("rewardRules/gatherAward", this::gather);
        calls.put("rewardRules/findRewardRulesPage", this::powerRecords);
        calls.put("index/saveChain", this::saveChain);
        calls.put("index/findNotesParent", this::notices);
        calls.put("agent/findAgentTypeList", this::stations);
        calls.put("agent/createSpaceStation", this::settle);
        calls.put("index/findMemberRole", this::roles);
        calls.put("agent/getAgentTypeControlList", this::seats);
        calls.put("agent/createAgent", this::pledge);
        calls.put("reply/findCustomerService", this::customerService);
        calls.put("index/findInviterCodeByMemberId", q -> q.base + st.data.getString("inviteLink") + q.me.inviteCode);
        calls.put("index/findRecommenderList", this::recommended);
    }

    /** num1 = reward-coin balance, num2 = all power granted, num3 = power granted yesterday, num4 = current power. */
    Object rewardHome(Req q) {
        BigDecimal total = BigDecimal.ZERO, yesterday = BigDecimal.ZERO;
        String day = State.day(-1);
        for (JSONObject g : q.me.power) {
            total = total.add(g.getBigDecimal("yeild"));
            if (g.getString("createTime").startsWith(day)) yesterday = yesterday.add(g.getBigDecimal("yeild"));
        }
        JSONObject r = new JSONObject();
        r.put("num1", State.plain(q.me.balance(st.data.getString("rewardCoin"))));
        r.put("num2", State.plain(total));
        r.put("num3", State.plain(yesterday));
        r.put("num4", State.plain(st.power(q.me)));
        return r;
    }

    /** The bubbles not yet gathered, newest first. */
    Object rewards(Req q) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : q.me.rewards) {
            if (r.getBooleanValue("gathered")) continue;
            JSONObject row = new JSONObject();
            row.put("uid", r.getString("uid"));
            row.put("amount", r.getString("amount"));
            row.put("createTime", r.getString("createTime"));
            list.add(row);
        }
        return State.page(list, q.p("page"), q.p("limit"), 10);
    }

    /** Gathers one bubble by its uid into the reward coin; the result is the amount. */
    Object gather(Req q) {
        for (JSONObject r : q.me.rewards) {
            if (!r.getString("uid").equals(q.p("uid"))) continue;
            if (r.getBooleanValue("gathered")) throw no("该奖励已领取");
            r.put("gathered", true);
            r.put("gatherTime", State.now());
            st.change(q.me, st.data.getString("rewardCoin"), r.getBigDecimal("amount"), "领取奖励");
            q.desc = "领取成功";
            return r.getString("amount");
        }
        throw no("奖励不存在");
    }

    /** The member's power grants, newest first; status END once a grant's days are over. */
    Object powerRecords(Req q) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : q.me.power) {
            boolean ended = st.ended(g);
            JSONObject status = new JSONObject();
            status.put("value", ended ? "END" : "RUN");
            status.put("name", ended ? "已结束" : "进行中");
            JSONObject row = new JSONObject();
            row.put("type", g.getString("type"));
            row.put("createTime", g.getString("createTime"));
            row.put("yeild", g.getString("yeild"));
            row.put("status", status);
            list.add(row);
        }
        return State.page(list, q.p("page"), q.p("limit"), 10);
    }

    /** Binds the member to the owner of the code: not an unknown or own code, not a second time, not one's own team. */
    Object saveChain(Req q) {
        Member inviter = st.byInviteCode(q.p("inviteCode").toUpperCase());
        if (inviter == null) throw no("邀请码不存在");
        if (inviter == q.me) throw no("不能绑定自己的邀请码");
        if (q.me.inviterUid != null) throw no("已绑定邀请人");
        if (st.team(q.me).contains(inviter)) throw no("不能绑定自己团队成员的邀请码");
        q.me.inviterUid = inviter.uid;
        q.me.chainTime = State.now();
        st.grantPower(inviter, "invite");
        q.desc = "绑定成功";
        return null;
    }

    /** Notices of the type, newest first. */
    Object notices(Req q) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : st.data.getJSONArray("notices")) {
            JSONObject n = (JSONObject) o;
            if (n.getString("type").equals(q.p("type"))) list.add(n);
        }
        list.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return State.page(list, q.p("page"), q.p("limit"), 10);
    }

    /** Stations filtered by isHot when sent and by a name containing spaceportName when not empty. */
    Object stations(Req q) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : st.data.getJSONArray("stations")) {
            JSONObject s = (JSONObject) o;
            if (!q.p("isHot").isEmpty() && !q.p("isHot").equals(s.getString("isHot"))) continue;
            if (!s.getString("spaceportName").contains(q.p("spaceportName"))) continue;
            list.add(station(s, q.base));
        }
        return State.page(list, q.p("page"), q.p("limit"), 100);
    }

    JSONObject station(JSONObject s, String base) {
        JSONObject row = new JSONObject();
        row.put("uid", s.getString("uid"));
        row.put("spaceportName", s.getString("spaceportName"));
        row.put("cityNickname", s.getString("cityNickname"));
        row.put("imgUrl", base + "/ez/file/" + s.getString("image"));
        row.put("checkPrice", s.getString("checkPrice"));
        row.put("isHot", s.getString("isHot"));
        return row;
    }

    /** Settles a visitor into a station: pay password, balance ≥ checkPrice; debits it, role 2, the station's city and resident number. */
    Object settle(Req q) {
        JSONObject s = null;
        for (Object o : st.data.getJSONArray("stations")) {
            if (((JSONObject) o).getString("uid").equals(q.p("agentTypeUid"))) s = (JSONObject) o;
        }
        if (s == null) throw no("空间站不存在");
        if (q.me.role >= 2) throw no("您已入驻空间站");
        st.checkPayPwd(q.me, q.p("payPwd"));
        String coin = st.data.getString("stationCoin");
        BigDecimal price = s.getBigDecimal("checkPrice");
        if (q.me.balance(coin).compareTo(price) < 0) throw no(coin + "余额不足");
        st.change(q.me, coin, price.negate(), "入驻空间站");
        int n = st.residents.merge(s.getString("uid"), 1, Integer::sum);
        q.me.role = 2;
        q.me.cityNickname = s.getString("cityNickname");
        q.me.stationUid = s.getString("uid");
        q.me.stationNo = n;
        st.grantPower(q.me, "settle");
        JSONObject r = new JSONObject();
        r.put("cityNickname", q.me.cityNickname);
        r.put("agentSpacestationUid", String.valueOf(n));
        q.desc = "入驻成功";
        return r;
    }

    /** The governance roles above the member's own that a resident may stand for. */
    Object roles(Req q) {
        JSONArray list = new JSONArray();
        for (int role = Math.max(3, q.me.role + 1); q.me.role >= 2 && role <= 5; role++) {
            JSONObject r = new JSONObject();
            r.put("uid", role);
            r.put("roleName", st.roleName(role));
            list.add(r);
        }
        return list;
    }

    /** Seats of one level: 5 every city, 4 the districts of address, 3 the streets of region; identification = holder's uid. */
    Object seats(Req q) {
        JSONArray list = new JSONArray();
        for (JSONObject s : st.seats) {
            String level = s.getString("region").isEmpty() ? "5" : s.getString("block").isEmpty() ? "4" : "3";
            if (!level.equals(q.p("memberRoleUid"))) continue;
            if (!level.equals("5") && !s.getString("address").equals(q.p("address"))) continue;
            if (level.equals("3") && !s.getString("region").equals(q.p("region"))) continue;
            list.add(s.clone());
        }
        return list;
    }

    /** The pledge: a resident of the city takes a free seat above their role, pay password checked, amount moved to frozen. */
    Object pledge(Req q) {
        int role = State.toInt(q.p("role"), 0);
        if (role < 3 || role > 5) throw no("竞选身份不存在");
        if (q.me.role < 2 || !q.p("city").equals(q.me.cityNickname + "市")) throw no("只有该市常驻居民可以竞选");
        if (role <= q.me.role) throw no("您已是该身份或更高身份");
        String region = role < 5 ? q.p("district") : "", block = role == 3 ? q.p("street") : "";
        JSONObject seat = null;
        for (JSONObject s : st.seats) {
            if (s.getString("address").equals(q.p("city")) && s.getString("region").equals(region) && s.getString("block").equals(block)) seat = s;
        }
        if (seat == null) throw no("请选择要竞选的区域");
        if (!seat.getString("identification").isEmpty()) throw no("该区域已有治理者");
        st.checkPayPwd(q.me, q.p("payPassword"));
        String coin = st.data.getString("pledgeCoin");
        BigDecimal amount = seat.getBigDecimal("amount");
        if (q.me.balance(coin).compareTo(amount) < 0) throw no(coin + "余额不足");
        st.change(q.me, coin, amount.negate(), "竞选质押");
        Member.Account a = q.me.accounts.get(coin);
        a.frozen = a.frozen.add(amount);
        seat.put("identification", q.me.uid);
        q.me.role = role;
        q.desc = "质押成功";
        return null;
    }

    Object customerService(Req q) {
        JSONObject cs = st.data.getJSONObject("customerService");
        JSONObject r = new JSONObject();
        r.put("awardNum", cs.getString("awardNum"));
        r.put("wxGroupUrl", q.base + "/ez/file/" + cs.getString("wxGroupImage"));
        r.put("wxOfficialUrl", q.base + "/ez/file/" + cs.getString("wxOfficialImage"));
        r.put("wxOfficialNumber", cs.getString("wxOfficialNumber"));
        return r;
    }

    /** The members whose inviter is the caller. */
    Object recommended(Req q) {
        JSONArray list = new JSONArray();
        for (Member m : st.invitees(q.me)) {
            JSONObject r = new JSONObject();
            r.put("uid", m.uid);
            r.put("bindMobile", m.phone);
            r.put("createTime", m.chainTime);
            list.add(r);
        }
        return list;
    }
}
