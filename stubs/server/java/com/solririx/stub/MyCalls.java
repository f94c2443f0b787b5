// Stand-in for the app server's team and mining calls: my team, team header, energy, star level and machine coupons.
package com.solririx.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solririx.stub.StandInServer.Call;
import com.solririx.stub.StandInServer.Req;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static com.solririx.stub.StandInServer.no;

/** Activity (活跃度) is power: personal = own current power, team = the team's, balanced = team minus its largest direct branch. */
class MyCalls {
    static final String[] TIERS = {"isOne", "isTwo", "isThree", "isFour", "isFive"};
    final State st;

    MyCalls(State st, Map<String, Call> calls) {
        this.st = st;
        calls.put("index/findMyTeam", this::team);
        calls.put("machine/findMemberDeal", this::teamHead);
        calls.put("machine/getGGdetails", this::energy);
        calls.put("machine/getXJdetails", this::starLevel);
        calls.put("machine/drGetKJ", this::claimMachine);
    }

    BigDecimal teamActivity(Member m) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Member t : st.team(m)) sum = sum.add(st.power(t));
        return sum;
    }

    BigDecimal balanced(Member m) {
        BigDecimal largest = BigDecimal.ZERO;
        for (Member d : st.invitees(m)) largest = largest.max(st.power(d).add(teamActivity(d)));
        return teamActivity(m).subtract(largest);
    }

    int active(List<Member> list) {
        int n = 0;
        for (Member m : list) if (st.power(m).signum() > 0) n++;
        return n;
    }

    JSONObject row(Member m) {
        JSONObject r = new JSONObject();
        r.put("uid", m.uid);
        r.put("loginName", m.phone);
        r.put("bindMobile", m.phone);
        r.put("createdTime", m.createTime);
        r.put("teamCount", String.valueOf(st.team(m).size()));
        r.put("recommenderNum", String.valueOf(st.invitees(m).size()));
        r.put("kjnum", String.valueOf(m.machines));
        r.put("huoyue", State.plain(teamActivity(m)));
        r.put("grHuoyue", State.plain(st.power(m)));
        r.put("status", String.valueOf(m.role));
        return r;
    }

    /** Page 1 starts with paramUid's own row, then its team down the tree, 10 a page. */
    Object team(Req q) {
        Member who = st.members.get(q.p("paramUid"));
        if (who == null || who != q.me && !st.team(q.me).contains(who)) throw no("无权查看该团队");
        List<Member> team = st.team(who);
        int page = Math.max(1, State.toInt(q.p("page"), 1)), limit = Math.max(1, State.toInt(q.p("limit"), 10));
        JSONArray list = new JSONArray();
        if (page == 1) list.add(row(who));
        for (Member m : team.subList(Math.min(team.size(), (page - 1) * limit), Math.min(team.size(), page * limit))) {
            list.add(row(m));
        }
        return list;
    }

    /** Direct invites, the active ones, the settled ones (role ≥ 2), team and balanced activity. */
    Object teamHead(Req q) {
        List<Member> direct = st.invitees(q.me);
        int settled = 0;
        for (Member m : direct) if (m.role >= 2) settled++;
        JSONObject r = new JSONObject();
        r.put("uid", q.me.uid);
        r.put("memberId", q.me.uid);
        r.put("memberLv", String.valueOf(q.me.memberLv));
        r.put("memnum", String.valueOf(direct.size()));
        r.put("huonum", String.valueOf(active(direct)));
        r.put("realnum", String.valueOf(settled));
        r.put("sumHuoyue", State.plain(teamActivity(q.me)));
        r.put("jhHuoyue", State.plain(balanced(q.me)));
        r.put("energy", State.plain(st.power(q.me)));
        r.put("sumAmount", State.plain(q.me.balance(st.data.getString("rewardCoin"))));
        return r;
    }

    /** energy = current power; ydJl = rewards gathered yesterday. */
    Object energy(Req q) {
        BigDecimal yesterday = BigDecimal.ZERO;
        for (JSONObject r : q.me.rewards) {
            if (r.getString("gatherTime") != null && r.getString("gatherTime").startsWith(State.day(-1))) yesterday = yesterday.add(r.getBigDecimal("amount"));
        }
        JSONObject r = new JSONObject();
        r.put("huoyue", State.plain(teamActivity(q.me)));
        r.put("zhituiNum", String.valueOf(st.invitees(q.me).size()));
        r.put("sumAmount", State.plain(q.me.balance(st.data.getString("rewardCoin"))));
        r.put("accAmount", State.plain(q.me.balance(st.data.getString("rewardCoin"))));
        r.put("ydJl", State.plain(yesterday));
        r.put("energy", State.plain(st.power(q.me)));
        return r;
    }

    /** memberLv = 1 + stars; isOne…isFive = "n" while that level's machine coupon is unused, "y" once claimed. */
    Object starLevel(Req q) {
        JSONObject r = new JSONObject();
        r.put("huoyue", State.plain(teamActivity(q.me)));
        r.put("zhituiNum", String.valueOf(st.invitees(q.me).size()));
        r.put("junhengHuoyue", State.plain(balanced(q.me)));
        r.put("memberLv", q.me.memberLv);
        for (int tier = 1; tier <= 5; tier++) r.put(TIERS[tier - 1], q.me.usedCoupons.contains(tier) ? "y" : "n");
        return r;
    }

    /** Grants the machine of a reached level once. */
    Object claimMachine(Req q) {
        Integer tier = st.data.getJSONObject("machineTypes").getInteger(q.p("machineTypeId"));
        if (tier == null) throw no("矿机类型不存在");
        if (q.me.memberLv - 1 < tier) throw no("尚未达到该星级");
        if (!q.me.usedCoupons.add(tier)) throw no("该矿机券已使用");
        q.me.machines++;
        q.desc = "兑换成功";
        return null;
    }
}
