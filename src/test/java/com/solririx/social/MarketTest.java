/*
 * Checks the market list and the coin detail screen against canned market data, reading text,
 * colours, chart points and the drawn arrow. marketList signs in, opens the market tab and waits
 * for two priced rows. openDetail taps a row, takes the Intent that tap started, and builds the
 * detail activity itself after binding JWebSocketClientService so the screen connects to that
 * service instance. Each detail opened with openDetail must be passed to close, which tears the
 * activity down first and then the service held in the shared socket field.
 */
package com.solririx.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.ws.JWebSocketClientService;
import com.solririx.social.quotation.view.QuotationDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Market list and coin detail (jobs Q1, Q2) against the stand-in; native graphics so the arrow's pixels can be read. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketTest extends StandInTest {

    /**
     * Set by every openDetail call and destroyed by close, so only one detail screen and its
     * service may be open at a time.
     */
    private ServiceController<JWebSocketClientService> socket;

    /** Logs in, opens the market tab and waits until its rows carry prices. */
    private RecyclerView marketList() {
        loginSaved(newPhone());
        MainActivity main = open(MainActivity.class, null).get();
        click(main, R.id.ll_blue_diamond);
        // A one-slot array lets the lambda, which may only capture effectively final locals, hand
        // the found list back out.
        RecyclerView[] found = new RecyclerView[1];
        waitUntil(() -> {
            RecyclerView list = found[0] = main.findViewById(R.id.rv_quotation);
            if (list == null) return false;
            // Rows can exist before prices arrive, so the wait also requires the last row's price
            // text to be non-empty.
            return list.getAdapter().getItemCount() == 2 && text(row(list, 1), R.id.tv_price).length() > 0;
        });
        return found[0];
    }

    /** Taps a market row and starts the detail screen it asks for, with the websocket service bound to it. */
    private ActivityController<QuotationDetailActivity> openDetail(RecyclerView list, int row) {
        row(list, row).performClick();
        // The tap only requests the activity; the test takes that Intent and builds the screen
        // itself so the extras reach it unchanged.
        Intent intent = waitStarted(QuotationDetailActivity.class);
        socket = Robolectric.buildService(JWebSocketClientService.class).create();
        // Robolectric does not run real service binding, so this registers the created service's
        // binder as the answer to a bind for that component.
        shadowOf((Application) context()).setComponentNameAndServiceForBindService(
                new ComponentName(context(), JWebSocketClientService.class), socket.get().onBind(null));
        ActivityController<QuotationDetailActivity> detail = Robolectric.buildActivity(QuotationDetailActivity.class, intent).setup();
        waitUntil(() -> ((TextView) detail.get().findViewById(R.id.tv_price)).length() > 0);
        return detail;
    }

    private void close(ActivityController<QuotationDetailActivity> detail) {
        // The activity goes first so its unbind happens while the service still exists.
        detail.pause().stop().destroy();
        socket.destroy();
    }

    @Test
    public void marketListShowsPairsWithPricesAndOpensDetail() {
        RecyclerView list = marketList();
        assertEquals("BTC", text(row(list, 0), R.id.tv_name));
        assertEquals("/USDT", text(row(list, 0), R.id.tv_name2));
        assertEquals("47300.99", text(row(list, 0), R.id.tv_price));
        assertEquals("ETH", text(row(list, 1), R.id.tv_name));
        row(list, 1).performClick();
        waitStarted(QuotationDetailActivity.class);
        // The tapped row is stored in a global for the detail screen, with the pair's real name in
        // lower case.
        assertEquals("ethusdt", GlobalConstants.quotationListBean.getRealName());
    }

    @Test
    public void detailShowsTickerAndFifteenMinuteChart() {
        ActivityController<QuotationDetailActivity> detail = openDetail(marketList(), 0);
        QuotationDetailActivity a = detail.get();
        assertEquals("BTC", text(a, R.id.tv_title));
        assertEquals("47300.99", text(a, R.id.tv_price));
        LineChart chart = a.findViewById(R.id.lineChart);
        waitUntil(() -> chart.getData() != null);
        List<Entry> points = chart.getData().getDataSetByIndex(0).getValues();
        // Fifteen-minute points over a day: 24 hours times 4 gives 96.
        assertEquals(96, points.size());
        assertEquals(46436.66f, points.get(0).getY(), 0.01f);
        close(detail);
    }

    /** Back on the screen the ticker refreshes every 5 minutes again; closed, it lets the socket service and its messages go. */
    @Test
    public void tickerRefreshesAfterAReturnAndTheClosedScreenLetsTheSocketGo() {
        ActivityController<QuotationDetailActivity> detail = openDetail(marketList(), 0);
        TextView price = detail.get().findViewById(R.id.tv_price);
        // Leaving and returning exercises the refresh timer being stopped and started again.
        detail.pause().stop().restart().resume();
        // Blanked so that only a refresh after the return can fill it again.
        price.setText("");
        // 5 minutes of clock time, 300000 ms, which is one refresh period.
        idleFor(5 * 60 * 1000);
        waitUntil(() -> price.length() > 0);
        close(detail);
        Application app = (Application) context();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        // No receiver may remain for the broadcast action that carried socket messages to the
        // screen.
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent("com.solririx.social.content")));
    }

    @Test
    public void riseAndFallShowSignColourAndArrow() {
        RecyclerView list = marketList();
        TextView rise = row(list, 0).findViewById(R.id.tv_range);
        TextView fall = row(list, 1).findViewById(R.id.tv_range);
        assertEquals("+1.96%", rise.getText().toString());
        // Colours are full ARGB ints, so the opaque alpha byte 0xFF is part of the comparison.
        assertEquals(0xFF13B887, rise.getCurrentTextColor());
        assertEquals("-1.24%", fall.getText().toString());
        assertEquals(0xFFEF6535, fall.getCurrentTextColor());
        for (int row = 0; row < 2; row++) {
            ActivityController<QuotationDetailActivity> detail = openDetail(list, row);
            TextView range = detail.get().findViewById(R.id.tv_range);
            assertEquals(row == 0 ? "+1.96%" : "-1.24%", range.getText().toString());
            assertEquals(row == 0 ? 0xFF13B887 : 0xFFEF6535, range.getCurrentTextColor());
            // The arrow as drawn: its colour, and up when its lower half is the wide (opaque) one.
            ImageView arrow = detail.get().findViewById(R.id.iv_range_logo);
            waitUntil(() -> arrow.getDrawable() != null);
            Bitmap bm = ((BitmapDrawable) arrow.getDrawable()).getBitmap();
            int x = bm.getWidth() / 2, h = bm.getHeight();
            // Masking with 0xFFFFFF drops alpha, so only the RGB of the arrow's centre pixel is
            // compared.
            assertEquals(row == 0 ? 0x13B887 : 0xEF6535, bm.getPixel(x, h / 2) & 0xFFFFFF);
            // Samples alpha at a quarter and three quarters of the height; for the rise row the
            // lower sample must be the more opaque one, and for the fall row it must not be.
            assertEquals(row == 0, Color.alpha(bm.getPixel(x, h / 4)) < Color.alpha(bm.getPixel(x, h * 3 / 4)));
            close(detail);
        }
    }

    @Test
    public void periodTapDrawsThatPeriodOrTellsTheConnectionIsClosed() throws Exception {
        ActivityController<QuotationDetailActivity> detail = openDetail(marketList(), 0);
        LineChart chart = detail.get().findViewById(R.id.lineChart);
        waitUntil(() -> chart.getData() != null);
        click(detail.get(), R.id.tv_day);
        waitUntil(() -> chart.getData().getDataSetByIndex(0).getValues().size() == 120);
        // The first of the day period's 120 points carries its own value, unlike the 15-minute
        // chart.
        assertEquals(60718.33f, chart.getData().getDataSetByIndex(0).getValues().get(0).getY(), 0.01f);
        // A tap on the period already selected asks for it again.
        chart.setData(null);
        click(detail.get(), R.id.tv_day);
        // Data was cleared just before, so this only passes once the repeated tap has loaded the
        // chart again.
        waitUntil(() -> chart.getData() != null);

        // Closes the client's connection and returns only once it is closed, so the disconnect
        // toast that follows comes from this close.
        socket.get().client.closeBlocking();
        waitUntil(() -> "行情连接已断开，正在重连".equals(toast()));
        click(detail.get(), R.id.tv_week);
        // Checked without waiting: with the connection down, the tap answers with a toast straight
        // away.
        assertEquals("连接已断开，请稍等或重启App哟", toast());
        close(detail);
    }
}
