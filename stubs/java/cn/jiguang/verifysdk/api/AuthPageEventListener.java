// Stand-in for JVerification's AuthPageEventListener (cn.jiguang.verifysdk, not served here): only the members this app calls.
package cn.jiguang.verifysdk.api;

/** Events of the authorisation page. */
public abstract class AuthPageEventListener {
    public abstract void onEvent(int code, String message);
}
