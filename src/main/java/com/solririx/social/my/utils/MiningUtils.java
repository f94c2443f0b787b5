/*
 * Static helpers for the mining screens, with no shared state. The two image methods work in two
 * steps: a tier name maps to an index from 0 to 5, and the index picks a drawable. A third method
 * turns a minute count into a per-day duration label. The last method gives a text view and its
 * icon the same size number.
 */
package com.solririx.social.my.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solririx.social.R;
import com.solririx.utils.MathUtil;
import com.solririx.utils.layout.LayoutUtil;

public class MiningUtils {

    /**
     * 返回矿机图片
     *
     * @param typeName
     * @return
     */
    public static int typeChangeImg(String typeName) {
        // type stays -1 for any name not listed. A null typeName throws NullPointerException,
        // because a switch on a null String does.
        int type = -1;
        switch (typeName) {
            case "初级矿机":
                type = 0;
                break;
            case "中级矿机":
                type = 1;
                break;
            case "进阶矿机":
                type = 2;
                break;
            case "高级矿机":
                type = 3;
                break;
            case "精英矿机":
                type = 4;
                break;
            case "超级矿机":
                type = 5;
                break;
        }
        // The default is the super-machine image. So both index 5 ("超级矿机") and an unknown name
        // (-1) fall through to it, since neither has its own case.
        int imgRes = R.mipmap.img_super_machine;
        switch (type) {
            case 0:
                imgRes = R.mipmap.img_primary_machine;
                break;
            case 1:
                imgRes = R.mipmap.img_mid_machine;
                break;
            case 2:
                imgRes = R.mipmap.img_avdance_machine;
                break;
            case 3:
                imgRes = R.mipmap.img_high_machine;
                break;
            case 4:
                imgRes = R.mipmap.img_elite_machine;
                break;
        }
        return imgRes;
    }

    /**
     * 兑换卡
     *
     * @param typeName
     * @return
     */
    public static int typeExChangeImg(String typeName) {
        int type = -1;
        switch (typeName) {
            case "初级矿机":
                type = 0;
                break;
            case "中级矿机":
                type = 1;
                break;
            case "进阶矿机":
                type = 2;
                break;
            case "高级矿机":
                type = 3;
                break;
            case "精英矿机":
                type = 4;
                break;
            case "超级矿机":
                type = 5;
                break;
        }
        // Same mapping as typeChangeImg, but with the exchange-card images. Again, index 5 and
        // unrecognised names both keep this default.
        int imgRes = R.mipmap.img_ex_super_machine;
        switch (type) {
            case 0:
                imgRes = R.mipmap.img_ex_primary_mining;
                break;
            case 1:
                imgRes = R.mipmap.img_ex_mid_machine;
                break;
            case 2:
                imgRes = R.mipmap.img_ex_avdance_machine;
                break;
            case 3:
                imgRes = R.mipmap.img_ex_high_machine;
                break;
            case 4:
                imgRes = R.mipmap.img_ex_elite_machine;
                break;
        }
        return imgRes;
    }

    /**
     * minute must parse as an int, or NumberFormatException is thrown. Example: "90" gives hour
     * "1" and remainder "30", which becomes "1小时30分/天". "120" gives remainder "0", which becomes
     * "2小时/天".
     */
    public static String convertMinToDay(String minute) {
        int min = Integer.parseInt(minute);
        String hour = String.valueOf(min / 60);
        String minute_one = String.valueOf(min % 60);
        // minute_one is reused: it holds the remainder first and then the finished label. The
        // branch drops the minutes part when compareTwo reports the remainder equal to "0".
        if (MathUtil.compareTwo(minute_one, "0") == 0) {
            minute_one = hour + "小时/天";
        } else {
            minute_one = hour + "小时" + minute_one + "分/天";
        }
        return minute_one;
    }

    /**
     * 设置字体大小和图标大小
     *
     * @param context
     * @param tv       文字
     * @param image    图标
     * @param size     大小
     * @param drawable 图标id
     */
    public static void setIconLayout(Context context, TextView tv, ImageView image, float size, int drawable) {
        // TextView.setTextSize(float) reads size as sp, while the icon edge below converts the
        // same number from dp.
        tv.setTextSize(size);
        image.setImageResource(drawable);
        // This mutates the image's existing layout params, so the ImageView must already have
        // params, as it does when inflated inside a parent. Width and height get the same value,
        // which keeps the icon square.
        ViewGroup.LayoutParams p = image.getLayoutParams();
        p.width = LayoutUtil.dp2px(context, size);
        p.height = LayoutUtil.dp2px(context, size);
        // The params must be set back so the view requests a new layout with the changed size.
        image.setLayoutParams(p);
    }
}
