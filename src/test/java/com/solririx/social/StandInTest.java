package com.solririx.social;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.network.databus.RxBus;
import com.solririx.common.share.main.UserInfoBean;
import com.solririx.stub.StandInServer;
import com.solririx.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Runs the app in Robolectric against the stand-in server, started once in this process. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    /**
     * Shared by all subclasses' tests, so a test that changes its state, such as the published
     * version, has to put it back itself.
     */
    protected static final StandInServer server;

    static {
        try {
            // A failure to start is rethrown unchecked, so the class fails to initialise and no
            // test runs without a server.
            server = StandInServer.start(0, 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The ports are read back from the running server, and the properties are set in the
        // static block so they are in place before any test method runs.
        String host = "http://127.0.0.1:" + server.getHttpPort();
        System.setProperty("social.server", host + "/ez/app/");
        System.setProperty("social.market", host + "/exchange-open-api/");
        System.setProperty("social.ws", "ws://127.0.0.1:" + server.getWsPort());
    }

    /**
     * Static counter behind newPhone(); it only grows, so each number it yields differs from the
     * earlier ones.
     */
    private static int phones = 0;

    /** The screens open() started, closed after the test in reverse order. */
    protected final List<ActivityController<?>> opened = new ArrayList<>();

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A phone number no other test has used. */
    protected static String newPhone() {
        // Pre-increment, so the first call yields 13900000001 and the second 13900000002; past
        // 99999999 the string simply grows longer than 11 digits.
        return String.format("139%08d", ++phones);
    }

    /** Runs the main looper until the condition holds, while the server answers on its own threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        // Fifteen-second deadline. The main looper is idled before each check so posted callbacks,
        // including replies handed back from the server threads, can run, and the 20 ms sleep
        // between rounds gives those threads time.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached only when the deadline passes without the condition ever holding, which fails
        // the test.
        fail("condition not reached in time");
    }

    protected static void idleFor(long millis) {
        // Advances the paused main looper's clock by the given time, running whatever was posted
        // to fall due within it, such as delayed navigation or countdown ticks.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Waits until the app starts the given activity, and answers its intent. */
    protected Intent waitStarted(Class<?> activity) {
        // One-slot array so the lambda can keep a match across polling rounds.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            Intent intent;
            // Drains the whole queue of started intents each round and keeps the last one for the
            // wanted class; intents for other classes are consumed and no longer visible to later
            // reads.
            while ((intent = shadowOf((Application) context()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Posts a form to the stand-in as the app would, and answers the reply's JSON. */
    protected static JSONObject post(String url, String... params) {
        FormBody.Builder form = new FormBody.Builder();
        // Params are name, value pairs; an odd count throws on the missing value.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(GlobalConstants.URL + url).post(form.build()).build();
        // A fresh client per call, run synchronously on the test thread. Try-with-resources closes
        // the response, and a transport failure becomes an unchecked exception.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs a new member in at the stand-in and saves the session as the login screens do. */
    protected String loginSaved(String phone) {
        post("index/sendSms", "phone", phone);
        JSONObject reply = post("index/login", "loginName", phone, "code", server.lastSmsCode(phone),
                "identification", "test", "isSimulator", "0");
        String result = reply.getString("result");
        // The reply's result JSON is kept both parsed, in the globals, and as raw text in
        // preferences next to the token, under the keys StartTest reads back.
        GlobalConstants.USER_INFO = JSON.parseObject(result, UserInfoBean.class);
        GlobalConstants.TOKEN = GlobalConstants.USER_INFO.getToken();
        SPUtil.put(context(), "sp_cow_ranch", "token", GlobalConstants.TOKEN);
        SPUtil.put(context(), "sp_cow_ranch", "userInfo", result);
        return GlobalConstants.TOKEN;
    }

    protected <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume and makes it visible;
        // recording the controller lets resetApp() destroy it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    protected static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    protected static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The list laid out tall enough to hold its rows, and the row at the position. */
    protected static View row(RecyclerView list, int position) {
        // Exact 1080 by 4000 specs give the list room to bind its rows; a row beyond that height
        // has no holder, and the call then fails with a null pointer.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @After
    public void resetApp() throws Exception {
        // Reverse order tears the newest screen down first.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        EventBus.getDefault().unregister(context());
        // RxBus's static instance is nulled through reflection so no bus instance carries over
        // into the next test.
        Field bus = RxBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        bus.set(null, null);
        // FileProvider keeps each authority's roots, which name this test's own data folder.
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Session globals are cleared and RxJava's plugin hooks reset to their defaults before the
        // next test.
        GlobalConstants.TOKEN = null;
        GlobalConstants.USER_INFO = null;
        io.reactivex.plugins.RxJavaPlugins.reset();
    }
}
