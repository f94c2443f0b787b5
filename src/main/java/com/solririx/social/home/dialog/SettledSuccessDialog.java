package com.solririx.social.home.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.solririx.social.R;
import com.solririx.social.databinding.DialogSettledSuccessBinding;
import com.solririx.utils.layout.LayoutUtil;

/**
 * Centered dialog shown after settling into a station. The text is split at "|" into lines, for
 * example "成为 X空间站 第3位|常驻居民". tv_confirm closes it.
 */
public class SettledSuccessDialog extends AppCompatDialog implements View.OnClickListener {

    private String text;

    public SettledSuccessDialog(@NonNull Context context, String text) {
        this(context, R.style.commonDialog);
        this.text = text;
    }

    private SettledSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogSettledSuccessBinding binding = DialogSettledSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Layout params exist only after setContentView. Width is the screen minus 4 × 16dp.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels - LayoutUtil.dp2px(getContext(), 16.0F) * 4;
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        binding.tvTipsText.setText(text.replace("|", "\n"));
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }
}
