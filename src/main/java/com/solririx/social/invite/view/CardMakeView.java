/*
 * Renders a detached invite card into a bitmap. The caller creates the view, fills it with
 * setInfo, then calls generateImage. That method measures and lays the card out at a fixed pixel
 * size and draws it onto a new bitmap.
 */
package com.solririx.social.invite.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solririx.social.R;

public class CardMakeView extends FrameLayout {
    private TextView inviteCodeTv;
    private ImageView inviteQrCodeImg;
    private Activity mActivity;
    /**
     * Output size in pixels, 1125 wide by 2001 tall. The card is never attached to a window, so
     * these sizes replace the layout a parent would give.
     */
    private int IMAGE_HEIGHT = 2001;
    private int IMAGE_WIDTH = 1125;

    public CardMakeView(Context context, Activity activity) {
        super(context);
        mActivity = activity;
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.view_card, this);
        inviteCodeTv = view.findViewById(R.id.inviteCodeTv);
        inviteQrCodeImg = view.findViewById(R.id.inviteQrCodeImg);
    }

    public void setInfo(String code, Bitmap qr) {
        inviteCodeTv.setText(code);
        inviteQrCodeImg.setImageBitmap(qr);
    }

    public Bitmap generateImage() {
        // Measure and layout must run before draw. A detached view has zero size until then and
        // would draw nothing.
        this.measure(MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY));
        this.layout(0, 0, IMAGE_WIDTH, IMAGE_HEIGHT);
        // ARGB_8888 takes 4 bytes per pixel, so 1125 × 2001 × 4 is about 9 MB per card.
        Bitmap captureView = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(captureView);
        draw(canvas);
        return captureView;
    }
}
