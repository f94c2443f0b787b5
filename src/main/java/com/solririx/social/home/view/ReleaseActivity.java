/*
 * Shows a reward text, two images and a contact number fetched through the presenter, and lets the
 * user save either image or copy the number. initView starts the fetch, and
 * handleFindCustomerService fills the views and keeps the bean that the save buttons later read. A
 * save tap stores the chosen image URL in url and asks the presenter for storage permissions.
 * handleResponsePermission then downloads that URL on a new thread and passes the finished file to
 * FileUtil.saveImage.
 */
package com.solririx.social.home.view;

import android.Manifest;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solririx.common.base.BaseActivity;
import com.solririx.social.R;
import com.solririx.social.home.bean.FindCustomerServiceBean;
import com.solririx.social.home.contract.ReleaseContract;
import com.solririx.social.home.presenter.ReleasePresenter;
import com.solririx.utils.CopyUtils;
import com.solririx.utils.file.FileUtil;
import com.solririx.utils.loader.MyLoader;
import com.solririx.utils.toast.ToastUtils;

import java.io.File;

public class ReleaseActivity extends BaseActivity<ReleasePresenter, ReleaseContract.View> implements ReleaseContract.View, View.OnClickListener {

    private RelativeLayout rlBack;
    private TextView tvJiangli;
    private ImageView ivCodeQun;
    private TextView tvSaveQun;
    private ImageView ivKefu;
    private TextView tvSaveKefu;
    private TextView tvWx;
    private TextView tvCopy;
    /**
     * Null until handleFindCustomerService receives a non-null bean, and the save cases in onClick
     * do nothing while it is null.
     */
    private FindCustomerServiceBean mFindCustomerServiceBean;
    /**
     * Number shown in tvWx and copied by the tv_copy button; it is set only when the fetched data
     * arrives.
     */
    private String number;
    /**
     * URL of the image to download. A save tap writes it and the download thread in
     * handleResponsePermission reads it.
     */
    private String url;
    /**
     * One placeholder setting shared by both Glide loads, so each image view shows ic_default
     * until its picture arrives.
     */
    private RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_default);

    @Override
    public ReleasePresenter getPresenter() {
        return new ReleasePresenter();
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        tvJiangli = findViewById(R.id.tv_jiangli);
        ivCodeQun = findViewById(R.id.iv_code_qun);
        tvSaveQun = findViewById(R.id.tv_save_qun);
        ivKefu = findViewById(R.id.iv_kefu);
        tvSaveKefu = findViewById(R.id.tv_save_kefu);
        tvWx = findViewById(R.id.tv_wx);
        tvCopy = findViewById(R.id.tv_copy);
        // The fetch starts only after the views are bound, because handleFindCustomerService
        // writes its result into them.
        p.getContract().requestFindCustomerService();
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
        tvSaveQun.setOnClickListener(this);
        tvSaveKefu.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
    }

    @Override
    public ViewGroup setToolBar() {
        // No toolbar is supplied; leaving the screen goes through rl_back in onClick instead.
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_save_qun:
                // The URL is stored in a field because the download starts later, in
                // handleResponsePermission. Whichever save button was tapped last decides which
                // image is downloaded. Until the images have arrived there is nothing to save.
                if (mFindCustomerServiceBean == null) {
                    break;
                }
                url = mFindCustomerServiceBean.getWxGroupUrl();
                p.getContract().getPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.tv_save_kefu:
                if (mFindCustomerServiceBean == null) {
                    break;
                }
                url = mFindCustomerServiceBean.getWxOfficialUrl();
                p.getContract().getPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.tv_copy:
                // Copies whatever number holds at tap time, which is the value from the last
                // fetched bean.
                CopyUtils.copyTextViewContent(this, number);
                ToastUtils.showShortToast(this, getString(R.string.common_text_copy_success));
                break;
        }
    }

    @Override
    public void handleFindCustomerService(FindCustomerServiceBean bean) {
        // A null result leaves every view and field as it was, so the save buttons stay inactive.
        if (bean != null) {
            mFindCustomerServiceBean = bean;
            tvJiangli.setText("个人获得" + bean.getAwardNum() + "枚SWZ,用于兑换领地或拓展用户");
            number = bean.getWxOfficialNumber();
            tvWx.setText("也可以复制官方客服微信号" + number);
            // Glide loads each URL into its view asynchronously and ties the request to this
            // activity's lifecycle through with(this).
            Glide.with(this).load(bean.getWxGroupUrl())
                    .apply(requestOptions)
                    .into(ivCodeQun);
            Glide.with(this).load(bean.getWxOfficialUrl())
                    .apply(requestOptions)
                    .into(ivKefu);
        }
    }

    @Override
    public void handleResponsePermission(int granted) {
        // granted is an int flag: 0 means the permissions were refused, and any other value starts
        // the download.
        if (granted == 0) {
            //没有权限
            showToast("请同意权限");

        } else {
            //已经获取写文件权限，执行下载任务
            MyLoader.showLoading(this);
            // The download runs off the main thread, and both onSuccess and onFailed clear the
            // loading indicator shown just before it.
            new Thread(() -> {
                AndroidDownloadManager manager = new AndroidDownloadManager(this, url);
                manager.setListener(new AndroidDownloadManagerListener() {
                    @Override
                    public void onPrepare() {
                        Log.d("downloadVideo", "onPrepare");
                    }

                    @Override
                    public void onSuccess(String filePath) {
                        showToast("图片已保存到相册");
                        MyLoader.stopLoading();
                        // ReleaseActivity.this is needed here because a bare this would be the
                        // anonymous listener, not the activity.
                        FileUtil.saveImage(ReleaseActivity.this, new File(filePath));
                        Log.d("downloadVideo", "onSuccess >>>>" + filePath);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        showToast("图片下载失败，请重新下载！");
                        MyLoader.stopLoading();
                        Log.e("downloadVideo", "onFailed", e);
                    }
                });
                manager.download();
            }).start();
        }
    }

    @Override
    public ReleaseContract.View getContract() {
        // The activity itself is the view the presenter reports back to, through
        // handleFindCustomerService and handleResponsePermission.
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_release;
    }
}
