/*
 * A profile and settings screen. initView fills the fields from GlobalConstants.USER_INFO: the
 * masked phone, the nickname or a fallback, the avatar, the invite code and the cache size. Clicks
 * open sub-screens, the avatar source dialog, cache clearing or the logout dialog. A picked photo
 * comes back in onActivityResult, is decoded, rotated if it is landscape, and handed to the
 * presenter's savePhoto. handleResponsePhoto then reloads the avatar from USER_INFO. Leaving by
 * the back button or the back key runs checkNick, which may write the edited nickname to
 * GlobalConstants.nickName and then always finishes.
 */
package com.solririx.social.my.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solririx.common.base.BaseActivity;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.R;
import com.solririx.social.my.contract.EditInfoContract;
import com.solririx.social.my.dialog.LogOutDialog;
import com.solririx.social.my.dialog.PicUploadChooseDialog;
import com.solririx.social.my.presenter.EditInfoPresenter;
import com.solririx.social.my.upload.UpLoadPicUtils;
import com.solririx.utils.cache.ClearCacheUtils;
import com.solririx.utils.intent.IntentUtils;
import com.solririx.utils.picture.PicCompressUtils;
import com.solririx.utils.view.CircleImageView;

import java.io.File;

public class EditInfoActivity extends BaseActivity<EditInfoPresenter, EditInfoContract.View> implements EditInfoContract.View, View.OnClickListener {


    private RelativeLayout rlBack;
    private TextView tvTitle;
    private RelativeLayout rlAvatar;
    private CircleImageView mineHeadImg;
    private EditText etNickName;
    private RelativeLayout rlClear;
    private RelativeLayout rlUser;
    private RelativeLayout rlPhone;
    private TextView tvPhone;
    private RelativeLayout rlPwd;
    private RelativeLayout rlPayPwd;
    private RelativeLayout rlClearCache;
    private TextView tvCache;
    private TextView tvLogOut;
    private TextView tv_invite;
    private UpLoadPicUtils upLoadPicUtils;
    private RequestOptions requestOptions;
    /**
     * A placeholder text that checkNick never accepts as a new nickname.
     */
    private String emptyName = "暂未设置";
    /**
     * Set only when USER_INFO has no nickname. It then holds the generated fallback shown in the
     * field, and stays null otherwise.
     */
    private String nick;
    private TextView tvUser;

    @Override
    public int setLayout() {
        return R.layout.activity_edit_info;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked in onStart, so the status label refreshes after returning from
        // EditIntroductionActivity. TextUtils.isEmpty already treats null as empty.
        if (GlobalConstants.USER_INFO.getBriefIntroduction() == null || TextUtils.isEmpty(GlobalConstants.USER_INFO.getBriefIntroduction())) {
            tvUser.setText("未设置");
        } else {
            tvUser.setText("已设置");
        }
    }

    @Override
    public EditInfoPresenter getPresenter() {
        // onActivityResult uses upLoadPicUtils, so it must exist before any photo result arrives.
        // Here it is created as a side effect of getPresenter.
        upLoadPicUtils = new UpLoadPicUtils(this);
        return new EditInfoPresenter();
    }

    @Override
    public EditInfoContract.View getContract() {
        return this;
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        rlAvatar = findViewById(R.id.rl_avatar);
        mineHeadImg = findViewById(R.id.mineHeadImg);
        etNickName = findViewById(R.id.et_nick_name);
        rlClear = findViewById(R.id.rl_clear);
        rlUser = findViewById(R.id.rl_user);
        rlPhone = findViewById(R.id.rl_phone);
        tvPhone = findViewById(R.id.tv_phone);
        rlPwd = findViewById(R.id.rl_pwd);
        rlPayPwd = findViewById(R.id.rl_pay_pwd);
        rlClearCache = findViewById(R.id.rl_clear_cache);
        tvCache = findViewById(R.id.tv_cache);
        tvLogOut = findViewById(R.id.tv_log_out);
        tv_invite = findViewById(R.id.tv_invite);
        tvUser = findViewById(R.id.tv_user);

        requestOptions = new RequestOptions().placeholder(R.drawable.ic_default_head);
        tvTitle.setText(getString(R.string.set));
        //缓存
        getCacheSize();
        String phone = GlobalConstants.USER_INFO.getBindMobile();
        // The phone must have at least 4 characters, or substring throws. Example: "13812345678"
        // becomes "138****5678".
        tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        //设置昵称
        if (GlobalConstants.USER_INFO.getNickName() != null && !TextUtils.isEmpty(GlobalConstants.USER_INFO.getNickName())) {
            etNickName.setText(GlobalConstants.USER_INFO.getNickName());
        } else {
            // When there is no nickname, the field is filled with "太空游民" plus the last 4 phone
            // digits; checkNick does not record it unchanged.
            nick = "太空游民" + phone.substring(phone.length() - 4);
            etNickName.setText(nick);
        }
        // Puts the cursor after the last character. clearFocus then keeps the field from being
        // active on entry.
        etNickName.setSelection(etNickName.getText().toString().length());
        etNickName.clearFocus();

        String url;
        // If there is no avatar URL, an empty string is loaded, and the placeholder set in
        // requestOptions is what shows.
        if (!TextUtils.isEmpty(GlobalConstants.USER_INFO.getTxImg())) {
            url = GlobalConstants.USER_INFO.getTxImg();
        } else {
            url = "";
        }
        Glide.with(this)
                .load(url)
                .apply(requestOptions)
                .into(mineHeadImg);
        //邀请码
        if (GlobalConstants.USER_INFO.getUpInviteCode() != null && !TextUtils.isEmpty(GlobalConstants.USER_INFO.getUpInviteCode())) {
            tv_invite.setText(GlobalConstants.USER_INFO.getUpInviteCode() + "");
        } else {
            tv_invite.setText("未绑定");
        }
        setLis();
    }

    /**
     * 昵称输入监听
     */
    private void setLis() {
        etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown exactly while the field has text, including text set
                // in code.
                if (etNickName.getText().toString().length() > 0) {
                    rlClear.setVisibility(View.VISIBLE);
                } else {
                    rlClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
        rlAvatar.setOnClickListener(this);
        rlClear.setOnClickListener(this);
        rlUser.setOnClickListener(this);
        rlPayPwd.setOnClickListener(this);
        rlClearCache.setOnClickListener(this);
        tvLogOut.setOnClickListener(this);
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }

    @Override
    public void handleResponsePermission() {
        showToast("请同意权限");
    }

    @Override
    public void handleResponsePhoto() {
        Glide.with(this)
                .load(GlobalConstants.USER_INFO.getTxImg())
                .apply(requestOptions)
                .into(mineHeadImg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back: //返回
                checkNick();
                break;
            case R.id.rl_avatar: //修改头像
                PicUploadChooseDialog dialog = new PicUploadChooseDialog(this);
                dialog.getChooseType(chooseType -> {
                    if (chooseType == 1) { //相机照片上传
                        // The request codes 1 (camera, with camera and storage permissions) and 2
                        // (album, storage only) are the same values that onActivityResult handles
                        // as case 1 and case 2.
                        p.getContract().getPermission(1, this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    } else if (chooseType == 2) { //相册照片上传
                        p.getContract().getPermission(2, this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                });
                dialog.show();
                break;
            case R.id.rl_user:
                IntentUtils.builder(this).targetClass(EditIntroductionActivity.class).jump();
                break;
            case R.id.rl_clear: //清空昵称
                etNickName.setText("");
                rlClear.setVisibility(View.GONE);
                break;
            case R.id.rl_pay_pwd:
                IntentUtils.builder(this).targetClass(MyChangePayPwdActivity.class).jump();
                break;
            case R.id.rl_clear_cache: //清理缓存
                // Deletion only happens when external storage is mounted. Afterwards getCacheSize
                // shows the new size.
                cleanExternalCache(this);
                break;
            case R.id.tv_log_out: //退出登录
                LogOutDialog outDialog = new LogOutDialog(this);
                outDialog.show();
                break;
            default:
                break;
        }
    }

    private void cleanExternalCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
            ClearCacheUtils.deleteFolderFile(context.getCacheDir().getAbsolutePath(), true);
            getCacheSize();
        }
    }

    /**
     * 获取缓存大小
     */
    private void getCacheSize() {
        String totalCacheSize = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                // If reading the size fails, or storage is not mounted, the label shows an empty
                // string.
                totalCacheSize = ClearCacheUtils.getCacheSize(getCacheDir());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        tvCache.setText(totalCacheSize);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result code except RESULT_CANCELED is handled, not only RESULT_OK.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 1: //摄像头
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        // The camera result ignores data. It reads the capture from v.png in the
                        // app cache dir, so the capture must have been written to that file.
                        File pic = new File(getCacheDir(), "v.png");
                        PicCompressUtils picCompressUtils = new PicCompressUtils();
                        Bitmap bitmap = picCompressUtils.getBitmap(pic, 480, 800);
                        // A bitmap wider than it is tall goes through rotates with 90 before
                        // saving. Portrait and square bitmaps are saved as decoded.
                        if (bitmap.getWidth() > bitmap.getHeight()) {
                            p.getContract().savePhoto(upLoadPicUtils.rotates(bitmap, 90));
                        } else {
                            p.getContract().savePhoto(bitmap);
                        }
                    } else {
                        showToast("找不到SD卡，无法保存");
                    }
                    break;
                case 2: //相册
                    // Any failure here is swallowed, such as a null path or a decode error. A
                    // failed album pick therefore does nothing the user can see.
                    if (data != null) {
                        try {
                            Uri uri = data.getData();
                            String path = upLoadPicUtils.getPath(this, uri);
                            PicCompressUtils picCompressUtils = new PicCompressUtils();
                            File file = new File(path);
                            Bitmap bitmap = picCompressUtils.getBitmap(file, 480, 800);
                            if (bitmap.getWidth() > bitmap.getHeight()) {
                                p.getContract().savePhoto(upLoadPicUtils.rotates(bitmap, 90));
                            } else {
                                p.getContract().savePhoto(bitmap);
                            }

                        } catch (Exception ignored) {
                        }
                    }
                    break;
            }
        }
        // The superclass is called for every result, cancelled ones included, after this handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // checkNick records the nickname and calls finish before the default back handling in
        // super.onKeyDown runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkNick();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With no stored nickname, the typed text is recorded unless it is empty, equals emptyName, or
     * equals the generated fallback. With a stored nickname, the text is recorded only if it
     * differs and is neither empty nor emptyName. Example: stored "A" and field "A" records
     * nothing, while field "B" sets nickName to "B". The value goes only to
     * GlobalConstants.nickName; no presenter call is made here.
     */
    private void checkNick() {
        String nick = etNickName.getText().toString();
        if (TextUtils.isEmpty(GlobalConstants.USER_INFO.getNickName())) {
            if (!TextUtils.isEmpty(nick)) {
                // The shown fallback name (field nick) left unchanged is no new nickname.
                if (!nick.equals(emptyName) && !nick.equals(this.nick)) {
                    GlobalConstants.nickName = nick;
                }
            }
        } else {
            if (!GlobalConstants.USER_INFO.getNickName().equals(nick)) {
                if (!TextUtils.isEmpty(nick) && !nick.equals(emptyName)) {
                    GlobalConstants.nickName = nick;
                }
            }
        }
        finish();
    }


}
