/*
 * Shows one conversation with the member whose uid arrives as the relMemberUid intent extra, and
 * sends text or picture messages to that member through the ChatPresenter contract. History is
 * requested on every onStart and arrives in handleFindSendMessagePage; a send goes out through
 * requestSendMessage, and its confirmation in handleSendMessage appends a local bubble built from
 * the shared content and isUrl fields. A picture goes from the chooser dialog through a permission
 * request, onActivityResult and savePhoto to handleUpload, which sends the returned URL with isUrl
 * "y". onGlobalLayout watches the soft keyboard and pads the content view so the send bar stays
 * above it.
 */
package com.solririx.social.offline.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.R;
import com.solririx.social.my.dialog.PicUploadChooseDialog;
import com.solririx.social.my.upload.UpLoadPicUtils;
import com.solririx.social.offline.adapter.ChatAdapter;
import com.solririx.social.offline.bean.FindSendMessagePageBean;
import com.solririx.social.offline.contract.ChatContract;
import com.solririx.social.offline.presenter.ChatPresenter;
import com.solririx.utils.KeyboardUtil;
import com.solririx.utils.picture.PicCompressUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseActivity<ChatPresenter, ChatContract.View> implements ChatContract.View, View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    private RelativeLayout rlBack, rl_chat, rl_send, rl_rv;
    private TextView tvTitle;
    private LinearLayout llMore;
    private RecyclerView rvChatHis;
    private RelativeLayout rlPic;
    private String mRelMemberUid;
    /**
     * Holds the history plus the messages sent in this session; each non-empty history result
     * replaces it, and handleSendMessage appends to it.
     */
    private List<FindSendMessagePageBean> mList;
    private EditText etContent;
    /**
     * Text or URL of the message last passed to requestSendMessage; handleSendMessage reads it to
     * build the local bubble.
     */
    private String content;
    private UpLoadPicUtils upLoadPicUtils;
    private ChatAdapter chatAdapter;
    /**
     * True until the padding has been applied for the current keyboard opening; it is reset when
     * the keyboard closes.
     */
    private boolean isFirstScroll = true;

    //是否是地址
    private String isUrl = "n";

    @Override
    public ChatPresenter getPresenter() {
        // upLoadPicUtils is created here as a side effect, so it exists only after the base class
        // has asked for the presenter; onActivityResult depends on it.
        upLoadPicUtils = new UpLoadPicUtils(this);
        return new ChatPresenter();
    }

    @Override
    public ChatContract.View getContract() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_chat;
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the activity reloads the history; mRelMemberUid
        // must already have been read by initView.
        p.getContract().requestFindSendMessagePage(mRelMemberUid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
        llMore.setOnClickListener(this);
        rlPic.setOnClickListener(this);
        // Fires on every layout pass of the view tree, which is how keyboard opening and closing
        // is detected.
        rl_chat.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        llMore = findViewById(R.id.ll_more);
        rvChatHis = findViewById(R.id.rv_chat_his);
        rlPic = findViewById(R.id.rl_pic);
        etContent = findViewById(R.id.et_content);
        rl_chat = findViewById(R.id.rl_chat);
        rl_send = findViewById(R.id.rl_send);
        rl_rv = findViewById(R.id.rl_rv);
        mRelMemberUid = getIntent().getStringExtra("relMemberUid");
        rvChatHis.setLayoutManager(new LinearLayoutManager(this));
        mList = new ArrayList<>();
        etContent.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                etContent.requestFocus();
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {//监听回车键
                    // Enter with text sends it as plain text (isUrl "n"), storing content first
                    // because handleSendMessage needs it later; Enter on an empty field shows the
                    // field's hint as a toast instead.
                    if (!TextUtils.isEmpty(etContent.getText().toString())) {
                        isUrl = "n";
                        content = etContent.getText().toString();
                        //请求聊天
                        p.getContract().requestSendMessage(isUrl, content, mRelMemberUid);
                    } else {
                        showToast(etContent.getHint().toString());
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it as usual.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_more:
                showToast("敬请期待。。。");
                break;
            case R.id.rl_pic:
                // Choice 1 asks for camera plus storage permissions with request code 1, and
                // choice 2 asks only for storage with code 2, the same numbers that
                // onActivityResult switches on.
                PicUploadChooseDialog picUploadChooseDialog = new PicUploadChooseDialog(this);
                picUploadChooseDialog.getChooseType(new PicUploadChooseDialog.ChooseType() {
                    @Override
                    public void chooseType(int type) {
                        if (type == 1) {
                            p.getContract()
                                    .getPermission(1, ChatActivity.this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        } else if (type == 2) {
                            p.getContract().getPermission(2, ChatActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                    }
                });
                picUploadChooseDialog.show();
                break;
        }
    }

    @Override
    public void handleFindSendMessagePage(List<FindSendMessagePageBean> mList) {
        // A null or empty result changes nothing, so with no history chatAdapter stays null until
        // the first send creates it.
        if (mList != null && mList.size() > 0) {
            this.mList = mList;
            // The title is the first entry's nick name, or, when that is null or empty, a fixed
            // prefix plus the last four characters of loginName, e.g. 13800001234 gives the prefix
            // followed by 1234; loginName then needs at least four characters.
            if (mList.get(0).getNickName() == null || TextUtils.isEmpty(mList.get(0).getNickName())) {
                tvTitle.setText("太空游民" + mList.get(0).getLoginName().substring(mList.get(0).getLoginName().length() - 4));
            } else {
                tvTitle.setText("" + mList.get(0).getNickName());
            }
            chatAdapter = new ChatAdapter(this.mList, this);
            rvChatHis.setAdapter(chatAdapter);
            chatAdapter.notifyDataSetChanged();
            rvChatHis.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void handleSendMessage() {
        // Only a text send clears the input box; after a picture send the typed text is kept.
        if (isUrl.equals("n")) {
            etContent.setText("");
        }
        // The bubble is built locally from the current user's uid and the content and isUrl
        // fields, not from a server reply, so those fields must still hold the values of the send
        // being confirmed.
        FindSendMessagePageBean findSendMessagePageBean = new FindSendMessagePageBean();
        findSendMessagePageBean.setMemberUid(GlobalConstants.USER_INFO.getUid());
        findSendMessagePageBean.setContent(content);
        findSendMessagePageBean.setIsUrl(isUrl);
        // mList is the list object handed to the ChatAdapter constructor, so after
        // notifyDataSetChanged the new message shows as the last row.
        mList.add(findSendMessagePageBean);
        //没有聊天记录时还未创建适配器
        if (chatAdapter == null) {
            chatAdapter = new ChatAdapter(mList, this);
            rvChatHis.setAdapter(chatAdapter);
        }
        chatAdapter.notifyDataSetChanged();
        rvChatHis.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    public void handleResponsePermission() {
        showToast("请同意权限");
    }


    /**
     * 图片上传完成后发送图片地址
     */
    @Override
    public void handleUpload(String url) {
        // Setting isUrl to "y" before the request makes handleSendMessage keep the input text and
        // mark the bubble as a URL.
        isUrl = "y";
        content = url;
        p.getContract().requestSendMessage(isUrl, url, mRelMemberUid);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera or picker result goes straight to the base handler and starts no
        // upload.
        if (resultCode == RESULT_CANCELED) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        switch (requestCode) {
            case 1:
                // Code 1 is the camera path: it reads the picture from v.png in the app cache
                // directory, and gives up with a toast when external storage isn't mounted.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File file = new File(getCacheDir(), "v.png");
                    PicCompressUtils picCompressUtils = new PicCompressUtils();
                    Bitmap bitmap = picCompressUtils.getBitmap(file, 400, 800);
                    int h = bitmap.getHeight();
                    int w = bitmap.getWidth();
                    // A picture wider than it is high, e.g. 800 by 400, is first passed through
                    // rotates with 90 degrees; a square or portrait one, e.g. 400 by 400, is saved
                    // as loaded.
                    if (w > h) {
                        bitmap = upLoadPicUtils.rotates(bitmap, 90f);
                        p.getContract().savePhoto(bitmap);
                    } else {
                        p.getContract().savePhoto(bitmap);
                    }
                } else {
                    showToast("找不到SD卡，无法保存");
                }
                break;
            case 2:
                // Code 2 is the gallery path: the picked Uri is turned into a file path and then
                // handled like a camera picture; any exception along the way is caught and
                // dropped, so no upload starts and no message is shown.
                if (data != null) {
                    try {
                        Uri selectedImage = data.getData();
                        String path = upLoadPicUtils.getPath(this, selectedImage);
                        File file = new File(path);
                        PicCompressUtils picCompressUtils = new PicCompressUtils();
                        Bitmap bitmap = picCompressUtils.getBitmap(file, 400, 800);
                        int h = bitmap.getHeight();
                        int w = bitmap.getWidth();
                        if (w > h) {
                            bitmap = upLoadPicUtils.rotates(bitmap, 90f);
                            p.getContract().savePhoto(bitmap);
                        } else {
                            p.getContract().savePhoto(bitmap);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //触摸屏幕时隐藏键盘
        KeyboardUtil.hideKeyboard(this, etContent);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Screen x and y of the send bar, captured once at the first layout pass and reused afterwards
     * as its position without the keyboard.
     */
    private int[] sc;
    private int scrollHeight;

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rl_chat.getWindowVisibleDisplayFrame(r);
        if (sc == null) { //获取发送栏的初始x，y
            sc = new int[2];
            rl_send.getLocationOnScreen(sc);
        }
        int screenH = rl_chat.getRootView().getHeight();
        // Keyboard height is the part of the root view below the visible frame; only a gap of more
        // than 140 px counts as an open keyboard.
        int keyboardHeight = screenH - r.bottom;
        boolean isOpen = keyboardHeight > 140;
        if (isOpen) {
            // Amount by which the keyboard would cover the send bar's bottom edge, e.g. screenH
            // 2000, keyboard 800, sc[1] 1850 and a bar height of 100 give 1850 + 100 - 1200 = 750
            // px of padding.
            scrollHeight = sc[1] + rl_send.getHeight() - (screenH - keyboardHeight);

            // Padding is applied only once per opening, so later layout passes while the keyboard
            // stays open leave it alone; the list is still scrolled to its last message on each
            // pass.
            if (isFirstScroll) {
                setMargin(scrollHeight);
                isFirstScroll = false;
            }
            if (chatAdapter != null) {
                rvChatHis.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        } else {
            // Closing the keyboard removes the padding and re-arms the flag for the next opening.
            setMargin(0);
            isFirstScroll = true;
        }
    }

    /**
     * Pads the bottom of the window's content view, pushing the whole layout up by the given
     * number of pixels; 0 restores it.
     */
    private void setMargin(int scrollHeight) {
        View contentView = findViewById(android.R.id.content);
        contentView.setPadding(0, 0, 0, scrollHeight);
    }
}
