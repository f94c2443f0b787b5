/*
 * Detail screen for the coin held in GlobalConstants.quotationListBean. It shows the 24-hour
 * ticker from the presenter and a close-price line chart fed over a WebSocket service. initView
 * finds the views, sends the first ticker request, then calls initData. initData starts and binds
 * JWebSocketClientService, registers a broadcast receiver and starts a five-minute refresh timer.
 * Once the bound client is open, send asks for the kline channel of the selected period. The
 * candles come back in broadcasts and setData draws them. The period buttons change kLineTime and
 * send again, and the lifecycle methods pause, resume and release the timer, receiver and binding.
 */
package com.solririx.social.quotation.view;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solririx.common.base.BaseActivity;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.ws.JWebSocketClient;
import com.solririx.common.ws.JWebSocketClientService;
import com.solririx.social.R;
import com.solririx.social.quotation.bean.BargainBean;
import com.solririx.social.quotation.bean.QuotationBean;
import com.solririx.social.quotation.bean.QuotationDetailBean;
import com.solririx.social.quotation.contract.QuotationDetailContract;
import com.solririx.social.quotation.manager.LineChartManager;
import com.solririx.social.quotation.presenter.QuotationDetailPresenter;
import com.solririx.utils.view.CircleImageView;
import com.github.mikephil.charting.charts.LineChart;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class QuotationDetailActivity extends BaseActivity<QuotationDetailPresenter, QuotationDetailContract.View> implements QuotationDetailContract.View, View.OnClickListener {

    private RelativeLayout rlBack;
    private CircleImageView ivCoinLogoTitle;
    private TextView tvTitle, tvTitle2, tvPrice, tvValue, tvRange, tvHigh, tvRangeHour, tvLow;
    private ImageView ivRangeLogo;
    private LineChart lineChart;
    private TextView tv15min, tv1hour, tvDay, tvWeek, tvMonth;
    /**
     * Id of the selected period button. It starts as the 15-minute button.
     */
    private int currentId;
    private JWebSocketClientService jWebSClientService;
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private JWebSocketClient client;
    private LineChartManager lineChartManager;
    private ChatMessageReceiver chatMessageReceiver;

    /**
     * Always the most recently started timer, so onStop cancels the running one.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Refresh interval in milliseconds, 5 × 60 × 1000 = 300000, which is five minutes.
     */
    private long time = 5 * 60 * 1000;

    /**
     * Channel suffix sent in send. showCheck sets it to one of 15min, 60min, 1day, 1week or
     * 1month.
     */
    private String kLineTime = "15min";
    private RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_default);

    /**
     * Fills the header labels from the ticker's data section. The price is shown as given. The
     * yuan value appears only when GlobalConstants.usdt is set. The change label and icon depend
     * on the sign of rose.
     */
    @Override
    public void handleResponseTicker(QuotationDetailBean quotationDetailBean) {

        tvRangeHour.setText("量(24h)：" + quotationDetailBean.getData().getVol());
        tvPrice.setText(quotationDetailBean.getData().getLast() + "");
        tvHigh.setText(getString(R.string.price_up) + quotationDetailBean.getData().getHigh());
        tvLow.setText(getString(R.string.price_down) + quotationDetailBean.getData().getLow());
        String rose = quotationDetailBean.getData().getRose();
        DecimalFormat df = new DecimalFormat("0.00%");
        if(GlobalConstants.usdt != null){
            // The last price times the usdt rate, cut to two decimals. With a rate of 7.13 and a
            // last price of 0.333 the product is 2.37429, shown as "≈ ¥ 2.37".
            tvValue.setText("≈ ¥ " + GlobalConstants.usdt.multiply(new BigDecimal(quotationDetailBean.getData().getLast())).setScale(2, BigDecimal.ROUND_DOWN).toString());
        }

        // rose is a fraction given as a string. The minus sign is removed before parsing, and
        // "0.00%" multiplies by 100, so "-0.0234" gives "-2.34%" in the falling colour with the
        // down icon.
        if(rose.startsWith("-")){
            float  fl = Float.parseFloat(rose.replace("-",""));
            tvRange.setText("-" + df.format(fl));
            tvRange.setTextColor(getResources().getColor(R.color.color_EF6535));
            Glide.with(this).load(R.mipmap.ic_down).into(ivRangeLogo);
        }else {
            // A non-negative rose such as "0.015" gives "+1.50%" with the up icon. Zero also gets
            // a plus sign.
            float  fl = Float.parseFloat(rose);
            tvRange.setText("+" + df.format(fl));
            tvRange.setTextColor(getResources().getColor(R.color.color_13B887));
            Glide.with(this).load(R.mipmap.ic_up).into(ivRangeLogo);
        }

    }


    /**
     * k线渲染
     */
    private void setData(ArrayList<QuotationBean> list) {

        // A null or empty candle list leaves the chart as it was.
        if (list != null && list.size() > 0) {

            // 每根k线取收盘价，id 秒转毫秒
            List<BargainBean.ListBean> points = new ArrayList<>();
            for (QuotationBean quotationBean : list) {
                BargainBean.ListBean point = new BargainBean.ListBean();
                point.setAvgPrice(quotationBean.getClose());
                point.setCreateTime(quotationBean.getId() * 1000);
                points.add(point);
            }
            // The period string goes with the points, presumably so the manager can format the
            // axis for that period.
            lineChartManager.showLineChart(points, kLineTime, getResources().getColor(R.color.color_5D67D3));
            // The area fill under the line follows the same mode switch as the chart background
            // set in initView.
            if (GlobalConstants.mode == 1) {
                Drawable drawable = getResources().getDrawable(R.drawable.fade_blue_light);
                lineChartManager.setChartFillDrawable(drawable);
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.fade_blue);
                lineChartManager.setChartFillDrawable(drawable);
            }
            // The marker is attached again after every render.
            lineChartManager.setMarkerView(this);

        }
    }

    @Override
    public QuotationDetailContract.View getContract() {
        return this;
    }

    /**
     * A new presenter is created on each call.
     */
    @Override
    public QuotationDetailPresenter getPresenter() {
        return new QuotationDetailPresenter();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_quotation_detail;
    }

    @Override
    public ViewGroup setToolBar() {
        // No toolbar view is supplied to the base activity.
        return null;
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
        tv15min.setOnClickListener(this);
        tv1hour.setOnClickListener(this);
        tvDay.setOnClickListener(this);
        tvWeek.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
    }

    @Override
    public void initView() {

        rlBack = findViewById(R.id.rl_back);
        ivCoinLogoTitle = findViewById(R.id.iv_coin_logo_title);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle2 = findViewById(R.id.tv_title2);
        tvPrice = findViewById(R.id.tv_price);
        tvValue = findViewById(R.id.tv_value);
        tvRange = findViewById(R.id.tv_range);
        tvHigh = findViewById(R.id.tv_high);
        tvRangeHour = findViewById(R.id.tv_range_hour);
        tvLow = findViewById(R.id.tv_low);
        ivRangeLogo = findViewById(R.id.iv_range_logo);
        lineChart = findViewById(R.id.lineChart);
        tv15min = findViewById(R.id.tv_15min);
        tv1hour = findViewById(R.id.tv_1hour);
        tvDay = findViewById(R.id.tv_day);
        tvWeek = findViewById(R.id.tv_week);
        tvMonth = findViewById(R.id.tv_month);
        // The default selection matches the initial kLineTime of 15min.
        tv15min.setSelected(true);
        currentId = R.id.tv_15min;

        // The manager has to exist before any broadcast reaches setData.
        lineChartManager = new LineChartManager(lineChart);
        if (GlobalConstants.mode == 1) {
            lineChart.setBackgroundColor(getResources().getColor(R.color.White));
        } else {
            lineChart.setBackgroundColor(getResources().getColor(R.color.color_1f1f1f));
        }

        // The ticker is looked up by the coin's real name, not its display name.
        p.getContract().getTicker(GlobalConstants.quotationListBean.getRealName());

        initData();
    }

    private void initData() {

        // The service is started as well as bound, so it can keep running after this screen
        // unbinds. Binding then provides the client used by send.
        startJWebSClientService();
        bindService();
        doRegisterReceiver();

        // The display name is split at its first slash: "BTC/USDT" puts "BTC" in tvTitle and
        // "/USDT", slash included, in tvTitle2. A name with no slash leaves both titles unchanged.
        String name = GlobalConstants.quotationListBean.getName();

        if( name.indexOf("/") != -1){
            tvTitle.setText(name.substring(0,name.indexOf("/")));
            tvTitle2.setText(name.substring(name.indexOf("/")));
        }

        // The coin logo is loaded from its URL, with ic_default shown until it arrives.
        Glide.with(this).load(GlobalConstants.quotationListBean.getImgUrl()).apply(requestOptions).into(ivCoinLogoTitle);
        startCountDown();
    }

    // 每隔 time 毫秒重新拉取一次行情，并重新开始计时
    private void startCountDown() {

        // The one-second tick does nothing. Only onFinish matters.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                time = 5 * 60 * 1000;
                // Each finish fetches the ticker again and chains a fresh timer, so refreshes
                // repeat every interval until onStop cancels the latest one.
                p.getContract().getTicker(GlobalConstants.quotationListBean.getRealName());
                startCountDown();
            }
        };
        countDownTimer.start();
    }

    //绑定服务
    private void bindService() {
        Intent bindIntent = new Intent(this, JWebSocketClientService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running. The connection
        // callbacks below then deliver the binder.
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    //启动服务（websocket客户端服务）
    private void startJWebSClientService() {
        Intent intent = new Intent(this, JWebSocketClientService.class);
        startService(intent);
    }

    //注册广播
    private void doRegisterReceiver() {
        chatMessageReceiver = new ChatMessageReceiver();
        // Only broadcasts with this action reach the receiver.
        IntentFilter filter = new IntentFilter("com.solririx.social.content");
        // On Android 13 and later the receiver is registered as not exported, so broadcasts from
        // other apps are not delivered to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(chatMessageReceiver, filter);
        }
    }

    /**
     * Receives the service's binder. The client taken from it is what send checks before writing.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            // The binder is this service's own binder type, which exposes the service instance.
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            // client stays null until binding completes, so send() before then only shows the
            // disconnected toast. An open connection gets the current period's request now, else
            // when the service reports it open.
            client = jWebSClientService.client;
            if (client.isOpen()) {
                send();
            }
        }
    };

    /**
     * 广播接收器
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        /**
         * One intent may carry any mix of the three extras: an open flag, a toast text and a
         * message. Each is handled independently.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            String toast = intent.getStringExtra("toast");
            // The open flag triggers a request only after binding has set client. Before that,
            // onServiceConnected sends the request itself.
            if (intent.getBooleanExtra("open", false) && client != null) {
                send();
            }
            if (!TextUtils.isEmpty(toast)) {
                showToast(toast);
            }
            if (!TextUtils.isEmpty(message)) {
                // The message is JSON whose data array holds the candles. Each broadcast replaces
                // the chart contents with that array.
                JSONObject jsonObject = JSON.parseObject(message);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                ArrayList<QuotationBean> quotationBeanList =(ArrayList<QuotationBean>) jsonArray.toJavaList(QuotationBean.class);
                setData(quotationBeanList);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // Closing the screen leads to onDestroy, which releases the receiver and the
                // binding.
                finish();
                break;

            case R.id.tv_15min:
            case R.id.tv_1hour:
            case R.id.tv_day:
            case R.id.tv_week:
            case R.id.tv_month:
                // Tapping the period that is already selected requests it again.
                currentId = v.getId();
                showCheck(currentId);
                send();
                break;
        }
    }

    /**
     * 改变点击后的状态
     */
    private void showCheck(int id) {
        // Every button is cleared first so that exactly one ends up selected. An unmatched id
        // leaves none selected and kLineTime unchanged.
        tv15min.setSelected(false);
        tv1hour.setSelected(false);
        tvDay.setSelected(false);
        tvWeek.setSelected(false);
        tvMonth.setSelected(false);
        switch (id) {
            case R.id.tv_15min:
                kLineTime = "15min";
                tv15min.setSelected(true);
                break;
            case R.id.tv_1hour:
                kLineTime = "60min";
                tv1hour.setSelected(true);
                break;
            case R.id.tv_day:
                kLineTime = "1day";
                tvDay.setSelected(true);
                break;
            case R.id.tv_week:
                kLineTime = "1week";
                tvWeek.setSelected(true);
                break;
            case R.id.tv_month:
                kLineTime = "1month";
                tvMonth.setSelected(true);
                break;
        }
    }


    /**
     * 向后台发送数据
     */
    private void send() {
        // The request names the channel market_, then the real name, then _kline_, then the
        // period. For real name "btcusdt" and period "60min" the channel is
        // market_btcusdt_kline_60min, and the real name also goes in cb_id.
        if (client != null && client.isOpen()) {
            jWebSClientService.sendMsg("{\"event\":\"req\",\"params\":{\"channel\":\"market_" + GlobalConstants.quotationListBean.getRealName() + "_kline_" + kLineTime + "\",\"cb_id\":\"" + GlobalConstants.quotationListBean.getRealName() + "\",\"since\":\"1506602880\"}}");
        } else {
            // Without an open client nothing is queued. The user only sees this toast.
            showToast("连接已断开，请稍等或重启App哟");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the periodic refresh while the screen is not visible; onRestart starts it again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A new timer starts with the full interval, so the first refresh after returning comes
        // five minutes later.
        startCountDown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes doRegisterReceiver and bindService. The service itself was also started, so
        // unbinding does not stop it.
        unregisterReceiver(chatMessageReceiver);
        unbindService(serviceConnection);
    }
}
