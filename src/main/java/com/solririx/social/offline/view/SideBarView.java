/*
 * Draws a vertical strip of 27 index labels (A–Z, then "#") in equal slots and turns touches on it
 * into label callbacks. onDraw splits the view height by the label count and centres each label in
 * its slot. onTouchEvent maps the touch height back to a slot index and passes that label to the
 * listener on press and drag. Touches are ignored until setClick(true), and the listener must be
 * set before that.
 */
package com.solririx.social.offline.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.solririx.social.R;

public class SideBarView extends View {
    /**
     * Slot order follows this array; "#" matches the letter given to names whose spelling does not
     * start with A–Z.
     */
    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y","Z", "#"};
    private int mWidth;
    private int mHeight;
    private int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    private Paint mPaint = new Paint();
    private int index;
    private LetterTouchListener mTouchListener;
    /**
     * False until setClick(true), so touches fall through to views below.
     */
    private boolean mCanClick; // 默认不能点击

    public void setClick(boolean canClick) {
        mCanClick = canClick;
    }

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(textSize); // 设置画笔字体大小
        mPaint.setColor(getResources().getColor(R.color.color_8D93B0)); // 设置画笔颜色
        mPaint.setAntiAlias(true); // 设置抗锯齿的话，文字会美观一点
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getWidth(); // 控件的宽度
        mHeight = getHeight(); // 控件的高度
        // Integer division happens before the float conversion: a height of 550 gives slots of 20
        // px, leaving 10 px unused at the bottom.
        float itemHeight = mHeight / letters.length;
        for (int i = 0; i < letters.length; i++) {
            // 获取文字的宽度
            float letterWidth = mPaint.measureText(letters[i]);
            // Centres each label horizontally in the view.
            float x = mWidth / 2 - letterWidth / 2; // 计算x坐标
            mPaint.setColor(getResources().getColor(R.color.color_8D93B0));
           // Text is drawn on the bottom edge of slot i, i.e. baseline y = (i + 1) * itemHeight.
           canvas.drawText(letters[i], x, i * itemHeight + itemHeight, mPaint); // 居中绘制
        }
        invalidate(); // 更新SideBarView
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!mCanClick){
            return false;
        }
        // Maps touch height to a slot. With height 540, y = 100 gives 100 / 540 * 27 = 5, which is
        // "F"; a touch below the view gives an index of 27 or more.
        index = (int) (event.getY() / mHeight * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press is not range-checked and calls the listener directly, so a listener
                // must be set before clicks are enabled.
                mTouchListener.setLetter(letters[index]);
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag can leave the view, so the index is checked before use.
                if (index > -1 && index < letters.length) { // 防止越界
                    mTouchListener.setLetter(letters[index]);
                }
                break;
        }

        // Returning true keeps the move events of the same gesture coming to this view.
        return true;
    }

    public void setLetterTouchListener(LetterTouchListener touchListener) {
        mTouchListener = touchListener;
    }

    /**
     * 字母触摸监听器
     */
    public interface LetterTouchListener {
        void setLetter(String letter);
    }

}
