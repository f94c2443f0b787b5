// Stand-in for the app server's offline-social calls: the imported address book and chat messages.
package com.solririx.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.solririx.stub.StandInServer.Call;
import com.solririx.stub.StandInServer.Req;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.solririx.stub.StandInServer.no;

class OfflineCalls {
    final State st;

    OfflineCalls(State st, Map<String, Call> calls) {
        this.st = st;
        calls.put("addressBook/importAddressBook", this::importBook);
        calls.put("addressBook/findAddressBookList", this::book);
        calls.put("reply/findSendMessageHome", this::conversations);
        calls.put("reply/findSendMessagePage", this::conversation);
        calls.put("reply/sendMessage", this::send);
    }

    /** Digits only, without a leading 86 country code. */
    static String number(String raw) {
        String n = raw == null ? "" : raw.replaceAll("\\D", "");
        return n.length() == 13 && n.startsWith("86") ? n.substring(2) : n;
    }

    /** Replaces the member's address book with the JSON list sent, one entry per number. */
    Object importBook(Req q) {
        JSONArray in;
        try {
            in = JSON.parseArray(q.p("addressBooksList"));
        } catch (JSONException e) {
            in = null;
        }
        if (in == null) throw no("通讯录数据有误");
        List<JSONObject> book = new ArrayList<>();
        Set<String> numbers = new HashSet<>();
        for (Object o : in) {
            JSONObject c = (JSONObject) o;
            String n = number(c.getString("number"));
            if (n.isEmpty() || !numbers.add(n)) continue;
            JSONObject entry = new JSONObject();
            entry.put("name", c.getString("name") == null || c.getString("name").isEmpty() ? n : c.getString("name"));
            entry.put("number", n);
            book.add(entry);
        }
        q.me.addressBook = book;
        q.desc = "导入成功";
        return null;
    }

    /** The stored contacts; identification 1 when the number is a member's phone. */
    Object book(Req q) {
        JSONArray list = new JSONArray();
        for (JSONObject c : q.me.addressBook) {
            Member m = st.byPhone(c.getString("number"));
            JSONObject row = c.clone();
            row.put("identification", m == null ? 0 : 1);
            if (m != null) {
                row.put("uid", m.uid);
                row.put("txImg", m.txImg);
            }
            list.add(row);
        }
        return list;
    }

    static boolean between(JSONObject msg, Member a, Member b) {
        return msg.getString("memberUid").equals(a.uid) && msg.getString("relMemberUid").equals(b.uid)
                || msg.getString("memberUid").equals(b.uid) && msg.getString("relMemberUid").equals(a.uid);
    }

    /** One row per partner, newest conversation first: the partner, the last message and the unread count. */
    Object conversations(Req q) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (int i = st.messages.size() - 1; i >= 0; i--) {
            JSONObject msg = st.messages.get(i);
            boolean mine = msg.getString("memberUid").equals(q.me.uid);
            if (!mine && !msg.getString("relMemberUid").equals(q.me.uid)) continue;
            Member partner = st.members.get(msg.getString(mine ? "relMemberUid" : "memberUid"));
            JSONObject row = rows.get(partner.uid);
            if (row == null) {
                row = new JSONObject();
                row.put("relMemberUid", partner.uid);
                row.put("nickName", partner.nickName);
                row.put("loginName", partner.phone);
                row.put("txImg", partner.txImg);
                row.put("content", msg.getString("content"));
                row.put("isUrl", msg.getString("isUrl"));
                row.put("createTime", msg.getString("createTime"));
                row.put("isRead", "0");
                rows.put(partner.uid, row);
            }
            if (!mine && "n".equals(msg.getString("isRead"))) row.put("isRead", String.valueOf(row.getIntValue("isRead") + 1));
        }
        return new JSONArray(new ArrayList<>(rows.values()));
    }

    /** The conversation with relMemberUid, oldest first, each row with the partner's profile; marks the partner's messages read. */
    Object conversation(Req q) {
        Member partner = st.members.get(q.p("relMemberUid"));
        if (partner == null) throw no("用户不存在");
        JSONArray list = new JSONArray();
        for (JSONObject msg : st.messages) {
            if (!between(msg, q.me, partner)) continue;
            if (msg.getString("memberUid").equals(partner.uid)) msg.put("isRead", "y");
            JSONObject row = msg.clone();
            row.put("loginName", partner.phone);
            row.put("nickName", partner.nickName);
            row.put("txImg", partner.txImg);
            list.add(row);
        }
        return list;
    }

    /** Stores a text (isUrl n) or picture URL (isUrl y) message to relMemberUid. */
    Object send(Req q) {
        Member partner = st.members.get(q.p("relMemberUid"));
        if (partner == null) throw no("用户不存在");
        if (partner == q.me) throw no("不能给自己发消息");
        if (q.p("content").isEmpty()) throw no("消息内容不能为空");
        JSONObject msg = new JSONObject();
        msg.put("uid", (int) st.seq++);
        msg.put("memberUid", q.me.uid);
        msg.put("relMemberUid", partner.uid);
        msg.put("content", q.p("content"));
        msg.put("isUrl", "y".equals(q.p("isUrl")) ? "y" : "n");
        msg.put("isRead", "n");
        msg.put("isDele", "n");
        msg.put("createTime", State.now());
        st.messages.add(msg);
        q.desc = "发送成功";
        return null;
    }
}
