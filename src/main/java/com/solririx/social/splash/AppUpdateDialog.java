/*
 * A non-cancellable update prompt. Its confirm button disables itself when tapped and forwards the
 * click to the listener set by the caller. The caller can re-enable the button with
 * setConfirmEnabled after a failure, and pushes download progress text into it.
 */
package com.solririx.social.splash;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.solririx.social.R;
import com.solririx.social.databinding.DialogAppUpdateBinding;

/**
 * 版本更新弹窗：点击确认后开始下载，下载进度显示在进度文字上
 */
public class AppUpdateDialog extends AppCompatDialog {

    private final DialogAppUpdateBinding binding;
    private View.OnClickListener onConfirmClickListener;

    public AppUpdateDialog(Context context) {
        super(context, R.style.commonDialog);
        binding = DialogAppUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The back key and outside taps both leave the dialog showing.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.dialogAppUpdateBtn.setOnClickListener(v -> {
            // The button is disabled before the listener runs, so repeated taps cannot start
            // several downloads. It stays disabled even when no listener is set.
            binding.dialogAppUpdateBtn.setEnabled(false);
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onClick(v);
            }
        });
    }

    public void setOnConfirmClickListener(View.OnClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * 下载失败后允许重新点击确认
     */
    public void setConfirmEnabled(boolean enabled) {
        binding.dialogAppUpdateBtn.setEnabled(enabled);
    }

    /**
     * 显示下载进度
     */
    public void setProgressText(String text) {
        binding.dialogAppUpdateProgressTv.setText(text);
    }
}
