/*
 * Fragment counterpart of BaseActivity: onCreateView inflates setLayout, binds the presenter, then
 * calls initView and initListener. The model's RxBus registration follows visibility: it is added
 * in onResume and removed in onPause. onDestroy unbinds the presenter.
 */
package com.solririx.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solririx.utils.toast.ToastUtils;

public abstract class BaseFragment<P extends BasePresenter, CONTRACT> extends Fragment implements BaseView {
    protected P p;

    @NonNull
    public abstract CONTRACT getContract();

    @Nullable
    public abstract P getPresenter();

    public abstract int setLayout(); //布局文件首先设置

    protected abstract void initView(View view);//初始化view

    protected abstract void initListener();//监听

    /**
     * The host context saved in onAttach, available before onCreateView runs.
     */
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        p = getPresenter();
        if (p != null) {
            p.bindView(this);
        }
        initView(view);
        initListener();
        return view;
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bus was already removed in onPause, so unbinding here only drops the view reference.
        if (p != null) {
            p.unBindView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (p != null) {
            // BasePresenter.bindView registers the bus only for Activity views, so a fragment's
            // model is registered and removed by these two hooks instead.
            p.removeRxBus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (p != null) {
            p.registerRxBus();
        }
    }

    public void showToast(String message) {
        ToastUtils.showShortToast(getContext(), message);
    }

    public void error(Exception throwable) {

    }
}
