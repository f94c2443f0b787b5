/*
 * Sends the splash screen's network requests and turns their replies into presenter calls. The
 * version check and member info requests are passed to RxBus with a url key. The same key appears
 * in the @RegisterRxBus annotation of the private method that handles that reply, so the two
 * strings must stay identical. The app download goes directly through RxRetrofitClient and hands
 * the response body to DownloadAppAsyncTask.
 */
package com.solririx.social.splash;

import com.alibaba.fastjson.JSONObject;
import com.solririx.common.base.BaseModel;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.common.network.RequestUtil;
import com.solririx.common.network.RxRetrofitClient;
import com.solririx.common.network.databus.RegisterRxBus;
import com.solririx.common.network.databus.RxBus;
import com.solririx.common.share.main.UserInfoBean;
import com.solririx.social.R;
import com.solririx.utils.SPUtil;
import com.solririx.utils.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.WeakHashMap;

import okhttp3.ResponseBody;

public class SplashModel extends BaseModel<SplashPresenter,SplashContract.Model> {

    public SplashModel(SplashPresenter p) {
        super(p);
    }

    @Override
    public SplashContract.Model getContract() {
        return new SplashContract.Model() {
            @Override
            public void executeCheckAppVersion(String version) {
                // The version and the type "0" form the post body of the version check.
                WeakHashMap<String, Object> map = new WeakHashMap<>();
                map.put("version",version);
                map.put("type","0");
                RxBus.getInstance().doProcessInvoke(p.getView(),"vsersion/checkVersionMessage",RxRetrofitClient.builder().url("vsersion/checkVersionMessage").params(map).build().post());
            }

            @Override
            public void requestGetUserInfo() {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                // Only the entries added by RequestUtil.paramsWithToken are sent, because the map
                // starts empty.
                RxBus.getInstance().doProcessInvoke(p.getView(), "index/getMemberInfo", RxRetrofitClient.builder().loader(p.getView()).url("index/getMemberInfo").params(RequestUtil.paramsWithToken(params)).build().post());
            }

            @Override
            public void executeAppDownload(String url, AppUpdateDialog dialog) {
                WeakHashMap<String, Object> map = new WeakHashMap<>();
                // The download runs on an IO thread and its body is delivered on the main thread,
                // where DownloadAppAsyncTask receives it with the file name "prophet.apk". Any
                // error shows the network timeout string as a short toast instead.
                RxRetrofitClient.builder().url(url).params(map).build().download()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody body) throws Exception {
                                new DownloadAppAsyncTask(p.getView(),dialog).execute(body,"prophet.apk");
                            }
                        }, throwable -> ToastUtils.showShortToast(p.getView(), p.getView().getString(R.string.common_network_timeout)));
            }
        };
    }

    @RegisterRxBus(url = "vsersion/checkVersionMessage")
    private void handleCheckAppVersion(JSONObject jsonObject) {
        // A reply without "result" becomes a bean with an empty file path, which the view reads as
        // no update. If "result" is present but null, getObject gives null, and the view's null
        // check leads to the same path.
        if (jsonObject.containsKey("result")){
            p.getContract().responseCheckAppVersion(jsonObject.getObject("result",CheckVersionBean.class));
        }else {
            CheckVersionBean checkVersionBean = new CheckVersionBean();
            checkVersionBean.setAppFilePath("");
            p.getContract().responseCheckAppVersion(checkVersionBean);
        }
    }

    @RegisterRxBus(url = "index/getMemberInfo")
    private void responseResult(JSONObject jsonObject) {
        // The raw result string is saved under "userInfo" so handleData can parse it on the next
        // start, while the parsed bean replaces GlobalConstants.USER_INFO right away.
        String res = jsonObject.getString("result");
        GlobalConstants.USER_INFO = jsonObject.getObject("result", UserInfoBean.class);
        // Copies in the token that handleData put into GlobalConstants before sending this
        // request.
        GlobalConstants.USER_INFO.setToken(GlobalConstants.TOKEN);
        SPUtil.put(p.getView(), "sp_cow_ranch", "userInfo", res);
    }
}
