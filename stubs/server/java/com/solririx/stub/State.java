// Stand-in for the app server's storage: the data file's fixed data and the in-memory state the calls change.
package com.solririx.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class State {
    final JSONObject data;
    final SecureRandom random = new SecureRandom();
    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Set<String> replacedTokens = new HashSet<>();
    /** phone → {code, millis} of the last code sent */
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, Integer> residents = new HashMap<>();
    final List<JSONObject> seats = new ArrayList<>();
    /** {uid, memberUid, relMemberUid, content, isUrl, isRead, isDele, createTime} */
    final List<JSONObject> messages = new ArrayList<>();
    /** {uid, memberUid, bindMemberUid, bindTime} */
    final List<JSONObject> bindings = new ArrayList<>();
    /** files served at /ez/file/<name>: images, the APK, uploads */
    final Map<String, byte[]> files = new HashMap<>();
    String version;
    int nextUid;
    long seq = 1;

    State(String json) {
        data = JSON.parseObject(json);
        version = data.getJSONObject("app").getString("version");
        nextUid = data.getIntValue("firstUid");
        for (Object o : data.getJSONArray("seats")) {
            JSONObject city = (JSONObject) o;
            seats.add(seat(city.getString("city"), "", "", city.getString("amount")));
            for (Object d : city.getJSONArray("districts")) {
                JSONObject district = (JSONObject) d;
                seats.add(seat(city.getString("city"), district.getString("name"), "", district.getString("amount")));
                for (Object s : district.getJSONArray("streets")) {
                    JSONObject street = (JSONObject) s;
                    seats.add(seat(city.getString("city"), district.getString("name"), street.getString("name"), street.getString("amount")));
                }
            }
        }
        for (Object o : data.getJSONArray("images")) {
            JSONObject img = (JSONObject) o;
            files.put(img.getString("file"), img.containsKey("qr") ? Png.qr(img.getString("qr"), 240) : Png.square(img.getString("color"), 120));
        }
        files.put(apkName(), apk(version));
    }

    private static JSONObject seat(String address, String region, String block, String amount) {
        JSONObject s = new JSONObject();
        s.put("address", address);
        s.put("region", region);
        s.put("block", block);
        s.put("amount", amount);
        s.put("identification", "");
        return s;
    }

    /** The APK file served for a version: a zip holding a manifest text. */
    static byte[] apk(String version) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.solririx.social\" android:versionName=\"" + version + "\"/>\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    String apkName() {
        return String.format(data.getJSONObject("app").getString("apkFile"), version);
    }

    Member byPhone(String phone) {
        for (Member m : members.values()) {
            if (m.phone.equals(phone)) return m;
        }
        return null;
    }

    Member byInviteCode(String code) {
        for (Member m : members.values()) {
            if (m.inviteCode.equals(code)) return m;
        }
        return null;
    }

    Member create(String phone, String base) {
        JSONObject nm = data.getJSONObject("newMember");
        Member m = new Member();
        m.uid = String.valueOf(nextUid++);
        m.phone = phone;
        m.createTime = now();
        m.loginPwd = nm.getString("loginPassword");
        m.txImg = base + "/ez/file/" + nm.getString("avatar");
        m.memberLv = nm.getIntValue("memberLv");
        m.exchangeAccounts = JSON.parseArray(nm.getJSONArray("exchangeAccounts").toJSONString());
        do {
            m.inviteCode = code("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 6);
        } while (byInviteCode(m.inviteCode) != null);
        for (Object o : data.getJSONArray("coins")) {
            m.accounts.put(((JSONObject) o).getString("name"), new Member.Account());
        }
        JSONObject start = nm.getJSONObject("balances");
        for (String coin : start.keySet()) {
            change(m, coin, new BigDecimal(start.getString(coin)), "新用户赠送");
        }
        for (Object amount : nm.getJSONArray("rewards")) {
            JSONObject r = new JSONObject();
            r.put("uid", String.valueOf(seq++));
            r.put("amount", amount);
            r.put("createTime", now());
            r.put("gathered", false);
            m.rewards.add(0, r);
        }
        grantPower(m, "register");
        members.put(m.uid, m);
        return m;
    }

    void grantPower(Member m, String event) {
        JSONObject g = data.getJSONObject("powerGrants").getJSONObject(event).clone();
        g.put("createTime", now());
        m.power.add(0, g);
    }

    /** Moves a member's available balance by a signed amount and writes the record. */
    void change(Member m, String coin, BigDecimal amount, String busiType) {
        Member.Account a = m.accounts.get(coin);
        BigDecimal before = a.available;
        a.available = before.add(amount);
        JSONObject type = new JSONObject();
        type.put("value", coin);
        type.put("name", coin);
        JSONObject r = new JSONObject();
        r.put("uid", String.valueOf(seq++));
        r.put("accUid", m.uid + "-" + coin);
        r.put("memberUid", m.uid);
        r.put("accType", type);
        r.put("changAmount", plain(amount));
        r.put("beforAmount", plain(before));
        r.put("afterAmount", plain(a.available));
        r.put("changTime", now());
        r.put("busiType", busiType);
        r.put("differentiateType", amount.signum() >= 0 ? "1" : "2");
        r.put("isWithdraw", "n");
        r.put("loginName", m.phone);
        a.records.add(0, r);
    }

    String login(Member m) {
        if (m.token != null) {
            tokens.remove(m.token);
            replacedTokens.add(m.token);
        }
        m.token = code("0123456789abcdef", 32);
        tokens.put(m.token, m.uid);
        return m.token;
    }

    String sms(String phone) {
        String c = code("0123456789", 6);
        smsCodes.put(phone, new String[]{c, String.valueOf(System.currentTimeMillis())});
        System.out.println("[stand-in SMS] to " + phone + ": 验证码 " + c);
        return c;
    }

    /** Checks and uses up the code sent to the phone (valid 5 minutes). */
    boolean useSms(String phone, String c) {
        String[] sent = smsCodes.get(phone);
        if (sent == null || !sent[0].equals(c) || System.currentTimeMillis() - Long.parseLong(sent[1]) > 300_000) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    void checkPayPwd(Member m, String payPwd) {
        if (m.payPwd == null) throw StandInServer.no("请先设置支付密码");
        if (!m.payPwd.equals(payPwd)) throw StandInServer.no("支付密码错误");
    }

    String roleName(int role) {
        return data.getJSONObject("roles").getString(String.valueOf(role));
    }

    JSONObject userInfo(Member m) {
        JSONObject u = new JSONObject();
        u.put("uid", m.uid);
        u.put("loginName", m.phone);
        u.put("bindMobile", m.phone);
        u.put("nickName", m.nickName);
        u.put("txImg", m.txImg);
        u.put("briefIntroduction", m.briefIntroduction);
        u.put("cityNickname", m.cityNickname);
        u.put("inviteCode", m.inviteCode);
        Member inviter = members.get(m.inviterUid);
        u.put("upInviteCode", inviter == null ? "" : inviter.inviteCode);
        u.put("membersRole", m.role);
        u.put("roleName", roleName(m.role));
        u.put("token", m.token);
        return u;
    }

    /** Current power: the grants still running. */
    BigDecimal power(Member m) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject g : m.power) {
            if (!ended(g)) sum = sum.add(g.getBigDecimal("yeild"));
        }
        return sum;
    }

    boolean ended(JSONObject grant) {
        try {
            long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(grant.getString("createTime")).getTime();
            return System.currentTimeMillis() > start + grant.getLongValue("days") * 86_400_000L;
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    List<Member> invitees(Member m) {
        List<Member> list = new ArrayList<>();
        for (Member o : members.values()) {
            if (m.uid.equals(o.inviterUid)) list.add(o);
        }
        return list;
    }

    /** The member's team, down the tree, level by level. */
    List<Member> team(Member m) {
        List<Member> list = new ArrayList<>(invitees(m));
        for (int i = 0; i < list.size(); i++) {
            list.addAll(invitees(list.get(i)));
        }
        return list;
    }

    String code(String alphabet, int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) {
            b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return b.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The date offset days from today, as yyyy-MM-dd. */
    static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86_400_000L));
    }

    static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s).setScale(8, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A page in the app's BasePageBean shape; the list is never null. */
    static JSONObject page(List<?> all, String page, String limit, int defaultLimit) {
        int p = Math.max(1, toInt(page, 1));
        int l = Math.max(1, toInt(limit, defaultLimit));
        int from = Math.min(all.size(), (p - 1) * l);
        int to = Math.min(all.size(), from + l);
        JSONObject r = new JSONObject();
        r.put("list", new ArrayList<>(all.subList(from, to)));
        r.put("pageNumber", p);
        r.put("totalRow", all.size());
        r.put("lastPage", to >= all.size());
        return r;
    }

    static int toInt(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }
}
