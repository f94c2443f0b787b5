package com.solririx.social;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.solririx.social.databinding.DialogBindInviteCodeBinding;
import com.solririx.utils.layout.LayoutUtil;

/**
 * Centered dialog asking for the inviter's code. Confirm hands the trimmed code to the listener and
 * leaves the dialog open: the caller dismisses it once the server accepts the code. It cannot be
 * cancelled with back or an outside tap.
 */
public class BindInviteCodeDialog extends AppCompatDialog implements View.OnClickListener {

    private DialogBindInviteCodeBinding binding;
    private OnConfirmClickListener confirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public BindInviteCodeDialog(@NonNull Context context) {
        this(context, R.style.commonDialog);
    }

    private BindInviteCodeDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBindInviteCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Layout params exist only after setContentView. Width is the screen minus 4 × 16dp.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels - LayoutUtil.dp2px(getContext(), 16.0F) * 4;
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            String code = binding.etInviteCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(getContext(), "请输入邀请码", Toast.LENGTH_SHORT).show();
                return;
            }
            confirmClickListener.onConfirmClick(code);
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String inviteCode);
    }
}
