/*
 * Fluent builder around a single Intent. builder wraps a context, each chained call sets the
 * target or adds an extra and returns the same builder, and jump starts the activity. getBundle is
 * the reading side: it returns the current screen's extras, or an empty Bundle, so callers need no
 * null check.
 */
package com.solririx.utils.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

/**
 * 页面跳转：IntentUtils.builder(context).targetClass(X.class).stringParams(k, v).jump()
 * 参数作为普通 Intent extra 传递
 */
public class IntentUtils {

    private final Context context;
    /**
     * There is one intent per builder. jump can be called again, but it sends the same accumulated
     * intent.
     */
    private final Intent intent = new Intent();

    private IntentUtils(Context context) {
        this.context = context;
    }

    public static IntentUtils builder(Context context) {
        return new IntentUtils(context);
    }

    public IntentUtils targetClass(Class<?> cls) {
        intent.setClass(context, cls);
        return this;
    }

    public IntentUtils stringParams(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentUtils serializableObj(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public void jump() {
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 当前页面收到的 extras，没有时为空 Bundle
     */
    public static Bundle getBundle(Activity activity) {
        Bundle bundle = activity.getIntent().getExtras();
        return bundle != null ? bundle : new Bundle();
    }
}
