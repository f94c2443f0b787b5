/*
 * Links a model and a view for one screen: the view is held weakly, and the model is registered on
 * RxBus while an activity view is bound.
 */
package com.solririx.common.base;

import android.app.Activity;

import com.solririx.common.network.databus.RxBus;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<M extends BaseModel, V extends BaseView, CONTRACT> {
    /**
     * Runs during BasePresenter's construction, before the subclass's own fields are set, so
     * getModel must not depend on them.
     */
    protected M m = getModel();
    private WeakReference<V> vWeakReference;

    public abstract M getModel();

    public abstract CONTRACT getContract(); //引入模块合约

    /**
     * presenter绑定view
     */
    public void bindView(V v) {
        // Weak, so the presenter does not keep a destroyed view alive.
        vWeakReference = new WeakReference<>(v);
        if (m != null) {
            //绑定的view是Activity时注册
            if (getView() instanceof Activity) {
                registerRxBus();
            }
        }
    }

    public V getView() {
        return vWeakReference != null ? vWeakReference.get() : null;
    }

    public void registerRxBus() {
        RxBus.getInstance().register(m);
    }

    public void removeRxBus() {
        RxBus.getInstance().removeRegister(m);
    }

    public void unBindView() {
        if (m != null) {
            if (getView() instanceof Activity) {
                removeRxBus();
            }
        }
        if (vWeakReference != null) {
            vWeakReference.clear();
            vWeakReference = null;
            System.gc();
        }
    }

}
