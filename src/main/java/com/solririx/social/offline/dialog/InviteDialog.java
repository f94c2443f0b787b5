/*
 * Shows a centered invite dialog from the dialog_invite layout. Its confirm button runs a
 * caller-supplied callback and then dismisses, and its close area only dismisses. The callback
 * must be registered with setOnConfirmClickListener before the user can tap confirm.
 */
package com.solririx.social.offline.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.solririx.social.R;
import com.solririx.utils.layout.LayoutUtil;

public class InviteDialog extends AppCompatDialog implements View.OnClickListener {


    private Context mContext;
    private OnConfirmClickListener confirmClickListener;

    public void setOnConfirmClickListener(final OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public InviteDialog(Context context) {
        this(context, R.style.commonDialog);
        mContext = context;
    }

    /**
     * Private, so every instance gets the commonDialog style through the public constructor.
     */
    private InviteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_invite, null);
        setContentView(root);

        // The root was inflated without a parent, so it only gets layout params once
        // setContentView has attached it; reading them before that call would return null.
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Width is the screen width minus four times 16dp. For example, 1080px at density 3 gives
        // 1080 - 48*4 = 888px.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels - LayoutUtil.dp2px(getContext(), 16.0F) * 4;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        initView();
    }

    private void initView() {
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        RelativeLayout rlClose = findViewById(R.id.rl_close);

        // A view missing from the layout is skipped and simply gets no click handling.
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(this);
        }
        if (rlClose != null) {
            rlClose.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            // The listener is called without a null check, so it must be set before confirm is
            // tapped. It runs before dismiss, while the dialog is still showing.
            confirmClickListener.onConfirmClick();
            dismiss();
        } else if (id == R.id.rl_close) {
            dismiss();
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
