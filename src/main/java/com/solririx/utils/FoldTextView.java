/*
 * A LinearLayout holding an inflated text view and a toggle label; it folds text longer than five
 * lines. setText lifts the line limit and waits for one layout pass to learn the real line count;
 * longer text is then cut to five lines and the toggle appears. A click flips isExp and starts a
 * worker thread that posts one message per line, and mHander applies each limit on the view's
 * thread, so the text grows or shrinks one line at a time. realLineCounts and isExp carry state
 * from setText to later clicks.
 */
package com.solririx.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 文字超过五行折叠，点击收起或者展开
 */

public class FoldTextView extends LinearLayout {

    /**
     * Bound once in init; setText and the click handling reach both child views through it.
     */
    FoldTextViewHolder mFoldTextViewHolder;

    /**
     * The inflated layout, added as the only child with full width and wrapping height.
     */
    View myView;

    //文本行数
    int realLineCounts = 0;
    //默认显示行数
    int defaultLineCounts = 5;

    //文本的高度
    int realHeight = 0;
    //折叠后的高度
    int foldHeight = 0;

    //用于区别第一次加载
    boolean isFirstLoad = true;

    //当前是否为展开状态
    boolean isExp = false;

    //显示文字
    final int TEXT_OPEN = 1;

    //隐藏文字
    final int TEXT_CLOSE = 2;

    //旋转动画
    RotateAnimation expIconAnimation,foldIconAnimation;


    public FoldTextView(Context context) {
        super(context);
        init();
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, so the holder exists before setText. It also builds the two
     * 300 ms icon rotations about the centre, 0° to 180° and back, each keeping its end angle.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);

        // Inflated without a parent, so the addView call below supplies the layout params.
        myView = inflater.inflate(R.layout.view_widget_foldtextview, null);
        addView(myView, layoutParams);

        expIconAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        expIconAnimation.setDuration(300);
        expIconAnimation.setFillAfter(true);
        foldIconAnimation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        foldIconAnimation.setDuration(300);
        foldIconAnimation.setFillAfter(true);

        mFoldTextViewHolder = new FoldTextViewHolder(this);
    }

    public void setText(String text){
        mFoldTextViewHolder.tvFold.setText(text);
        //新文本重新计算行数与折叠状态
        isFirstLoad = true;
        // Lifting the limit lets the next layout report all lines, not the limit left over from an
        // earlier text.
        mFoldTextViewHolder.tvFold.setMaxLines(Integer.MAX_VALUE);
        mFoldTextViewHolder.tvFold.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //布局完成后获取行数与高度，只在第一次加载时处理，之后移除监听
                        mFoldTextViewHolder.tvFold.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The listener has already removed itself, so each setText measures only
                        // once.
                        if (isFirstLoad){
                            //大于默认行数时折叠，否则不显示折叠按钮
                            realLineCounts = mFoldTextViewHolder.tvFold.getLineCount();

                            //文本的高度
                            realHeight = mFoldTextViewHolder.tvFold.getMeasuredHeight();

                            // With 8 lines the text is cut to 5 and measure(0, 0) measures it
                            // unconstrained to record the folded height. With 5 or fewer lines the
                            // toggle is hidden and the text counts as open.
                            if (realLineCounts > defaultLineCounts){
                                //设置默认的行数，超过时隐藏
                                mFoldTextViewHolder.tvFold.setMaxLines(defaultLineCounts);
                                
                                //重新测量大小
                                mFoldTextViewHolder.tvFold.measure(0, 0);

                                //折叠后的高度
                                foldHeight = mFoldTextViewHolder.tvFold.getMeasuredHeight();

                                mFoldTextViewHolder.ivFold.setVisibility(VISIBLE);

                                mFoldTextViewHolder.tvFold.setOnClickListener(FoldOnclick);
                                mFoldTextViewHolder.ivFold.setOnClickListener(FoldOnclick);

                                //折叠状态
                                 isExp = false;
                            }else{
                                mFoldTextViewHolder.ivFold.setVisibility(GONE);
                                //展开状态
                                isExp = true;
                            }
                            isFirstLoad = false;
                        }
                    }
                });
    }

    /**
     * 折叠点击事件
     */
    OnClickListener FoldOnclick = v -> {
        if (isExp) {
            isExp = false;
            // Messages are posted without delay, so the steps reach mHander back to back. From 8
            // lines, folding posts 7, 6, 5 and opening posts 6, 7, 8.
            new Thread(() -> {
                int tempLineCounts = realLineCounts;
                while (tempLineCounts > defaultLineCounts) {
                    tempLineCounts--;
                    Message msg = Message.obtain();
                    msg.what = TEXT_CLOSE;
                    msg.obj = tempLineCounts;
                    FoldTextView.this.mHander.sendMessage(msg);
                }
            }).start();
            // The label changes at once, while the line steps may still be queued.
            mFoldTextViewHolder.ivFold.setText("展开↓");
        }else{
            isExp = true;
            new Thread(() -> {
                int tempLineCounts = defaultLineCounts;
                while (tempLineCounts < realLineCounts) {
                    tempLineCounts++;
                    Message msg = Message.obtain();
                    msg.what = TEXT_OPEN;
                    msg.obj = tempLineCounts;
                    FoldTextView.this.mHander.sendMessage(msg);
                }
            }).start();
            mFoldTextViewHolder.ivFold.setText("收起↑");
        }
    };


    /**
     * Created with no Looper argument, so it runs on the thread that constructs the view. The
     * worker threads only post messages, and every setMaxLines call happens here.
     */
    Handler mHander = new Handler() {
        LinearLayout.LayoutParams layoutParma;

        @Override
        public void handleMessage(Message msg) {
            // Both message kinds carry the target line count and are applied the same way.
            int lines=(int)msg.obj;

            switch (msg.what) {
                case TEXT_OPEN:
                    mFoldTextViewHolder.tvFold.setMaxLines(lines);
                    break;
                case TEXT_CLOSE:
                    mFoldTextViewHolder.tvFold.setMaxLines(lines);
                    break;
            }
        }
    };
    /**
     * Holds the two children found in the inflated layout; ivFold is a TextView used as the toggle
     * label.
     */
    static class FoldTextViewHolder{
        TextView tvFold;
        TextView ivFold;

        public FoldTextViewHolder(View view) {
            tvFold=view.findViewById(R.id.tvFold);
            ivFold=view.findViewById(R.id.ivFold);
        }
    }
}
