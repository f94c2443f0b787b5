/*
 * Base for the app's screens. onCreate binds the presenter from getPresenter, locks portrait,
 * registers the activity with ActivityManagerUtil and sets the layout, then calls initView,
 * initListener and setToolBar in that order. onDestroy unbinds the presenter and drops the
 * activity from the tracker. Photo results from the camera, album or crop screens arrive in
 * onActivityResult and are written to a file through FileUtil, kept in picFile. Saves done off the
 * main thread announce the file with a PicEvent.
 */
package com.solririx.common.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.eventbus.PicEvent;
import com.solririx.utils.BarSUtil;
import com.solririx.utils.camera.CameraImageBean;
import com.solririx.utils.file.FileUtil;
import com.solririx.utils.intent.IntentUtils;
import com.solririx.utils.layout.LayoutUtil;
import com.solririx.utils.loader.MyLoader;
import com.solririx.utils.toast.ToastUtils;

import java.io.File;
import java.net.URI;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends BasePresenter,CONTRACT> extends AppCompatActivity implements BaseView {

    /**
     * Presenter from getPresenter, or null when the screen has none; every use checks for null.
     */
    protected P p;
    public abstract @Nullable P getPresenter();
    public abstract @NonNull CONTRACT getContract();

    @LayoutRes
    public abstract int setLayout();//布局文件首先设置

    public abstract void initView();//初始化view

    public abstract void initListener();//监听

    public abstract ViewGroup setToolBar();//沉侵式

    /**
     * Written by the crop result on the main thread and by saveImage on its worker thread.
     */
    protected File picFile; //选图/拍照后的文件存储位置

    /**
     * Request codes shared by subclasses; BasePermissionActivity declares the same values, so both
     * switches match.
     */
    public static final int REQUEST_SCAN = 10;
    public static final int REQUEST_CAMERA = 10001;
    public static final int REQUEST_ALBUM = 10002;
    public static final int REQUEST_CROP = 10003;
    public static final int PERMISSION_CAMERA = 200;
    public static final int PERMISSION_CODE = 10004;
    public static final int REQUEST_SHARE = 10005;
    public static final int MINE_DRAW_OUT_REQUEST_CODE = 50000;
    public static final int MINE_DRAW_WALLET_REQUEST_CODE = 50001;
    public static final int WALLET_TRANS_REQUEST_CODE = 60000;
    public static final int MATCH_ADD_ORDER = 60001;

    public static final int REQUEST_PERMISSION_SCAN = 20001;
    public static final int REQUEST_PERMISSION_CAMERA = 20002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarSUtil.transparencyBar(this);
        BarSUtil.StatusBarLightMode(this);
        // The presenter is bound before setContentView and initView, so those hooks can already
        // call p.
        p = getPresenter();
        if (p != null) {
            p.bindView(this);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActivityManagerUtil.getInstance().addActivity(this);
        // A layout id of 0 skips setContentView; initView then runs with no layout set here.
        if (setLayout() != 0) {
            setContentView(setLayout());
        }
        initView();
        initListener();
        // Runs last, so the view returned by setToolBar already exists; a null return leaves the
        // bar untouched.
        setStatusBar(setToolBar());

    }

    protected void setStatusBar(@Nullable ViewGroup parent) {
        if (parent == null) {
            return;
        }
        LayoutUtil.changeStatusBarTextColor(this, 1);
        // A Toolbar also gets a back button that finishes this screen; any other view group is
        // only made immersive.
        if (parent instanceof Toolbar) { //沉侵式导航
            Toolbar toolbar = ((Toolbar) parent);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            LayoutUtil.setAcitvityImmersive(this, toolbar);
        } else {
            LayoutUtil.setAcitvityImmersive(this, parent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (p != null) {
            p.unBindView();
        }
        ActivityManagerUtil.getInstance().removeActivity(this);
    }

    public void showToast(String message) {
        ToastUtils.showShortToast(this, message);
    }

    public void error(Exception throwable) {

    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Statics start empty when the process is rebuilt before restore, so a missing USER_INFO
        // sends the user to the splash screen, named by string, and closes this one; a failed
        // lookup only prints the trace.
        if (GlobalConstants.USER_INFO == null) {
            Class<?> aClass;
            try {
                aClass = Class.forName("com.solririx.social.splash.SplashActivity");
                IntentUtils.builder(BaseActivity.this).targetClass(aClass).jump();
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adds a "restore" entry to the saved state; nothing in this class reads it back.
        outState.putString("restore", "1");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // Only successful results are handled, and scan results are ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode != REQUEST_SCAN) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // Camera and album images are saved on a worker thread by saveImage, which
                    // posts a PicEvent; the crop result below is saved on the main thread and
                    // posts nothing.
                    saveImage(CameraImageBean.getInstance().getPath());
                    break;
                case REQUEST_ALBUM:
                    if (data != null) {
                        uri = data.getData();
                        if (uri != null) {
                            saveImage(uri);
                        }
                    }
                    return;
                case REQUEST_CROP:
                    if (data != null) {
                        uri = FileUtil.getUri(this, CameraImageBean.getInstance().getCropImage());
                        if (uri != null) {
                            picFile = new File(URI.create(FileUtil.saveImage(this, CameraImageBean.getInstance().getCropImage().getName(), uri).toString()));
                        }
                    }
                    return;
                default:
                    break;
            }
        }
    }

    private void saveImage(Uri uri) {
        MyLoader.showLoading(this);
        // A single-thread pool used once: shutdown right after execute still lets the queued save
        // run, then the thread ends.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r);
                        thread.setName("cnm");
                        return thread;
                    }
                });
        threadPoolExecutor.execute(() -> {
            // Every image, whatever its source, is stored under the crop file's name from
            // CameraImageBean.
            picFile = new File(URI.create(FileUtil.saveImage(this, CameraImageBean.getInstance().getCropImage().getName(), uri).toString()));
            // Subscribers receive the saved file through this event, which is posted from the
            // worker thread.
            EventBus.getDefault().post(new PicEvent(picFile));
        });
        threadPoolExecutor.shutdown();
    }
}
