/*
 * Loads one image url with Glide into a dialog that fills the window, using the commonDialog
 * style. A tap on the image dismisses it.
 */
package com.solririx.social.offline.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;

import com.bumptech.glide.Glide;
import com.solririx.social.R;
import com.solririx.social.databinding.DialogShowImgBinding;

/**
 * 全屏查看聊天图片，点击任意处关闭
 */
public class ShowImgDialog extends AppCompatDialog {
    private String url;

    public ShowImgDialog(Context context, String url) {
        super(context, R.style.commonDialog);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogShowImgBinding binding = DialogShowImgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The full size is set after setContentView, so it stretches the window that now holds the
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Glide loads asynchronously, so the dialog can appear before the image does.
        Glide.with(getContext()).load(url).into(binding.ivImg);
        binding.ivImg.setOnClickListener(v -> dismiss());
    }
}
