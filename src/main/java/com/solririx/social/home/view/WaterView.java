/*
 * Shows reward bubbles inflated from water_item, each bobbing with its own repeating animator.
 * Every child's tag holds a Bubble with its animator and position, which onLayout, removeBubble
 * and onDetachedFromWindow all read, so children must come from setWaters. A tap removes the
 * bubble, calls the item listener, and then calls the finish listener if no child remains. Both
 * listeners must be set before the first tap.
 */
package com.solririx.social.home.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solririx.social.databinding.WaterItemBinding;
import com.solririx.social.home.bean.WaterBean;

import java.util.List;

/**
 * Reward bubbles: one water_item per WaterBean, spread over the view and floating gently. A tap
 * removes the bubble and reports its money and uid; removing the last one reports finish.
 */
public class WaterView extends FrameLayout {

    /**
     * Bubble positions as fractions of the free width and height; a page holds at most 10 records.
     */
    private static final float[][] POSITIONS = {
            {0.05f, 0.30f}, {0.30f, 0.05f}, {0.55f, 0.25f}, {0.85f, 0.05f}, {0.95f, 0.45f},
            {0.20f, 0.70f}, {0.45f, 0.95f}, {0.70f, 0.70f}, {0.00f, 0.95f}, {0.95f, 0.95f}
    };

    private OnClickFinishListener onClickFinishListener;
    private OnClickItemListener onClickItemListener;

    public WaterView(@NonNull Context context) {
        super(context);
    }

    public WaterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClickFinishListener(OnClickFinishListener onClickFinishListener) {
        this.onClickFinishListener = onClickFinishListener;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    /**
     * Replaces all bubbles with one per bean.
     */
    public void setWaters(List<WaterBean> waters) {
        // Clearing first cancels the old animators, so a second call leaves no stale bubbles
        // floating.
        clearBubbles();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < waters.size(); i++) {
            final WaterBean bean = waters.get(i);
            // The item is not attached here; addView adds it below, after its click listener is
            // set.
            WaterItemBinding binding = WaterItemBinding.inflate(inflater, this, false);
            final View item = binding.getRoot();
            binding.tvWater.setText(bean.getMoney());
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal comes before the callbacks, so getChildCount already counts only the
                    // remaining bubbles. With 3 bubbles, the third tap reports its item and then
                    // finish.
                    removeBubble(item);
                    onClickItemListener.onItemClick(bean.getMoney(), bean.getUid());
                    if (getChildCount() == 0) {
                        onClickFinishListener.onItemClick();
                    }
                }
            });
            addView(item);

            // The bubble floats up to 12dp; on a density-3 screen that is -36 px.
            ObjectAnimator floating = ObjectAnimator.ofFloat(item, View.TRANSLATION_Y, 0f, -12f * getResources().getDisplayMetrics().density);
            // Durations of 1500, 1750, 2000 and 2250 ms repeat every four bubbles, so neighbours
            // drift out of step. REVERSE with INFINITE makes each bubble go up and back forever.
            floating.setDuration(1500 + (i % 4) * 250);
            floating.setRepeatCount(ValueAnimator.INFINITE);
            floating.setRepeatMode(ValueAnimator.REVERSE);
            // Positions repeat from the 11th bean on, so bubble 11 takes bubble 1's place.
            item.setTag(new Bubble(floating, POSITIONS[i % POSITIONS.length]));
            floating.start();
        }
    }

    private void removeBubble(View item) {
        ((Bubble) item.getTag()).floating.cancel();
        removeView(item);
    }

    private void clearBubbles() {
        // Index 0 is taken every time, because each removal shifts the remaining children down.
        while (getChildCount() > 0) {
            removeBubble(getChildAt(0));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float[] position = ((Bubble) child.getTag()).position;
            // The fraction applies to the room left after the child, so 0 is the left edge and 1
            // is flush right. Width 1000, child 100 and fraction 0.55 give x = 495.
            int x = (int) ((width - child.getMeasuredWidth()) * position[0]);
            int y = (int) ((height - child.getMeasuredHeight()) * position[1]);
            // This replaces the place FrameLayout gave in super.onLayout; the animator's
            // translationY is applied on top of it.
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the animators stop here; the bubbles stay as children and their animators are not
        // restarted in this class.
        for (int i = 0; i < getChildCount(); i++) {
            ((Bubble) getChildAt(i).getTag()).floating.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Kept as each bubble's tag: its floating animation and its fixed place, so the others stay put
     * when one is removed.
     */
    private static class Bubble {
        final ObjectAnimator floating;
        final float[] position;

        Bubble(ObjectAnimator floating, float[] position) {
            this.floating = floating;
            this.position = position;
        }
    }

    public interface OnClickFinishListener {
        void onItemClick();
    }

    public interface OnClickItemListener {
        void onItemClick(String money, String uid);
    }
}
