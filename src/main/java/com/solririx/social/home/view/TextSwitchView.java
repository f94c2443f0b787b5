/*
 * Cycles a list of strings through a TextSwitcher, using one self-reposting Runnable that advances
 * an index. setResources and setTextStillTime both reset to the first text through restart.
 * Attaching to a window schedules the runnable again and detaching cancels it, so it only ticks
 * while the view is attached. Rotation runs only with two or more texts: one text stays fixed, and
 * an empty list shows an empty string.
 */
package com.solririx.social.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.solririx.social.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical ticker: shows the given texts one after another, each for the still time, looping and
 * sliding up between them.
 */
public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * setResources copies into this list, so later changes to the caller's list do not reach the
     * ticker.
     */
    private final List<String> resources = new ArrayList<>();
    private int index;
    private long stillTime = 3000L;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The modulo wraps back to the first text after the last; with 3 texts the index runs
            // 1, 2, 0, 1. The runnable is only posted when there are at least two texts, so the
            // size is never zero here.
            index = (index + 1) % resources.size();
            setText(resources.get(index));
            // The runnable reposts itself, so only removeCallbacks ends the loop.
            postDelayed(this, stillTime);
        }
    };

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        // The incoming text slides from one view-height below into place, and the outgoing one
        // from its place to one height above, each over 300 ms.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        // Both children made by the factory fill the switcher, so a translation by whole heights
        // moves a text fully in or out.
        textView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(getResources().getColor(R.color.color_636363));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return textView;
    }

    /**
     * Replaces the texts and starts again from the first one.
     */
    public void setResources(List<String> texts) {
        resources.clear();
        resources.addAll(texts);
        restart();
    }

    /**
     * How long each text stays, in milliseconds.
     */
    public void setTextStillTime(long time) {
        stillTime = time;
        restart();
    }

    private void restart() {
        // Any pending tick is cancelled before the reset. Otherwise it would still fire, and a
        // second loop would start alongside the new one.
        removeCallbacks(next);
        index = 0;
        if (resources.isEmpty()) {
            // setCurrentText changes the text without animating, unlike setText in the runnable.
            setCurrentText("");
            return;
        }
        setCurrentText(resources.get(0));
        if (resources.size() > 1) {
            postDelayed(next, stillTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps at most one pending tick when restart already posted one. Ticking
        // resumes from the current index, not from zero.
        removeCallbacks(next);
        if (resources.size() > 1) {
            postDelayed(next, stillTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
