// Stand-in for JVerification's VerifyListener (cn.jiguang.verifysdk, not served here): only the members this app calls.
package cn.jiguang.verifysdk.api;

/** Result of loginAuth: code 6000 carries the login token in content. */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
