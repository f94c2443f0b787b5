/*
 * Runs string observables on the IO scheduler, delivers results on the main thread, and fans each
 * handled response out by reflection to registered objects. Callers register objects whose methods
 * carry @RegisterRxBus, then call doProcessInvoke with a url and an optional name; handleByName
 * subscribes, passes the raw response through RequestUtil.handlerFirstResponse, and sendDataAction
 * offers the resulting JSONObject to every registered object. A shared counter of in-flight
 * requests decides when the global loaders are hidden. Registered objects stay referenced by the
 * set until removeRegister is called.
 */
package com.solririx.common.network.databus;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.R;
import com.solririx.common.network.RequestUtil;
import com.solririx.utils.loader.MyLoader;
import com.solririx.utils.loader.MyRefreshLoader;
import com.solririx.utils.toast.ToastUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class RxBus {

    public static final String START_RUN = "doProcessInvoke emitter run";

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile RxBus instance;

    /**
     * Copy-on-write set: dispatch iterates a snapshot, so registering or removing during a
     * callback does not throw or change the current delivery; adding an object already present (by
     * equals) does nothing.
     */
    private Set<Object> subscribers;

    /**
     * Requests started but not yet answered by onNext or onError. Example: two requests raise it
     * to 2; the first reply drops it to 1 and its onComplete keeps the loaders up; the second
     * drops it to 0 and its onComplete hides them.
     */
    private int requestNum = 0;

    /**
     * Public, so a separately created instance has its own subscribers and counter, and objects
     * registered on it are not reached through getInstance.
     */
    public RxBus() {
        subscribers = new CopyOnWriteArraySet<>();
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public void removeRegister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /**
     * 执行根据回调Url进行的相应通信
     * @param context 上下文
     * @param url  回调请求地址URL
     * @param observable 用于处理不同的请求地址网络请求
     */
    public void doProcessInvoke(Context context, String url, Observable<String> observable) {
        // With a null name, handlers match on url alone and any name in their annotation is
        // ignored.
        handleByName(context, url, null, observable);
    }

    public void doProcessInvoke(Context context, String url, String name, Observable<String> observable) {
        handleByName(context, url, name, observable);
    }

    /**
     * 请求数据，并处理原始服务器返回的响应基本结果
     * @param context 上下文
     * @param url  回调请求地址URL
     * @param name 展示类型
     * @param observable 用于处理不同的请求地址网络请求
     */
    private void handleByName(final Context context, final String url, final String name, Observable<String> observable) {
        requestNum++;
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String response) {
                requestNum--;
                // A null result means nothing is dispatched, though the counter has already been
                // lowered.
                JSONObject handledResult = RequestUtil.handlerFirstResponse(context, response, url);
                if (handledResult != null) {
                    sendDataAction(handledResult, url, name);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is counted off like a delivered one, and the loaders hide at
                // once, even if other requests are still running.
                requestNum--;
                Logger.e(e.toString());
                MyLoader.stopLoading();
                MyRefreshLoader.stop();

                // Any url other than this one gets a timeout toast; this one instead delivers a
                // JSONObject whose result is an empty string, so its handlers still run.
                if (!"product/robProduct".equals(url)) {
                    ToastUtils.showShortToast(context, context.getString(R.string.common_network_timeout));
                }else{
                    JSONObject handledResult = new JSONObject();
                    handledResult.put("result", "");
                    sendDataAction(handledResult, url, name);
                }
            }

            @Override
            public void onComplete() {
                if (requestNum == 0) {
                    MyLoader.stopLoading();
                    MyRefreshLoader.stop();
                }
            }
        });
    }

    /**
     * 根据 url 判断将返回值分送给具体哪一个通信类
     * @param object 服务器执行的返回值
     * @param url  回调请求地址URL
     * @param name 展示类型
     */
    private void sendDataAction(Object object, String url, String name) {
        // Each registered object is checked, so one response can reach several handlers on several
        // objects.
        for (Object subscriber : subscribers) {
            checkSubscriberAnnotationMethod(subscriber, object, url, name);
        }
    }

    /**
     * 根据 url 名判断将返回值分送给具体哪一个注册过相应 url 的通信类
     * @param subscriber 通信对象
     * @param object 服务器执行的返回值
     * @param url  回调请求地址URL
     * @param name 展示类型
     */
    private void checkSubscriberAnnotationMethod(Object subscriber, Object object, String url, String name) {
        // Only methods declared on the subscriber's own class are scanned, not inherited ones;
        // setAccessible lets private handlers be called.
        Class<?> subscriberClass = subscriber.getClass();
        Method[] methods = subscriberClass.getDeclaredMethods();
        for (Method method:methods) {
            method.setAccessible(true);
            RegisterRxBus annotation = method.getAnnotation(RegisterRxBus.class);
            if (null != annotation) {
                // An annotated method must declare at least one parameter, as its first type is
                // read; matching compares that type's name with the payload's runtime class, so a
                // handler declared with a supertype such as Object never matches.
                String paramName = method.getParameterTypes()[0].getName();
                if (name == null) {
                    if (object.getClass().getName().equals(paramName)) {
                        // The url comparison ignores case, so a request for "User/Info" reaches a
                        // handler annotated "user/info"; a given name must match exactly.
                        if (annotation.url().equalsIgnoreCase(url)) {
                            doInvoke(method, subscriber, object);
                        }
                    }
                } else {
                    if (object.getClass().getName().equals(paramName)) {
                        if (annotation.url().equalsIgnoreCase(url) && annotation.name().equals(name)) {
                            doInvoke(method, subscriber, object);
                        }
                    }
                }
            }
        }
    }

    /**
     * 反射调回调函数
     * @param method 服务器返回结果处理的方法（共同处在具体的被通信的对象）
     * @param subscriber 具体的被通信的对象
     * @param object 具体的数据对象
     */
    private void doInvoke(Method method, Object subscriber, Object object) {
        // Exceptions, including ones thrown inside the handler and wrapped by reflection, are
        // printed and swallowed, so dispatch continues to the remaining methods and subscribers; a
        // handler with more than one parameter fails here.
        try {
            method.invoke(subscriber, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
