/*
 * Drives the profile screens for linked accounts, exchange balances, the team, the mining star
 * levels and the guide through Robolectric against the test server, then checks both the screens
 * and the server's member records. Most tests log in a fresh member with loginSaved, open a
 * screen, and poll with waitUntil until the server's reply has been drawn. Some tests open a
 * screen that starts another. Those capture the started Intent with waitStarted, pause and stop
 * the first controller, open the second from that Intent, and later restart and resume the first
 * so it fetches again. A few tests create second members with otherMember so there is someone to
 * bind, invite or switch to.
 */
package com.solririx.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.network.webview.WebViewActivity;
import com.solririx.social.my.view.BindUserActivity;
import com.solririx.social.my.view.ChangeUserActivity;
import com.solririx.social.my.view.ExchangeAssetsActivity;
import com.solririx.social.my.view.MiningMyRulesActivity;
import com.solririx.social.my.view.MiningTeamActivity;
import com.solririx.social.my.view.MiningTeamFragment;
import com.solririx.social.my.view.MyFragment;
import com.solririx.social.my.view.MyTeamActivity;
import com.solririx.stub.Member;
import com.solririx.utils.SPUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The profile jobs M7–M11 (linked accounts, exchange assets, team, mining levels, guide) and their rules. */
public class MyAccountTest extends StandInTest {

    /** Another member, logged in at the stand-in on some other phone: answers its token. */
    private static String otherMember(String phone) {
        // Logging in needs the SMS code that was just sent, so sendSms must come first;
        // lastSmsCode then reads that code back from the test server for this phone.
        post("index/sendSms", "phone", phone);
        // The token is the result's token string; callers use it as the apptoken of that other
        // member, without changing the app's own login.
        return post("index/login", "loginName", phone, "code", server.lastSmsCode(phone), "identification", "test",
                "isSimulator", "0").getJSONObject("result").getString("token");
    }

    /** The login password every new member has at the stand-in. */
    private static String loginPassword() throws IOException {
        // The data file's path can be set with the system property standin.data; without it the
        // relative default is used, so the tests must run from the folder that holds it.
        String data = new String(Files.readAllBytes(Paths.get(System.getProperty("standin.data", "stubs/server/data.json"))),
                StandardCharsets.UTF_8);
        // Both the bind screen and addMutiLoginMember need the other account's password, and every
        // member created here shares this one.
        return JSON.parseObject(data).getJSONObject("newMember").getString("loginPassword");
    }

    private static RecyclerView accounts(Activity change) {
        // The linked-account list on ChangeUserActivity, reused from a layout whose id names
        // something else.
        return change.findViewById(R.id.rv_crowd_funding_his);
    }

    private static boolean listed(Activity change) {
        RecyclerView list = accounts(change);
        // Only true once the list is shown and holds exactly one account, which is what each test
        // here binds; no rows or two rows keep the wait going.
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
    }

    private static boolean empty(Activity change) {
        // The empty state is judged by the no-data view alone, not by the list, so it also holds
        // before any reply has arrived.
        return change.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE;
    }

    @Test
    public void m7LinkedAccountIsBoundListedAndUnbound() throws IOException {
        // The account to bind must exist at the server before the logged-in member tries to bind
        // it.
        String other = newPhone();
        otherMember(other);
        loginSaved(newPhone());
        // The screen must first settle on its empty state, so the later listed() wait cannot pass
        // on stale content.
        ActivityController<ChangeUserActivity> change = open(ChangeUserActivity.class, null);
        waitUntil(() -> empty(change.get()));
        click(change.get(), R.id.rl_right);
        Intent intent = waitStarted(BindUserActivity.class);
        // The change screen is paused and stopped as Android would when the bind screen covers it;
        // restarting it below makes it fetch the list again.
        change.pause().stop();
        Activity bind = open(BindUserActivity.class, intent).get();
        type(bind, R.id.et_phone, other);
        type(bind, R.id.et_pwd, loginPassword());
        click(bind, R.id.btn_bind_user);
        // A successful bind closes the bind screen; the toast is read only after that.
        waitUntil(bind::isFinishing);
        assertEquals("绑定成功", toast());
        // Coming back to the front is what brings the freshly bound account into the list.
        change.restart().resume();
        waitUntil(() -> listed(change.get()));
        View row = row(accounts(change.get()), 0);
        assertEquals(other, text(row, R.id.tv_user_phone));
        // The uid label is the prefix "ID：" followed by the uid the server gave the other member.
        assertEquals("ID：" + server.memberByPhone(other).uid, text(row, R.id.tv_user_uid));
        // Unbinding from the row removes the account, so the screen goes back to the no-data view.
        row.findViewById(R.id.tv_unbind).performClick();
        waitUntil(() -> empty(change.get()));
    }

    @Test
    public void bindingOneselfOrWithAWrongPasswordIsRefused() throws IOException {
        // A real second member is needed so the wrong-password case fails on the password and not
        // on an unknown phone.
        String other = newPhone();
        otherMember(other);
        String me = newPhone();
        loginSaved(me);
        Activity bind = open(BindUserActivity.class, null).get();
        type(bind, R.id.et_phone, me);
        type(bind, R.id.et_pwd, loginPassword());
        // The member's own phone with the right password is refused by the phone check.
        click(bind, R.id.btn_bind_user);
        waitUntil(() -> "不能绑定自己".equals(toast()));
        type(bind, R.id.et_phone, other);
        // Appending a digit to the shared password gives a password that surely differs from the
        // real one.
        type(bind, R.id.et_pwd, loginPassword() + "0");
        click(bind, R.id.btn_bind_user);
        waitUntil(() -> "账号或密码错误".equals(toast()));
        // Neither refusal closes the bind screen.
        assertFalse(bind.isFinishing());
        // Nothing was bound, so a freshly opened list shows the empty state.
        ActivityController<ChangeUserActivity> change = open(ChangeUserActivity.class, null);
        waitUntil(() -> empty(change.get()));
    }

    @Test
    public void switchingAccountChangesTheTokenAndTheProfileShown() throws IOException {
        String other = newPhone();
        String otherToken = otherMember(other);
        // A nickname is set on the other account so the profile tab can show which member is now
        // logged in.
        post("index/updateImprovePersonalInformation", "apptoken", otherToken, "nickName", "副账号");
        String myToken = loginSaved(newPhone());
        // Binding goes straight to the server API, so this test does not depend on the bind
        // screen.
        post("index/addMutiLoginMember", "apptoken", myToken, "bindLoginName", other, "bindLoginPwd", loginPassword());
        ActivityController<ChangeUserActivity> change = open(ChangeUserActivity.class, null);
        waitUntil(() -> listed(change.get()));
        row(accounts(change.get()), 0).findViewById(R.id.tv_change).performClick();
        Intent main = waitStarted(MainActivity.class);
        // Switching starts MainActivity and closes the change screen.
        assertTrue(change.get().isFinishing());
        Member switched = server.memberByPhone(other);
        // After the switch the in-memory token, the cached user info and the token stored in
        // SharedPreferences must all belong to the other member, so the next start stays on that
        // account.
        assertEquals(switched.token, GlobalConstants.TOKEN);
        assertFalse(myToken.equals(GlobalConstants.TOKEN));
        assertEquals(switched.uid, GlobalConstants.USER_INFO.getUid());
        assertEquals(switched.token, SPUtil.get(context(), "sp_cow_ranch", "token", ""));
        MainActivity home = open(MainActivity.class, main).get();
        // The profile tab may draw before the other member's profile arrives, so the wait keeps
        // looking until MyFragment's view holds the other nickname.
        click(home, R.id.ll_my);
        waitUntil(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.getView() != null) return "副账号".equals(text(f.getView(), R.id.tv_nick));
            }
            return false;
        });
    }

    @Test
    public void m8ExchangePlatformBalancesAreShown() {
        loginSaved(newPhone());
        Activity assets = open(ExchangeAssetsActivity.class, null).get();
        RecyclerView list = assets.findViewById(R.id.rv_assets);
        // The adapter is set only when the reply arrives, so the row is read after that.
        waitUntil(() -> list.getAdapter() != null);
        View card = row(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // Each balance is its label followed by a space and the amount with four decimals, taken
        // from the test server's data for a new member.
        assertEquals(assets.getString(R.string.wallet_record_usable_title) + " 25.5000", text(card, R.id.tv_use));
        assertEquals(assets.getString(R.string.wallet_lock_title) + " 10.0000", text(card, R.id.tv_lock));
        assertEquals(assets.getString(R.string.exchange_assets_frozen) + " 2.0000", text(card, R.id.tv_frozen));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: room for the list under the header
    public void m9TeamHeaderAndMembersPageByPage() {
        loginSaved(newPhone());
        // The invite code is read from the cached user info that loginSaved filled in.
        String code = GlobalConstants.USER_INFO.getInviteCode();
        List<String> invited = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            invited.add(newPhone());
            // Each invitee logs in as its own member and joins the chain with the same code, so
            // all 11 hang directly under the logged-in member.
            post("index/saveChain", "apptoken", otherMember(invited.get(i)), "inviteCode", code);
        }
        Activity team = open(MyTeamActivity.class, null).get();
        RecyclerView list = team.findViewById(R.id.mineTeamRv);
        // the three replies have arrived: the list, the header (layout text "0") and the energy
        waitUntil(() -> list.getAdapter() != null && !"0".equals(text(team, R.id.my_invite_num))
                && !team.getString(R.string.energy_value).equals(text(team, R.id.tv_energy_value)));
        assertEquals("11", text(team, R.id.my_invite_num));
        assertEquals("活跃用户：11", text(team, R.id.my_active_person_num));
        assertEquals("0", text(team, R.id.my_invite_auth_num));
        // each member's register power 10; balanced = team minus its largest branch
        assertEquals("110.00", text(team, R.id.my_society_active_num));
        // With 11 single-member branches of 10 each, the largest branch is 10, so 110 − 10 = 100.
        assertEquals("100.00", text(team, R.id.my_society_jh_active_num));
        assertEquals("团队人数：11", text(team, R.id.my_team_num));
        // own power: register 10 + 11 invites × 5
        assertEquals("个人活跃度：65", text(team, R.id.my_active_num));
        assertEquals(team.getString(R.string.energy_value) + "65", text(team, R.id.tv_energy_value));
        // The first page holds 10 members; the 11th position is the loading footer.
        assertEquals(11, list.getAdapter().getItemCount()); // 10 members and the footer
        // Scrolling to the footer makes the list ask for the next page.
        list.smoothScrollToPosition(10);
        waitUntil(() -> {
            // Robolectric's looper is advanced a little on each poll so the scroll and the page
            // request can go on.
            idleFor(100);
            // The second page adds the 11th member before the footer: 11 members plus the footer
            // make 12.
            return list.getAdapter().getItemCount() == 12;
        });
        // Position 10 is the last invitee, so members are listed in the order they joined.
        assertEquals(invited.get(10), text(row(list, 10), R.id.itemTeamPhoneTv));
    }

    /**
     * Returns the page fragment whose "type" argument is the given level name, or null while that
     * page has no view, for example after the pager has dropped it.
     */
    private static MiningTeamFragment level(FragmentActivity mining, String type) {
        for (Fragment f : mining.getSupportFragmentManager().getFragments()) {
            if (f instanceof MiningTeamFragment && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                return (MiningTeamFragment) f;
            }
        }
        return null;
    }

    /** The star-level screen, with the incomes its caller would pass. */
    private ActivityController<MiningTeamActivity> openMiningLevels() {
        // The incomes reach the screen as String extras, as its caller passes them.
        ActivityController<MiningTeamActivity> c = open(MiningTeamActivity.class, new Intent(context(), MiningTeamActivity.class)
                .putExtra("totalIncome", "12.345").putExtra("ydIncome", "0.5"));
        // The first level's page is only there once the pager has built it, so tests that use the
        // screen wait for it.
        waitUntil(() -> level(c.get(), "一星达人") != null);
        return c;
    }

    private static String coupon(FragmentActivity mining, String type) {
        // The coupon button's text is that level's coupon state.
        return text(level(mining, type).getView(), R.id.mMTCouponBtn);
    }

    @Test
    public void m10StarLevelsShowAndTheReachedLevelsCouponIsClaimed() {
        String phone = newPhone();
        loginSaved(phone);
        MiningTeamActivity mining = openMiningLevels().get();
        // Incomes are shown with two decimals: 12.345 becomes 12.35 and 0.5 becomes 0.50.
        assertEquals("12.35", text(mining, R.id.mMTTotalIncomeNumTv));
        assertEquals("0.50", text(mining, R.id.mMTYdIncomeNumTv));
        assertEquals(5, ((TabLayout) mining.findViewById(R.id.mMTTab)).getTabCount());
        View one = level(mining, "一星达人").getView();
        assertEquals(mining.getString(R.string.target) + "15", text(one, R.id.mMTActiveTotalNumTv));
        assertEquals("已激活", text(one, R.id.mMTOutStatusTv));
        // A new member has reached the first level, so its coupon can be used while the second
        // level's coupon is not yet active.
        assertEquals("可使用", text(one, R.id.mMTCouponBtn));
        assertEquals("未激活", coupon(mining, "二星达人"));
        one.findViewById(R.id.mMTCouponBtn).performClick();
        // Claiming asks the server, and the button changes only after its answer.
        waitUntil(() -> "已使用".equals(coupon(mining, "一星达人")));
        assertEquals("已成功兑换初级矿机一台", toast());
        Member me = server.memberByPhone(phone);
        // The server records one machine for the member and marks coupon 1 as used.
        assertEquals(1, me.machines);
        assertTrue(me.usedCoupons.contains(1));
        // a far tab and back makes the page again: the coupon stays used (the jump skips the
        // pager's scroll animation, which Robolectric does not draw)
        ViewPager pages = mining.findViewById(R.id.mMTVp);
        // Page 4 is far enough from page 0 that the pager drops the first page's fragment; the
        // wait below checks that it is gone.
        pages.setCurrentItem(4, false);
        waitUntil(() -> level(mining, "一星达人") == null);
        pages.setCurrentItem(0, false);
        waitUntil(() -> level(mining, "一星达人") != null);
        assertEquals("已使用", coupon(mining, "一星达人"));
    }

    @Test
    public void secondCouponClaimIsRefused() {
        String phone = newPhone();
        loginSaved(phone);
        // The first screen has already loaded its page while the coupon was still unused.
        ActivityController<MiningTeamActivity> first = openMiningLevels();
        assertEquals("可使用", coupon(first.get(), "一星达人"));
        first.pause().stop();
        // the same screen opened again on top claims the coupon
        ActivityController<MiningTeamActivity> second = openMiningLevels();
        level(second.get(), "一星达人").getView().findViewById(R.id.mMTCouponBtn).performClick();
        // The second screen claims the coupon, so the server now holds it as used.
        waitUntil(() -> "已使用".equals(coupon(second.get(), "一星达人")));
        second.pause().stop().destroy();
        // The destroyed controller leaves the list of opened screens kept by the base class, so
        // nothing later acts on it again.
        opened.remove(second);
        // back on the first screen, still showing the coupon as unused
        first.restart().resume();
        // The first screen still shows the stale "usable" state, so the click reaches the server
        // and must be refused there.
        level(first.get(), "一星达人").getView().findViewById(R.id.mMTCouponBtn).performClick();
        waitUntil(() -> "该矿机券已使用".equals(toast()));
        // The refusal leaves the button unchanged and gives no second machine.
        assertEquals("可使用", coupon(first.get(), "一星达人"));
        assertEquals(1, server.memberByPhone(phone).machines);
    }

    private static WebView webView(View v) {
        // Searches the view tree depth-first and returns the first WebView found, or null when
        // there is none.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void m11GuideOpensTheAppsOwnHtmlPage() throws IOException {
        loginSaved(newPhone());
        Activity rules = open(MiningMyRulesActivity.class, null).get();
        RecyclerView list = rules.findViewById(R.id.mMRulesRv);
        // The guide lists 11 entries; entry 7 is the team question.
        assertEquals(11, list.getAdapter().getItemCount());
        View row = row(list, 7);
        assertEquals(MiningMyRulesActivity.TEAM_Q, text(row, R.id.itemMRulesTitleTv));
        row.performClick();
        Intent intent = waitStarted(WebViewActivity.class);
        Activity web = open(WebViewActivity.class, intent).get();
        assertEquals(MiningMyRulesActivity.TEAM_Q, text(web, R.id.tv_title));
        // Robolectric's WebView shadow records the URL the page last loaded, so no page has to be
        // drawn.
        String url = shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl();
        assertEquals("file:///android_asset/web/guide_team_q.html", url);
        // The asset path is the URL without the android_asset prefix; opening it proves the page
        // ships with the app's assets and is HTML.
        try (InputStream page = web.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<html"));
        }
    }
}
