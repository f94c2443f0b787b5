/*
 * Shows the user's invite code, a QR code of the invite URL and the list of invited friends, and
 * shares a card image. initView fills in the code, then asks the presenter for the invite URL and
 * the friend list. Those replies arrive through the View contract, which stores the QR bitmap in
 * qrImage and fills the list. Sharing runs generateInviteCard on a one-thread pool. It renders a
 * CardMakeView from the shown code text and qrImage, saves it as a PNG and opens a share chooser.
 */
package com.solririx.social.invite.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.R;
import com.solririx.social.invite.adapter.InviteHisAdapter;
import com.solririx.social.invite.bean.FindRecommenderListBean;
import com.solririx.social.invite.contract.InviteMainContract;
import com.solririx.social.invite.presenter.InviteMainPresenter;
import com.solririx.utils.CopyUtils;
import com.solririx.utils.file.FileUtil;
import com.solririx.utils.loader.MyLoader;
import com.solririx.utils.qrcode.CreateQrCodeUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class InviteMainActivity extends BaseActivity<InviteMainPresenter, InviteMainContract.View> implements View.OnClickListener {
    private TextView inviteCodeTv, inviteCopyTv;
    private ImageView inviteQrCodeImg;
    private Button inviteShareBtn;
    private Bitmap qrImage;
    private RelativeLayout rlBack;
    private TextView tvTitle;
    private RecyclerView rv_invite_his;
    private TextView tv_invite_num;

    /**
     * Returns a new callback object on each call; the presenter reaches these handlers through
     * getView().getContract().
     */
    @Override
    public InviteMainContract.View getContract() {
        return new InviteMainContract.View() {
            @Override
            public final void handleInviteUrl(String result) {
                generateQrImage(result);
            }

            @Override
            public void handleFindRecommenderList(List<FindRecommenderListBean> list) {
                // A null or empty list leaves both the count and the list as they were, so no
                // adapter is set.
                if (list != null && list.size() > 0) {
                    // The count is the number of entries; for example, three invited friends show
                    // "3".
                    tv_invite_num.setText(list.size()+"");
                    // A new adapter is built for each reply instead of updating an earlier one.
                    InviteHisAdapter mAdapter = new InviteHisAdapter(InviteMainActivity.this, list);
                    rv_invite_his.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * 根据url生成二维码
     *
     * @param url
     */
    public void generateQrImage(String url) {
        // Builds a 500 × 500 QR bitmap of the URL. It is kept in qrImage so that
        // generateInviteCard can put it on the shared card.
        qrImage = CreateQrCodeUtil.createQRImage(url, 500, 500, null);
        inviteQrCodeImg.setImageBitmap(qrImage);
    }

    /**
     * 在后台线程生成分享的图片并分享
     */
    private void sharePic() {
        // The loading indicator shown here is stopped at the end of generateInviteCard, on the UI
        // thread.
        MyLoader.showLoading(this);
        // A single worker thread with an unbounded queue. It only moves generateInviteCard off the
        // calling thread, and ends once that has run.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread th = new Thread(r);
                        th.setName("cnm");
                        return th;
                    }
                });
        pool.execute(new Runnable() {
            @Override
            public final void run() {
                generateInviteCard();
            }
        });
        // shutdown lets the queued task run to the end and then lets the worker thread finish; no
        // further tasks are accepted.
        pool.shutdown();
    }

    public void generateInviteCard() {
        // Created on the worker thread and never attached to a window; it serves only as the
        // source of the drawn bitmap.
        CardMakeView card = new CardMakeView(InviteMainActivity.this, InviteMainActivity.this);
        // Uses the text of inviteCodeTv, so the card and the screen show the same code, also when
        // initView found no user info.
        card.setInfo(inviteCodeTv.getText().toString(), qrImage);
        Bitmap cardBitmap = card.generateImage();
        // The current time in milliseconds in the name gives each share its own file.
        File file = FileUtil.saveImage(this, "shareImage" + System.currentTimeMillis() + ".png", cardBitmap);
        // When saving yields no file, no chooser opens, but the loader is still stopped below.
        if (file != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // Lets the app that receives the share read the image through the URI from
            // FileUtil.getUri.
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/*");
            Uri uri = FileUtil.getUri(this, file);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            // Request code 1005 comes back in onActivityResult, which only calls the superclass.
            startActivityForResult(Intent.createChooser(shareIntent, "分享"), 1005);
        }

        // Posted to the UI thread because this method runs on the pool's worker thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyLoader.stopLoading();
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_invite_main;
    }

    @Override
    public InviteMainPresenter getPresenter() {
        return new InviteMainPresenter();
    }

    @Override
    public Toolbar setToolBar() {
        // No toolbar is used; the back control and title come from rl_back and tv_title in the
        // layout.
        return null;
    }

    @Override
    public void initView() {
        inviteCodeTv = findViewById(R.id.inviteCodeTv);
        inviteCopyTv = findViewById(R.id.inviteCopyTv);
        inviteQrCodeImg = findViewById(R.id.inviteQrCodeImg);
        inviteShareBtn = findViewById(R.id.inviteShareBtn);

        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        tv_invite_num = findViewById(R.id.tv_invite_num);
        rv_invite_his = findViewById(R.id.rv_invite_his);

        tvTitle.setText(getString(R.string.invite_friends_title));

        // Without user info, the code line keeps the text from the layout.
        if (GlobalConstants.USER_INFO != null) {
            // The prefix is part of this text, so the shared card shows it too.
            inviteCodeTv.setText("邀请码 " + GlobalConstants.USER_INFO.getInviteCode());
        }
        // A RecyclerView shows nothing without a layout manager, so it is set before any list
        // reply installs an adapter.
        rv_invite_his.setLayoutManager(new LinearLayoutManager(this));
        // Both requests go out on each initView, and their replies may come back in either order.
        p.getContract().requestInviteUrl();
        p.getContract().requestFindRecommenderList();

    }

    @Override
    public void initListener() {
        inviteCopyTv.setOnClickListener(this);
        inviteShareBtn.setOnClickListener(this);

        rlBack.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Each view registered in initListener maps to one branch; a copy click without user info
        // falls through and does nothing.
        int id = v.getId();
        if (id == R.id.inviteShareBtn) {
            sharePic();
        } else if (id == R.id.inviteCopyTv && GlobalConstants.USER_INFO != null) {
            // Copies the code alone, as the bind dialog takes it; without user info there is none.
            CopyUtils.copyTextViewContent(InviteMainActivity.this, GlobalConstants.USER_INFO.getInviteCode());
            showToast(getString(R.string.common_text_copy_success));
        } else if (id == R.id.rl_back) {
            finish();
        }
    }
}
