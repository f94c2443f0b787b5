// Stand-in for JVerification's JVerifyUIClickCallback (cn.jiguang.verifysdk, not served here): only the members this app calls.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/** Tap on a custom view of the authorisation page. */
public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
