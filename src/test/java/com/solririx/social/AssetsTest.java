/*
 * Drives the wallet screens through Robolectric against the test server. Each test makes a fresh
 * member, opens a screen and waits for replies to reach the views. It then checks both the text
 * shown and the balances and records the server holds. The helpers share the phone field set by
 * member(), so balance() reads the member made last in the same test. Most waits poll for a
 * visible result with waitUntil, settle or waitToast, because replies reach the views
 * asynchronously.
 */
package com.solririx.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.solririx.social.assets.bean.GetAccoutByMemberIdBean;
import com.solririx.social.assets.view.AssetsActivity;
import com.solririx.social.assets.view.WalletDetailsActivity;
import com.solririx.social.assets.view.WalletDrawOutActivity;
import com.solririx.social.assets.view.WalletExchangeActivity;
import com.solririx.social.assets.view.WalletInActivity;
import com.solririx.stub.Member;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The asset jobs A1–A5 against the stand-in: balances, records, deposit, exchange, withdraw form. */
public class AssetsTest extends StandInTest {

    /**
     * The pay password member() sets and the forms type; the refusal test types a different one to
     * get the wrong-password reply.
     */
    private static final String PAY = "246810";

    /**
     * Phone of the member from the latest member() call; balance() looks the server's member up by
     * it.
     */
    private String phone;

    /** A new member (USDT 1000, SWZ 3000) with a saved session and a pay password set at the stand-in. */
    private String member() {
        phone = newPhone();
        String token = loginSaved(phone);
        post("index/sendSms", "phone", phone);
        // sendSms has to come first so that lastSmsCode has a code for this phone.
        post("index/setPayPassword", "apptoken", token, "loginName", phone, "code", server.lastSmsCode(phone), "payPwd", PAY);
        return token;
    }

    /** Waits until the loading dialog the requests opened has closed, i.e. every reply was handled. */
    private static void settle() {
        waitUntil(() -> !dialog().isShowing());
    }

    private static void waitToast(String text) {
        // Polls for this exact text, so an earlier toast with different text does not satisfy the
        // wait.
        waitUntil(() -> text.equals(toast()));
    }

    private String balance(String coin) {
        // Trailing zeros are stripped for comparison: 1000.00000000 becomes 1E+3, and
        // toPlainString turns that into "1000".
        return server.memberByPhone(phone).balance(coin).stripTrailingZeros().toPlainString();
    }

    /** Opens a coin picker of the exchange screen and taps the coin. */
    private static void choose(Activity a, int picker, String coin) {
        click(a, picker);
        Dialog dialog = dialog();
        // A short idle lets the picker's rows bind before they are read.
        idleFor(10);
        RecyclerView rv = dialog.findViewById(R.id.rv_type_name);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Matching is by the coin label in each row, so the order of coins in the picker does
            // not matter.
            if (coin.equals(text(row(rv, i), R.id.tv_type))) {
                row(rv, i).performClick();
                // Waits for any loading the choice set off before the caller reads the screen.
                settle();
                return;
            }
        }
        // Fails the test when the coin is missing, instead of going on with the picker still open.
        throw new AssertionError("no " + coin + " in the picker");
    }

    private ActivityController<AssetsActivity> assets() {
        ActivityController<AssetsActivity> c = open(AssetsActivity.class, null);
        RecyclerView rv = c.get().findViewById(R.id.rv_assets);
        // Position 3 having a view holder means all four coin rows are bound before tests read
        // them.
        waitUntil(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(3) != null);
        return c;
    }

    @Test
    public void balancesShowTheTotalAndOneRowPerCoin() {
        member();
        AssetsActivity a = assets().get();
        // USDT 1000 × 7.20 + SWZ 3000 × 1.00
        assertEquals("10200.00000000", text(a, R.id.tv_zhehe));
        RecyclerView rv = a.findViewById(R.id.rv_assets);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("USDT", text(row(rv, 0), R.id.tv_type_name));
        assertEquals("1000", text(row(rv, 0), R.id.tv_total));
        assertEquals("≈7200.00000000 (CNY)", text(row(rv, 0), R.id.tv_equivalent));
        // ANFT in row 3 starts with no balance.
        assertEquals("ANFT", text(row(rv, 3), R.id.tv_type_name));
        assertEquals("0", text(row(rv, 3), R.id.tv_total));
        // The withdraw entry on this screen only shows a not-open-yet toast.
        click(a, R.id.tv_draw_out);
        assertEquals("暂未开放...", toast());
    }

    @Test
    public void recordsOfAnExchangedCoinShowOnItsWalletScreen() {
        String token = member();
        // Exchanging for 1 SWZ costs 0.14 USDT, leaving 1000 − 0.14 = 999.86 USDT and a −0.14
        // record.
        post("account/currencyConversion", "apptoken", token, "payPwd", PAY, "accAmount", "1", "accType", "USDT", "accTypeTo", "SWZ");
        row(assets().get().findViewById(R.id.rv_assets), 0).performClick();
        // The row tap starts the details screen, and that screen is then built from the captured
        // intent.
        WalletDetailsActivity w = open(WalletDetailsActivity.class, waitStarted(WalletDetailsActivity.class)).get();
        RecyclerView rv = w.findViewById(R.id.rv_his);
        waitUntil(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(1) != null);
        assertEquals("USDT", text(w, R.id.tv_type_name));
        assertEquals("999.86", text(w, R.id.tv_total));
        // 999.86 × 7.20 = 7198.992, shown with eight decimals.
        assertEquals("7198.99200000", text(w, R.id.tv_equivalent));
        assertEquals(3, rv.getAdapter().getItemCount());
        // Newest first: the exchange comes before the sign-up grant of 1000.
        assertEquals("兑换", text(row(rv, 0), R.id.itemWalletRecordTypeTv));
        assertEquals("-0.14000000", text(row(rv, 0), R.id.itemWalletRecordNumTv));
        assertEquals("新用户赠送", text(row(rv, 1), R.id.itemWalletRecordTypeTv));
        assertEquals("+1000.00000000", text(row(rv, 1), R.id.itemWalletRecordNumTv));
    }

    @Test
    public void depositShowsTheKeptUsdtAddressAsQrAndCopiesIt() {
        member();
        click(assets().get(), R.id.tv_in);
        WalletInActivity w = open(WalletInActivity.class, waitStarted(WalletInActivity.class)).get();
        // An empty label means the address reply has not arrived yet.
        waitUntil(() -> !text(w, R.id.walletAddressTv).isEmpty());
        String address = text(w, R.id.walletAddressTv);
        assertEquals(server.memberByPhone(phone).wallets.get("USDT"), address);
        assertEquals("USDT", text(w, R.id.tv_type_name));
        // A BitmapDrawable shows that a generated bitmap, not a resource, is set on the image.
        assertTrue(((ImageView) w.findViewById(R.id.walletAddressQrCodeImg)).getDrawable() instanceof BitmapDrawable);
        click(w, R.id.walletAddressCopyBtn);
        ClipboardManager clip = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(context().getString(R.string.common_text_copy_success), toast());
    }

    @Test
    public void exchangeMovesBalancesAndWritesBothRecords() {
        member();
        ActivityController<AssetsActivity> c = assets();
        click(c.get(), R.id.tv_exchange);
        Intent intent = waitStarted(WalletExchangeActivity.class);
        // Pausing and stopping the assets screen mirrors leaving it, so the later
        // restart().resume() is a valid lifecycle step.
        c.pause().stop();
        // Built from the captured intent, the exchange screen gets whatever extras the assets
        // screen put in.
        ActivityController<WalletExchangeActivity> x = Robolectric.buildActivity(WalletExchangeActivity.class, intent).setup();
        WalletExchangeActivity e = x.get();
        settle();
        choose(e, R.id.rl_choose_from, "USDT");
        choose(e, R.id.rl_choose_to, "SWZ");
        // The daily cap and the remaining quota both name the target coin, SWZ.
        assertEquals("今日限兑5000SWZ  剩余可兑 5000", text(e, R.id.tv_sum));
        assertEquals("1SWZ≈0.14USDT", text(e, R.id.tv_price));
        type(e, R.id.walletTransNumEt, "100");
        // 100 SWZ × 0.14 = 14 USDT consumed, shown with eight decimals.
        assertEquals("14.00000000", text(e, R.id.tv_exchange_consume));
        type(e, R.id.walletTransPwdEt, PAY);
        click(e, R.id.mineApplyMatchBtn);
        waitToast("兑换成功");
        // A successful exchange closes its screen.
        assertTrue(e.isFinishing());
        x.pause().stop().destroy();
        c.restart().resume();
        RecyclerView rv = c.get().findViewById(R.id.rv_assets);
        // Once the resumed list reloads, USDT reads 1000 − 14 = 986 and SWZ reads 3000 + 100 =
        // 3100.
        waitUntil(() -> "986".equals(text(row(rv, 0), R.id.tv_total)));
        assertEquals("3100", text(row(rv, 1), R.id.tv_total));
        Member m = server.memberByPhone(phone);
        // records.get(0) is the newest record of each account; the server stores the amounts
        // without trailing zeros.
        JSONObject paid = m.accounts.get("USDT").records.get(0);
        JSONObject got = m.accounts.get("SWZ").records.get(0);
        assertEquals("-14", paid.getString("changAmount"));
        assertEquals("986", paid.getString("afterAmount"));
        assertEquals("100", got.getString("changAmount"));
        assertEquals("3100", got.getString("afterAmount"));
        assertEquals("兑换", got.getString("busiType"));
    }

    @Test
    public void exchangeOverTheCapWithAWrongPasswordOrBeyondTheBalanceIsRefused() {
        member();
        WalletExchangeActivity e = open(WalletExchangeActivity.class, null).get();
        settle();
        choose(e, R.id.rl_choose_from, "USDT");
        choose(e, R.id.rl_choose_to, "SWZ");
        EditText amount = e.findViewById(R.id.walletTransNumEt);
        EditText pwd = e.findViewById(R.id.walletTransPwdEt);
        // 5001 is one over the 5000 daily quota for SWZ.
        amount.setText("5001");
        pwd.setText(PAY);
        click(e, R.id.mineApplyMatchBtn);
        settle();
        assertEquals("超出今日可兑换额度，剩余5000", toast());
        // the quota line the submit refreshes names the target coin
        assertEquals("今日限兑5000SWZ  剩余可兑 5000", text(e, R.id.tv_sum));
        amount.setText("1");
        // The amount is valid now, so the refusal comes from the wrong pay password alone.
        pwd.setText("000000");
        click(e, R.id.mineApplyMatchBtn);
        settle();
        assertEquals("支付密码错误", toast());
        // A new member holds no SOCI, so even an amount of 1 is beyond the balance.
        choose(e, R.id.rl_choose_from, "SOCI");
        choose(e, R.id.rl_choose_to, "SWZ");
        amount.setText("1");
        pwd.setText(PAY);
        click(e, R.id.mineApplyMatchBtn);
        settle();
        assertEquals("SOCI余额不足", toast());
        // None of the three refusals closes the screen or moves a balance, and SWZ still has only
        // its starting record.
        assertTrue(!e.isFinishing());
        assertEquals("1000", balance("USDT"));
        assertEquals("3000", balance("SWZ"));
        assertEquals("0", balance("SOCI"));
        assertEquals(1, server.memberByPhone(phone).accounts.get("SWZ").records.size());
    }

    @Test
    public void exchangeWithoutTargetOrAmountGivesTheScreensToast() {
        member();
        WalletExchangeActivity e = open(WalletExchangeActivity.class, null).get();
        settle();
        // With nothing chosen, the missing target coin is the first thing reported.
        click(e, R.id.mineApplyMatchBtn);
        assertEquals("请先选择兑换目标币种", toast());
        choose(e, R.id.rl_choose_from, "USDT");
        choose(e, R.id.rl_choose_to, "ANFT");
        // The pay password is filled but the amount is left empty.
        type(e, R.id.walletTransPwdEt, PAY);
        click(e, R.id.mineApplyMatchBtn);
        assertEquals("请输入兑换数量", toast());
        // a lone decimal point is no amount yet
        ShadowToast.reset();
        type(e, R.id.walletTransNumEt, ".");
        // A lone '.' counts as zero for the consumed amount.
        assertEquals("0.00000000", text(e, R.id.tv_exchange_consume));
        click(e, R.id.mineApplyMatchBtn);
        assertEquals("请输入兑换数量", toast());
    }

    @Test
    public void recordsLoadTheNextPageOnScrollAndMarkTheLast() {
        String token = member();
        // Ten exchanges plus the sign-up grant give 11 USDT records.
        for (int i = 0; i < 10; i++) {
            post("account/currencyConversion", "apptoken", token, "payPwd", PAY, "accAmount", "1", "accType", "USDT", "accTypeTo", "SWZ");
        }
        // The USDT account, entry 0 of the account list, goes into the intent under the extra name
        // getAccoutByMemberIdBean.
        GetAccoutByMemberIdBean usdt = post("account/findAccountByMemberId", "apptoken", token)
                .getJSONArray("result").getObject(0, GetAccoutByMemberIdBean.class);
        Intent intent = new Intent(context(), WalletDetailsActivity.class).putExtra("getAccoutByMemberIdBean", usdt);
        RecyclerView rv = open(WalletDetailsActivity.class, intent).get().findViewById(R.id.rv_his);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 11);
        // Scrolling to the last row asks for the next page; the count growing from 11 to 12 shows
        // it arrived.
        rv.smoothScrollToPosition(10);
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        // Brings row 11 into view so it has a view holder to read.
        rv.scrollToPosition(11);
        idleFor(10);
        // The oldest record, the sign-up grant, sits at row 10, and the final row shows the end
        // marker.
        assertEquals("新用户赠送", text(row(rv, 10), R.id.itemWalletRecordTypeTv));
        assertEquals(View.VISIBLE, row(rv, 11).findViewById(R.id.ll_end).getVisibility());
    }

    @Test
    public void withdrawFormShowsTheUsdtBalanceTheCoinsAndTheFeeAndAsksForTheAddress() {
        member();
        assets();
        WalletDrawOutActivity w = open(WalletDrawOutActivity.class, null).get();
        assertEquals("提币", text(w, R.id.tv_title));
        // The form shows the new member's 1000 USDT.
        assertEquals("可用 1000 USDT", text(w, R.id.tv_usdt_num));
        choose(w, R.id.rl_choose, "SWZ");
        assertEquals("SWZ", text(w, R.id.tv_coin2));
        // A lone '.' gives a zero fee.
        type(w, R.id.walletDrawNumEt, ".");
        assertEquals("0.00000000", text(w, R.id.tv_service_fee));
        type(w, R.id.walletDrawNumEt, "20");
        // An amount of 20 gives a fee of 1.
        assertEquals("1.00000000", text(w, R.id.tv_service_fee));
        click(w, R.id.mineDrawMatchBtn);
        // With an amount but no address, submitting asks for the address.
        assertEquals("请输入或粘贴提币地址", toast());
    }

    @Test
    public void withdrawRefusesAShortAddressAndASmallAmount() {
        // No member is created here; only the form's input rules are exercised.
        WalletDrawOutActivity w = open(WalletDrawOutActivity.class, null).get();
        EditText address = w.findViewById(R.id.walletDrawAccountEt);
        EditText amount = w.findViewById(R.id.walletDrawNumEt);
        type(w, R.id.walletDrawPwdEt, PAY);
        // 29 characters are refused as an invalid address.
        address.setText("TXYZ123456789ABCDEFGHJKLMNPQR");
        amount.setText("20");
        click(w, R.id.mineDrawMatchBtn);
        assertEquals("提币地址不合法", toast());
        // 30 characters pass the address check, so the next refusal is for the amount below the
        // minimum of 10.
        address.setText("TXYZ123456789ABCDEFGHJKLMNPQRS");
        amount.setText("9.99");
        click(w, R.id.mineDrawMatchBtn);
        assertEquals("请输入提币数量，最少10", toast());
        ShadowToast.reset();
        // 10, the minimum, passes both checks, and no toast appears at all.
        amount.setText("10");
        click(w, R.id.mineDrawMatchBtn);
        assertNull(toast());
    }
}
