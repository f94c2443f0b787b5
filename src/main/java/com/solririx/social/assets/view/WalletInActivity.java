/*
 * Shows a deposit address for one account type. initView collects each account type name from the
 * BaseData singleton, chooses "USDT" if it is present, and asks the presenter for that wallet. The
 * activity is its own contract view, so handleFindWallet receives the reply and shows the address
 * as text and as a QR image, which the copy button puts on the clipboard. If no "USDT" entry
 * exists, `type` stays null and the request is made with null.
 */
package com.solririx.social.assets.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solririx.common.base.BaseActivity;
import com.solririx.social.BaseData;
import com.solririx.social.R;
import com.solririx.social.assets.bean.FindWalletBean;
import com.solririx.social.assets.contract.WalletInContract;
import com.solririx.social.assets.presenter.WalletInPresenter;
import com.solririx.utils.CopyUtils;
import com.solririx.utils.layout.LayoutUtil;
import com.solririx.utils.qrcode.CreateQrCodeUtil;
import com.solririx.utils.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 充币
 */
public class WalletInActivity extends BaseActivity<WalletInPresenter, WalletInContract.View> implements WalletInContract.View, View.OnClickListener {

    private RelativeLayout rlBack,rlChoose;
    private TextView walletAddressCopyBtn,tvTitle,tvTypeName;
    private ImageView walletAddressQrCodeImg;
    private TextView walletAddressTv;
    private List<String> list;
    private String type;

    @Override
    public WalletInPresenter getPresenter() {
        return new WalletInPresenter();
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        rlChoose = findViewById(R.id.rl_choose);
        tvTypeName = findViewById(R.id.tv_type_name);
        walletAddressQrCodeImg = findViewById(R.id.walletAddressQrCodeImg);
        walletAddressTv = findViewById(R.id.walletAddressTv);
        walletAddressCopyBtn = findViewById(R.id.walletAddressCopyBtn);

        tvTitle.setText("充币");

        list = new ArrayList<>();
        // Walks every account entry; the last one named "USDT" becomes the selected type, while
        // every name is added to the list.
        if(BaseData.getInstance().mList != null && BaseData.getInstance().mList.size() > 0){
            for(int a = 0 ; a< BaseData.getInstance().mList.size() ; a++){
                list.add(BaseData.getInstance().mList.get(a).getAccType().getName());
                if(BaseData.getInstance().mList.get(a).getAccType().getName().equals("USDT")){
                    type = BaseData.getInstance().mList.get(a).getAccType().getName();
                }
            }
        }
        tvTypeName.setText(type);
        // The request goes out before any click, so the address can arrive while the screen is
        // still being set up.
        p.getContract().requestFindWallet(type);
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(this);
        walletAddressCopyBtn.setOnClickListener(this);
        rlChoose.setOnClickListener(this);
    }

    @Override
    public WalletInContract.View getContract() {
        // Returning the activity itself routes the presenter's replies to handleFindWallet below.
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_wallet_in;
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.walletAddressCopyBtn:
                // Copies the displayed address text, so it copies nothing useful before
                // handleFindWallet has filled it.
                CopyUtils.copyTextViewContent(this, walletAddressTv.getText().toString());
                ToastUtils.showShortToast(this, getString(R.string.common_text_copy_success));
                break;

        }
    }

    @Override
    public void handleFindWallet(FindWalletBean findWalletBean) {
        String addr = findWalletBean.getAddress();
        walletAddressTv.setText(addr);
        // The QR image is made square at 200dp converted to pixels for this screen's density.
        walletAddressQrCodeImg.setImageBitmap(CreateQrCodeUtil.createQRImage(addr,
                LayoutUtil.dp2px(this, 200.0F), LayoutUtil.dp2px(this, 200.0F), null));
        tvTypeName.setText(type);
    }
}
