// Stand-in for the app server's start and account calls: version check, SMS, login, profile, pay password, upload, linked accounts.
package com.solririx.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solririx.stub.StandInServer.Call;
import com.solririx.stub.StandInServer.Req;

import java.util.Map;

import static com.solririx.stub.StandInServer.no;

class LoginCalls {
    static final String PHONE = "\\d{11}";
    final State st;

    LoginCalls(State st, Map<String, Call> open, Map<String, Call> calls) {
        this.st = st;
        open.put("vsersion/checkVersionMessage", this::checkVersion);
        open.put("index/sendSms", this::sendSms);
        open.put("index/login", this::login);
        calls.put("index/getMemberInfo", q -> st.userInfo(q.me));
        calls.put("index/updateImprovePersonalInformation", this::updateInfo);
        calls.put("index/setPayPassword", this::setPayPassword);
        calls.put("index/uploadQr", this::upload);
        calls.put("index/getMutiMemberList", this::linkedAccounts);
        calls.put("index/addMutiLoginMember", this::link);
        calls.put("index/changeLogin", this::changeLogin);
        calls.put("index/deleteMutiLoginMember", this::unlink);
    }

    /** Names the APK when the published version is newer than the one sent; otherwise no result. */
    Object checkVersion(Req q) {
        if (compare(st.version, q.p("version")) <= 0) {
            q.desc = "已是最新版本";
            return null;
        }
        JSONObject r = new JSONObject();
        r.put("version", st.version);
        r.put("content", st.data.getJSONObject("app").getString("note"));
        r.put("appFilePath", q.base + "/ez/file/" + st.apkName());
        q.desc = "发现新版本";
        return r;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? State.toInt(x[i], 0) : 0, i < y.length ? State.toInt(y[i], 0) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    Object sendSms(Req q) {
        if (!q.p("phone").matches(PHONE)) throw no("请输入正确的手机号");
        st.sms(q.p("phone"));
        q.desc = "发送成功";
        return null;
    }

    /** With code: the SMS login. Without: one-click, loginName being the phone the JVerification stand-in resolved. */
    Object login(Req q) {
        String phone = q.p("loginName");
        if (q.p.containsKey("code")) {
            if (!st.useSms(phone, q.p("code"))) throw no("验证码错误或已过期");
        } else if (!phone.matches(PHONE)) {
            throw no("一键登录失败，请使用验证码登录");
        }
        Member m = st.byPhone(phone);
        if (m == null) m = st.create(phone, q.base);
        st.login(m);
        q.desc = "登录成功";
        return st.userInfo(m);
    }

    /** Changes only the fields sent. */
    Object updateInfo(Req q) {
        boolean nick = q.p.containsKey("nickName"), img = q.p.containsKey("txImg"), intro = q.p.containsKey("briefIntroduction");
        if (!nick && !img && !intro) throw no("没有要修改的资料");
        if (nick && q.p("nickName").isEmpty()) throw no("昵称不能为空");
        if (img && q.p("txImg").isEmpty()) throw no("头像不能为空");
        if (intro && q.p("briefIntroduction").length() > 20) throw no("个人简介不能超过20个字");
        if (nick) q.me.nickName = q.p("nickName");
        if (img) q.me.txImg = q.p("txImg");
        if (intro) q.me.briefIntroduction = q.p("briefIntroduction");
        q.desc = "修改成功";
        return st.userInfo(q.me);
    }

    Object setPayPassword(Req q) {
        if (!q.p("loginName").equals(q.me.phone)) throw no("手机号与当前账号不符");
        if (q.p("payPwd").isEmpty()) throw no("请输入支付密码");
        if (!st.useSms(q.me.phone, q.p("code"))) throw no("验证码错误或已过期");
        q.me.payPwd = q.p("payPwd");
        q.desc = "设置成功";
        return null;
    }

    /** Stores the part "file"; the result is the URL that serves it back. */
    Object upload(Req q) {
        if (q.file == null || q.file.length == 0) throw no("请选择要上传的文件");
        String type = StandInServer.contentType(q.file);
        String name = "u" + st.seq++ + (type.equals("image/png") ? ".png" : type.equals("image/jpeg") ? ".jpg" : "");
        st.files.put(name, q.file);
        q.desc = "上传成功";
        return q.base + "/ez/file/" + name;
    }

    JSONObject binding(Member a, Member b) {
        for (JSONObject x : st.bindings) {
            if (x.getString("memberUid").equals(a.uid) && x.getString("bindMemberUid").equals(b.uid)
                    || x.getString("memberUid").equals(b.uid) && x.getString("bindMemberUid").equals(a.uid)) {
                return x;
            }
        }
        return null;
    }

    /** The bindings the member is on either side of, with both sides' current name and avatar. */
    Object linkedAccounts(Req q) {
        JSONArray list = new JSONArray();
        for (JSONObject b : st.bindings) {
            Member main = st.members.get(b.getString("memberUid")), bound = st.members.get(b.getString("bindMemberUid"));
            if (main != q.me && bound != q.me) continue;
            JSONObject row = new JSONObject();
            row.put("uid", b.getIntValue("uid"));
            row.put("memberUid", main.uid);
            row.put("loginName", main.phone);
            row.put("txImg", main.txImg);
            row.put("bindMemberUid", bound.uid);
            row.put("bindLoginName", bound.phone);
            row.put("bindTxImg", bound.txImg);
            row.put("bindTime", b.getString("bindTime"));
            list.add(row);
        }
        return list;
    }

    /** Links another account after checking its login password; not oneself, not twice, not from a bound account. */
    Object link(Req q) {
        Member other = st.byPhone(q.p("bindLoginName"));
        if (other == null || !other.loginPwd.equals(q.p("bindLoginPwd"))) throw no("账号或密码错误");
        if (other == q.me) throw no("不能绑定自己");
        if (binding(q.me, other) != null) throw no("该账号已绑定");
        for (JSONObject b : st.bindings) {
            if (b.getString("bindMemberUid").equals(q.me.uid)) throw no("当前账号已被其他账号绑定");
        }
        JSONObject b = new JSONObject();
        b.put("uid", st.seq++);
        b.put("memberUid", q.me.uid);
        b.put("bindMemberUid", other.uid);
        b.put("bindTime", State.now());
        st.bindings.add(b);
        q.desc = "绑定成功";
        return null;
    }

    /** Logs in the linked account bindMemberUid: the new token in errDesc, the member in result. */
    Object changeLogin(Req q) {
        Member target = st.members.get(q.p("bindMemberUid"));
        if (target == null || target == q.me || binding(q.me, target) == null) throw no("未绑定该账号");
        q.desc = st.login(target);
        return st.userInfo(target);
    }

    /** Only the main side of a binding may remove it. */
    Object unlink(Req q) {
        Member bound = st.members.get(q.p("bindMemberUid"));
        JSONObject b = bound == null ? null : binding(q.me, bound);
        if (b == null || !b.getString("memberUid").equals(q.me.uid) || !q.p("memberUid").equals(q.me.uid)) {
            throw no("只能解绑自己绑定的账号");
        }
        st.bindings.remove(b);
        q.desc = "解绑成功";
        return null;
    }
}
