/*
 * Drives the home tab, and the screens it leads to, through Robolectric against the test server.
 * It covers the dashboard, reward bubbles, invite binding, the promo dialog, notices, the banner,
 * settling into a station and pledging for a seat. It also covers power history, the join-reward
 * screen, the NFT page and the invite screen. Members are built up in steps: login(), then
 * member() adds the pay password, then resident() settles into a station. invitedMember() and
 * resident() re-read the profile into GlobalConstants.USER_INFO after changing it at the server.
 * The latest login() is the session the screens use, so tests that need an inviter log that one in
 * first.
 */
package com.solririx.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.share.main.UserInfoBean;
import com.solririx.social.home.dialog.ActivityDialog;
import com.solririx.social.home.dialog.SettledSuccessDialog;
import com.solririx.social.home.view.CampaignForActivity;
import com.solririx.social.home.view.MyPowerActivity;
import com.solririx.social.home.view.NftActivity;
import com.solririx.social.home.view.ReleaseActivity;
import com.solririx.social.home.view.SettledActivity;
import com.solririx.social.home.view.TextSwitchView;
import com.solririx.social.home.view.WaterView;
import com.solririx.social.index.view.IndexNotificationActivity;
import com.solririx.social.index.view.IndexNotifyInfoActivity;
import com.solririx.social.invite.view.InviteMainActivity;
import com.solririx.stub.Member;
import com.solririx.utils.SPUtil;
import com.solririx.utils.file.FileUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The home jobs H1–H12 against the stand-in, and the rules they rest on. */
public class HomeTest extends StandInTest {

    /**
     * The pay password member() sets and the pay dialogs type.
     */
    private static final String PAY = "246810";
    /** The home tab of the main screen, once the profile has arrived. */
    private MainActivity home() {
        MainActivity main = open(MainActivity.class, null).get();
        waitUntil(() -> main.findViewById(R.id.tv_user) != null && text(main, R.id.tv_user).length() > 0);
        return main;
    }

    private static int shown(Class<?> type) {
        int n = 0;
        // Counts every dialog shown during the test, dismissed ones included, so the count can
        // only grow across resumes.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d)) n++;
        }
        return n;
    }

    private static JSONObject ok(JSONObject reply) {
        // errDesc is the assertion message, so a refused call reports the server's reason; "10000"
        // is the code the tests treat as success.
        assertEquals(reply.getString("errDesc"), "10000", reply.getString("errCode"));
        return reply;
    }

    /** Reads the profile again, as the app does after a change made at the server. */
    private static void refreshUser() {
        JSONObject reply = ok(post("index/getMemberInfo", "apptoken", GlobalConstants.TOKEN));
        GlobalConstants.USER_INFO = reply.getObject("result", UserInfoBean.class);
        // Copies the session token onto the new profile object from GlobalConstants.TOKEN.
        GlobalConstants.USER_INFO.setToken(GlobalConstants.TOKEN);
    }

    /** A new member, logged in. */
    private Member login() {
        String phone = newPhone();
        loginSaved(phone);
        return server.memberByPhone(phone);
    }

    /** A logged-in member with the pay password PAY. */
    private Member member() {
        Member me = login();
        post("index/sendSms", "phone", me.phone);
        // The code comes from the server's record of the SMS just sent to this phone.
        ok(post("index/setPayPassword", "loginName", me.phone, "payPwd", PAY, "code", server.lastSmsCode(me.phone),
                "apptoken", GlobalConstants.TOKEN));
        return me;
    }

    /** A logged-in member bound to an inviter, so home shows the promo dialog instead of the bind dialog. */
    private void invitedMember() {
        // The first login makes the inviter, and only its code is kept.
        String code = login().inviteCode;
        login();
        // The bind carries the second member's token, so that member is the one who gets an
        // inviter.
        ok(post("index/saveChain", "inviteCode", code, "apptoken", GlobalConstants.TOKEN));
        refreshUser();
    }

    /** A resident of the station (role 2): "2" Shanghai, "3" Beijing. */
    private Member resident(String station) {
        Member me = member();
        // Settling is paid for with PAY, and the refreshed profile then carries role 2.
        ok(post("agent/createSpaceStation", "payPwd", PAY, "agentTypeUid", station, "apptoken", GlobalConstants.TOKEN));
        refreshUser();
        return me;
    }

    // H1
    @Test
    public void dashboardShowsProfileRoleRewardsAndPower() {
        Member me = login();
        MainActivity main = home();
        // The default nickname is a fixed prefix plus the phone from index 7 on.
        assertEquals("太空游民" + me.phone.substring(7), text(main, R.id.tv_nick));
        assertEquals("太空游客", text(main, R.id.tv_user));
        assertEquals("入驻NFT城市享该收益 >", text(main, R.id.tv_settled));
        // The power value arrives after the profile, so it is waited for; the shared BaseData
        // value must match it.
        waitUntil(() -> text(main, R.id.tv_dongli).equals("10"));
        assertEquals("10", BaseData.getInstance().dongli + "");
    }

    // H2
    @Test
    public void tappingABubbleGathersItsRewardIntoSoci() {
        Member me = login();
        MainActivity main = home();
        WaterView water = main.findViewById(R.id.wv_water);
        // Ten bubbles show at first. A tap removes its bubble at once, before the server reply
        // updates the SOCI total.
        waitUntil(() -> water.getChildCount() == 10);
        String amount = text(water.getChildAt(0).findViewById(R.id.tv_water));
        water.getChildAt(0).performClick();
        assertEquals(9, water.getChildCount());
        waitUntil(() -> text(main, R.id.tv_soci).equals(amount));
        // compareTo instead of equals, so 0.35 and 0.3500 count as the same amount.
        assertEquals(0, new BigDecimal(amount).compareTo(me.balance("SOCI")));
    }

    @Test
    public void gatheringTheLastBubbleLoadsTheNextBatch() {
        login();
        MainActivity main = home();
        WaterView water = main.findViewById(R.id.wv_water);
        waitUntil(() -> water.getChildCount() == 10);
        for (int i = 0; i < 10; i++) {
            // Tapping child 0 every time works because each tap removes that bubble.
            water.getChildAt(0).performClick();
        }
        // 13 rewards in all: the next batch holds the 3 left, none of the 10 just gathered.
        waitUntil(() -> water.getChildCount() == 3);
        assertEquals("0.35", text(water.getChildAt(0).findViewById(R.id.tv_water)));
        for (int i = 0; i < 3; i++) {
            water.getChildAt(0).performClick();
        }
        // 11.71 is the sum of all 13 rewards.
        waitUntil(() -> text(main, R.id.tv_soci).equals("11.71"));
    }

    // H3
    @Test
    public void bindDialogBindsTheInvitersCodeAndCloses() {
        // The inviter logs in first so its code exists; the second login is the member who sees
        // the bind dialog.
        Member inviter = login();
        Member me = login();
        home();
        Dialog bind = dialog();
        // A member without an inviter gets the bind dialog on home.
        assertTrue(bind instanceof BindInviteCodeDialog && bind.isShowing());
        ((EditText) bind.findViewById(R.id.et_invite_code)).setText(inviter.inviteCode);
        bind.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "绑定成功".equals(toast()));
        assertFalse(bind.isShowing());
        // The latest dialog is still the bind dialog, so no other dialog followed the binding.
        assertEquals(bind, dialog());
        assertEquals(inviter.inviteCode, GlobalConstants.USER_INFO.getUpInviteCode());
        // Both sides agree: the profile holds the inviter's code, and the server links the member
        // to the inviter's uid.
        assertEquals(inviter.uid, me.inviterUid);
    }

    @Test
    public void aRefusedInviteCodeKeepsTheBindDialogOpen() {
        Member me = login();
        home();
        Dialog bind = dialog();
        ((EditText) bind.findViewById(R.id.et_invite_code)).setText("000000");
        bind.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "邀请码不存在".equals(toast()));
        assertTrue(bind.isShowing());
        assertTrue(GlobalConstants.USER_INFO.getUpInviteCode().isEmpty());
        // Nothing is bound: getUpInviteCode() stays empty and the server records no inviter.
        assertNull(me.inviterUid);
    }

    // H4
    @Test
    public void promoDialogOpensTheJoinRewardScreen() {
        invitedMember();
        home();
        Dialog promo = dialog();
        assertTrue(promo instanceof ActivityDialog && promo.isShowing());
        // Tapping the jump image starts the join-reward screen and closes the dialog.
        promo.findViewById(R.id.iv_jump).performClick();
        waitStarted(ReleaseActivity.class);
        assertFalse(promo.isShowing());
    }

    @Test
    public void promoDialogShowsAgainOnlyAfter12Hours() {
        invitedMember();
        home();
        // Once closed, the dialog stays away on the next resume within 12 hours, so the count
        // stays at 1.
        dialog().findViewById(R.id.rl_close).performClick();
        // opened.get(0) is the main screen's controller, the first activity opened in this test.
        ActivityController<?> main = opened.get(0);
        main.pause().stop().restart().resume();
        assertEquals(1, shown(ActivityDialog.class));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A time 13 hours back, written in the yyyy-MM-dd HH:mm:ss form under
        // "sp_cow_ranch"/"time", puts the last showing past the 12-hour gap, so the next resume
        // shows the dialog again.
        SPUtil.put(context(), "sp_cow_ranch", "time", format.format(new Date(System.currentTimeMillis() - 13 * 3600_000L)));
        main.pause().stop().restart().resume();
        assertEquals(2, shown(ActivityDialog.class));
    }

    // H5
    @Test
    public void noticeTickerOpensTheNoticesAndANoticeOpensItsText() {
        login();
        MainActivity main = home();
        TextSwitchView ticker = main.findViewById(R.id.tsv_msg);
        waitUntil(() -> main.findViewById(R.id.ll_msg).getVisibility() == View.VISIBLE);
        // The three newest titles take turns (the second view holds a title from the first turn on).
        Set<String> titles = new HashSet<>();
        // Three 2-second idles let the ticker turn. Both child views are read each time because
        // either one may hold the title on show.
        for (int i = 0; i < 3; i++) {
            idleFor(2000);
            titles.add(text(ticker.getChildAt(0)));
            titles.add(text(ticker.getChildAt(1)));
        }
        assertEquals(new HashSet<>(Arrays.asList("防骗提醒", "通讯录好友功能上线", "行情页面上线")), titles);

        click(main, R.id.ll_msg);
        IndexNotificationActivity notices = open(IndexNotificationActivity.class, waitStarted(IndexNotificationActivity.class)).get();
        RecyclerView list = notices.findViewById(R.id.notificationRv);
        // 11 rows show before any scroll.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        View first = row(list, 0);
        assertEquals("防骗提醒", text(first.findViewById(R.id.notificationTitleTv)));
        first.performClick();

        IndexNotifyInfoActivity info = open(IndexNotifyInfoActivity.class, waitStarted(IndexNotifyInfoActivity.class)).get();
        assertEquals("防骗提醒", text(info, R.id.tv_title));
        assertEquals("2024-05-23 16:00:00", text(info, R.id.notifyTitle));
        assertEquals("官方不会索要您的支付密码，\n请谨防诈骗。", text(info, R.id.notifyTv));
    }

    @Test
    public void theLastPageOfNoticesEndsTheList() {
        login();
        IndexNotificationActivity notices = open(IndexNotificationActivity.class, null).get();
        RecyclerView list = notices.findViewById(R.id.notificationRv);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        // 12 notices of the type: the end of the first page asks for the second, the last.
        list.fling(0, 20000);
        idleFor(3000);
        // The second page brings the count to 13.
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        list.fling(0, 20000);
        idleFor(3000);
        // A further fling loads nothing more, and row 12 carries the end marker.
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(list, 12).findViewById(R.id.ll_end).getVisibility());
    }

    // H6
    @Test
    public void bannerAndRoleLabelLeadWhereTheRoleAllows() {
        login();
        MainActivity main = home();
        click(main, R.id.tv_settled);
        waitStarted(SettledActivity.class);
        // A visitor's banner cycles through settling, the NFT page and the join-reward screen.
        assertBannerCycle(main, "SettledActivity", "NftActivity", "ReleaseActivity");
    }

    @Test
    public void aResidentsLabelIsGatedAndItsBannerOpensInvite() {
        resident("2");
        MainActivity main = home();
        assertEquals("常驻居民", text(main, R.id.tv_user));
        assertEquals("竞选城市管理享高分红 >", text(main, R.id.tv_settled));
        click(main, R.id.tv_settled);
        // For a resident the label only toasts that it is coming soon.
        assertEquals("即将开放", toast());
        // A resident's banner has four pictures, and the first only toasts.
        assertBannerCycle(main, "即将开放", "InviteMainActivity", "NftActivity", "ReleaseActivity");
    }

    /**
     * Taps the banner once per picture, 2 s apart as it turns, and checks the screens (or toast)
     * follow the role's order from whichever picture showed first.
     */
    private void assertBannerCycle(MainActivity main, String... cycle) {
        // Clicks go to the banner's first child.
        View banner = ((ViewGroup) main.findViewById(R.id.bn_browse)).getChildAt(0);
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < cycle.length; i++) {
            // Reset so that a toast from an earlier tap cannot be read as this tap's result.
            ShadowToast.reset();
            banner.performClick();
            Intent started = shadowOf((Application) context()).getNextStartedActivity();
            // A started activity is recorded by simple class name, with replaceAll dropping
            // everything up to the last dot. A tap that starts nothing is recorded by its toast.
            seen.add(started != null ? started.getComponent().getClassName().replaceAll(".*\\.", "") : toast());
            idleFor(2000);
        }
        // The cycle is checked from wherever the banner happened to be, so the start position need
        // not be known.
        int first = Arrays.asList(cycle).indexOf(seen.get(0));
        for (int i = 0; i < cycle.length; i++) {
            // Example: with cycle (SettledActivity, NftActivity, ReleaseActivity) and a first tap
            // on NftActivity, first is 1. The expected order is then NftActivity, ReleaseActivity,
            // SettledActivity.
            assertEquals(cycle[(first + i) % cycle.length], seen.get(i));
        }
    }

    // H7
    @Test
    public void settlingIntoAStationMakesTheMemberAResident() {
        Member me = member();
        SettledActivity settled = open(SettledActivity.class, null).get();
        RecyclerView hot = settled.findViewById(R.id.rv_city_hot);
        RecyclerView other = settled.findViewById(R.id.rv_city_other);
        waitUntil(() -> hot.getAdapter() != null && other.getAdapter() != null);
        // Three hot stations, and the other grid shows 11 rows at first.
        assertEquals(3, hot.getAdapter().getItemCount());
        assertEquals(11, other.getAdapter().getItemCount());
        // Scrolled to its end, the other grid loads its second page.
        View screen = settled.getWindow().getDecorView();
        // A fixed 1080×1920 measure and layout give the grid real bounds to scroll in.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        other.smoothScrollToPosition(10);
        // Fifty 100 ms idles, 5 s in all, let the smooth scroll run step by step to its end.
        for (int i = 0; i < 50; i++) {
            idleFor(100);
        }
        // 13 rows once the second page is in.
        waitUntil(() -> other.getAdapter().getItemCount() == 13);
        View shanghai = row(hot, 1);
        assertEquals("上海空间站", text(shanghai.findViewById(R.id.tv_city_name)));

        EditText search = settled.findViewById(R.id.et_search);
        search.setText("杭州");
        // Enter on the search box runs the search; a match shows the results list and hides the
        // normal lists.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView found = settled.findViewById(R.id.rv_search);
        waitUntil(() -> found.getVisibility() == View.VISIBLE);
        assertEquals("杭州空间站", text(row(found, 0).findViewById(R.id.tv_city_name)));
        assertEquals(View.GONE, settled.findViewById(R.id.ll_normal).getVisibility());

        shanghai.findViewById(R.id.tv_come).performClick();
        Dialog pay = dialog();
        // The station costs 300 SWZ, so paying it leaves 3000 − 300 = 2700.
        assertEquals("300 SWZ", text(pay.findViewById(R.id.tv_price)));
        assertEquals("立即入驻上海空间站", text(pay.findViewById(R.id.tv_ruzhu)));
        ((EditText) pay.findViewById(R.id.et_pwd)).setText(PAY);
        pay.findViewById(R.id.tv_release).performClick();
        waitUntil(() -> dialog() instanceof SettledSuccessDialog);
        // The success text embeds the stationNo the server gave this member.
        assertEquals("成为 上海空间站 第" + me.stationNo + "位\n常驻居民", text(dialog().findViewById(R.id.tv_tips_text)));
        // The server now holds role 2 and the station's city as the member's city nickname.
        assertEquals(2, me.role);
        assertEquals("上海", me.cityNickname);
        assertEquals(0, new BigDecimal("2700").compareTo(me.balance("SWZ")));
        dialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming the success dialog closes the settle screen.
        waitUntil(settled::isFinishing);
    }

    @Test
    public void settlingWithoutEnoughBalanceOrWithAWrongPayPasswordIsRefused() {
        Member me = member();
        SettledActivity settled = open(SettledActivity.class, null).get();
        RecyclerView hot = settled.findViewById(R.id.rv_city_hot);
        waitUntil(() -> hot.getAdapter() != null);
        // Each try is {hot row, password, expected toast}. Row 0 with the right password is beyond
        // the 3000 SWZ balance, and row 1 fails on a wrong password.
        String[][] tries = {{"0", PAY, "SWZ余额不足"}, {"1", "135790", "支付密码错误"}};
        for (String[] t : tries) {
            row(hot, Integer.parseInt(t[0])).findViewById(R.id.tv_come).performClick();
            ((EditText) dialog().findViewById(R.id.et_pwd)).setText(t[1]);
            dialog().findViewById(R.id.tv_release).performClick();
            waitUntil(() -> t[2].equals(toast()));
        }
        assertEquals(0, shown(SettledSuccessDialog.class));
        assertFalse(settled.isFinishing());
        // Neither refusal changes role 1 or the 3000 SWZ.
        assertEquals(1, me.role);
        assertEquals(0, new BigDecimal("3000").compareTo(me.balance("SWZ")));
    }

    @Test
    public void aStationSearchWithNoMatchKeepsTheNormalLists() {
        login();
        SettledActivity settled = open(SettledActivity.class, null).get();
        EditText search = settled.findViewById(R.id.et_search);
        search.setText("火星");
        // This search is run by the search button instead of Enter.
        click(settled, R.id.iv_se);
        waitUntil(() -> "暂未查询到该空间站".equals(toast()));
        assertEquals(View.GONE, settled.findViewById(R.id.rv_search).getVisibility());
        // No match leaves the results list hidden and the normal lists shown.
        assertEquals(View.VISIBLE, settled.findViewById(R.id.ll_normal).getVisibility());
    }

    // H8
    @Test
    public void aResidentPledgesForAStreetSeat() {
        Member me = resident("2");
        CampaignForActivity campaign = open(CampaignForActivity.class, null).get();
        // The default identity needs 20000; the value is waited for because the page loads it.
        waitUntil(() -> text(campaign, R.id.tv_coin_num).equals("20000"));
        assertEquals("城市治理者", text(campaign, R.id.tv_choose_identity));
        assertEquals("上海市", text(campaign, R.id.tv_choose_city));

        pick(campaign, R.id.rl_choose_id, "街道治理者");
        // Switching to the street identity shows the district and street rows.
        assertEquals(View.VISIBLE, campaign.findViewById(R.id.ll_choose_area2).getVisibility());
        pick(campaign, R.id.rl_choose_region, "浦东新区");
        pick(campaign, R.id.rl_choose_street, "陆家嘴街道");
        assertEquals("陆家嘴街道", text(campaign, R.id.tv_choose_street));
        // A street seat needs 1000.
        assertEquals("1000", text(campaign, R.id.tv_coin_num));

        click(campaign, R.id.tv_zhiya);
        // The pledge is refused until the rules box is ticked.
        assertEquals("请先阅读并同意《城市治理竞选规则》", toast());
        click(campaign, R.id.iv_check);
        click(campaign, R.id.tv_zhiya);
        ((EditText) dialog().findViewById(R.id.et_pwd)).setText(PAY);
        dialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "质押成功".equals(toast()));
        assertTrue(campaign.isFinishing());
        assertEquals(3, me.role);
        // Pledging freezes the 1000 SWZ and moves the member to role 3.
        assertEquals(0, new BigDecimal("1000").compareTo(me.accounts.get("SWZ").frozen));
    }

    @Test
    public void aCityWithOneDistrictTakesItAsChosen() {
        Member me = resident("3");
        CampaignForActivity campaign = open(CampaignForActivity.class, null).get();
        waitUntil(() -> text(campaign, R.id.tv_coin_num).equals("20000"));
        pick(campaign, R.id.rl_choose_id, "街道治理者");
        // This city has only one district, so choosing the street identity fills it in without a
        // pick.
        waitUntil(() -> text(campaign, R.id.tv_choose_region).equals("海淀区"));
        pick(campaign, R.id.rl_choose_street, "中关村街道");
        click(campaign, R.id.iv_check);
        click(campaign, R.id.tv_zhiya);
        ((EditText) dialog().findViewById(R.id.et_pwd)).setText(PAY);
        dialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "质押成功".equals(toast()));
        assertEquals(3, me.role);
    }

    /** Opens the bottom picker behind the view until its first row reads first (its list may still be loading), and taps that row. */
    private static void pick(Activity a, int id, String first) {
        // A one-element array carries the row out of the lambda, which can only capture
        // effectively final locals.
        View[] found = new View[1];
        waitUntil(() -> {
            click(a, id);
            Dialog picker = dialog();
            RecyclerView rows = picker.findViewById(R.id.rv_type_name);
            if (rows.getAdapter().getItemCount() > 0 && text(row(rows, 0).findViewById(R.id.tv_type)).equals(first)) {
                found[0] = row(rows, 0);
                return true;
            }
            // A miss dismisses the picker, so the next poll opens it afresh with whatever list has
            // loaded by then.
            picker.dismiss();
            return false;
        });
        // The tap happens outside the poll, so it runs exactly once.
        found[0].performClick();
    }

    // H9
    @Test
    public void myPowerShowsTheTotalsAndTheGrants() {
        login();
        MainActivity main = home();
        click(main, R.id.ll_power);
        MyPowerActivity power = open(MyPowerActivity.class, waitStarted(MyPowerActivity.class)).get();
        RecyclerView list = power.findViewById(R.id.rv_his);
        // tv_leiji reads 10 from the sign-up grant, and tv_zuori reads 0.
        waitUntil(() -> text(power, R.id.tv_leiji).equals("10") && list.getAdapter() != null);
        assertEquals("0", text(power, R.id.tv_zuori));
        View grant = row(list, 0);
        assertEquals("注册奖励", text(grant.findViewById(R.id.itemWalletRecordTypeTv)));
        assertEquals("+ 10", text(grant.findViewById(R.id.itemWalletRecordNumTv)));
        assertEquals(View.GONE, grant.findViewById(R.id.tv_end).getVisibility());
        // The single grant row hides tv_end, and row 1 shows the end marker.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ll_end).getVisibility());
    }

    // H10
    @Test
    public void joinRewardScreenCopiesTheWechatIdAndSavesAQrImage() {
        login();
        // Held back, the reply comes after a save tap, which then has nothing to save.
        TestScheduler held = new TestScheduler();
        // Swapping in a TestScheduler for io queues the screen's io work until triggerActions runs
        // it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        ReleaseActivity release = open(ReleaseActivity.class, null).get();
        // This save tap comes before the reply has arrived.
        click(release, R.id.tv_save_qun);
        // Handlers are reset before triggering so that later io work runs on the normal scheduler.
        RxJavaPlugins.reset();
        held.triggerActions();
        waitUntil(() -> text(release, R.id.tv_wx).length() > 0);
        assertEquals("个人获得100枚SWZ,用于兑换领地或拓展用户", text(release, R.id.tv_jiangli));
        assertEquals("也可以复制官方客服微信号soci_kefu01", text(release, R.id.tv_wx));
        click(release, R.id.tv_copy);
        assertEquals("soci_kefu01", clip());

        // Storage permissions are granted only now, just before the second save.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(release, R.id.tv_save_qun);
        waitUntil(() -> "图片已保存到相册".equals(toast()));
        // Exactly one file in the download folder shows that the first tap saved nothing.
        assertEquals(1, FileUtil.getDir(context(), FileUtil.DIR_DOWNLOAD).listFiles().length);
    }

    private String clip() {
        // Reads the text of the clipboard's first item.
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    // H11
    @Test
    public void nftPageShowsAndGoesBack() {
        login();
        NftActivity nft = open(NftActivity.class, null).get();
        assertEquals("什么是NFT", text(nft, R.id.tv_title));
        // The back control closes the page.
        click(nft, R.id.rl_back);
        assertTrue(nft.isFinishing());
    }

    // H12
    @Test
    public void inviteScreenShowsCodeQrAndInviteesCopiesTheCodeAndSharesACard() {
        Member friend = login();
        String code = login().inviteCode;
        // friend binds to the second member's code with friend's own token, so the second member,
        // the current session, has one invitee.
        ok(post("index/saveChain", "inviteCode", code, "apptoken", friend.token));

        InviteMainActivity invite = open(InviteMainActivity.class, null).get();
        assertEquals("邀请码 " + code, text(invite, R.id.inviteCodeTv));
        RecyclerView list = invite.findViewById(R.id.rv_invite_his);
        waitUntil(() -> ((ImageView) invite.findViewById(R.id.inviteQrCodeImg)).getDrawable() != null
                && list.getAdapter() != null);
        assertEquals("1", text(invite, R.id.tv_invite_num));
        // The invitee's phone is masked: the first three digits, four stars, then the rest from
        // index 7.
        assertEquals(friend.phone.substring(0, 3) + "****" + friend.phone.substring(7), text(row(list, 0).findViewById(R.id.tv_phone)));

        click(invite, R.id.inviteCopyTv);
        assertEquals(code, clip());

        click(invite, R.id.inviteShareBtn);
        Intent[] chooser = new Intent[1];
        // A one-element array holds the polled intent for the assertions after the lambda.
        waitUntil(() -> (chooser[0] = shadowOf(invite).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser wraps a SEND intent, and that intent must carry a stream Uri.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri.class));
    }

    @Test
    public void inviteScreenWithoutUserInfoSharesTheCardAsShown() {
        login();
        // With no profile in memory, the screen must still draw the QR and start a share.
        GlobalConstants.USER_INFO = null;
        InviteMainActivity invite = open(InviteMainActivity.class, null).get();
        waitUntil(() -> ((ImageView) invite.findViewById(R.id.inviteQrCodeImg)).getDrawable() != null);
        click(invite, R.id.inviteShareBtn);
        waitUntil(() -> shadowOf(invite).getNextStartedActivity() != null);
    }
}
