/*
 * Bottom sheet that asks where a picture should come from and reports the choice as an int through
 * ChooseType: 1 for take photo, 2 for select photo. The caller sets the callback with
 * getChooseType before showing the dialog. Cancel closes it without calling back, and both photo
 * options call back first and then dismiss.
 */
package com.solririx.social.my.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.solririx.social.R;

public class PicUploadChooseDialog extends AppCompatDialog implements View.OnClickListener {
    private TextView tvSelectPhoto,tvTakePhoto;
    private Context mContext;
    private ChooseType mChooseType;
    /**
     * Registers the receiver of the choice; it must be set before either photo option is tapped,
     * since onClick calls it without a null check.
     */
    public void getChooseType(ChooseType chooseType){
        this.mChooseType = chooseType;
    }

    public PicUploadChooseDialog(Context context) {
        this(context,R.style.backDialog);
    }

    public PicUploadChooseDialog(Context context, int themeResId) {
        super(context,themeResId);
        setContentView(R.layout.dialog_pic_upload_choose);
        mContext = context;
        if(getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }
        initView();
    }

    private void initView() {
        tvSelectPhoto = findViewById(R.id.tv_select_photo);
        tvTakePhoto = findViewById(R.id.tv_take_photo);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        if(tvCancel != null) tvCancel.setOnClickListener(this);
        // Only tvCancel is null-checked, so the layout must contain both photo options.
        tvSelectPhoto.setOnClickListener(this);
        tvTakePhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_select_photo:
                // 2 selects an existing photo; EditInfoModel.getPermission treats type 1 as the
                // camera and any other type as takePhotoFromSD.
                mChooseType.chooseType(2);
                dismiss();
                break;
            case R.id.tv_take_photo:
                mChooseType.chooseType(1);
                dismiss();
                break;
        }
    }

    /**
     * Callback that receives 1 or 2 from onClick; it is never called on cancel.
     */
    public interface ChooseType{
        void chooseType(int type);
    }
}
