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
import com.solririx.social.databinding.DialogActivityBinding;
import com.solririx.utils.SPUtil;
import com.solririx.utils.layout.LayoutUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Centered promo dialog. Tapping the picture calls the listener and closes; rl_close only closes.
 * When shown it stores the time under sp_cow_ranch/time ("yyyy-MM-dd HH:mm:ss"), which
 * HomeFragment reads to show it at most once in 12 hours.
 */
public class ActivityDialog extends AppCompatDialog implements View.OnClickListener {

    private OnConfirmClickListener confirmClickListener;

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    public ActivityDialog(@NonNull Context context) {
        this(context, R.style.commonDialog);
    }

    private ActivityDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogActivityBinding binding = DialogActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Layout params exist only after setContentView. Width is the screen minus 4 × 16dp.
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels - LayoutUtil.dp2px(getContext(), 16.0F) * 4;
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        binding.ivJump.setOnClickListener(this);
        binding.rlClose.setOnClickListener(this);

        SPUtil.put(getContext(), "sp_cow_ranch", "time",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_jump) {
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
