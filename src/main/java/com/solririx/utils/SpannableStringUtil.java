/*
 * Wraps a string in a SpannableString that carries one span over the half-open range start to end,
 * setting either the text color or an absolute size.
 */
package com.solririx.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class SpannableStringUtil {

    public static SpannableString changeColor(String str, int color, int start, int end){
        SpannableString spannableString = new SpannableString(str);

        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // EXCLUSIVE_EXCLUSIVE leaves text inserted later at either edge unstyled; a range outside
        // the string makes setSpan throw.
        spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString changeSize(String str, int dip, int start, int end){
        SpannableString spannableString = new SpannableString(str);

        // true makes dip a size in density-independent pixels rather than raw pixels.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(dip, true);
        spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
