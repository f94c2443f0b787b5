/*
 * Puts the given text on the system clipboard as a plain-text clip labelled "BankCard", replacing
 * what was there before.
 */
package com.solririx.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CopyUtils {

    public static void copyTextViewContent(Context context, String content) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("BankCard", content);
        clipboardManager.setPrimaryClip(clipData);
    }
}
