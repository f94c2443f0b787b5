/*
 * Withdrawal form. It builds the coin choices from the account list cached in BaseData by the
 * asset screen, preselects USDT with its balance, and lets the user switch coin through
 * ChooseTypeDialog. A text watcher recomputes a 5% fee as the amount changes. Pressing submit runs
 * check(), which validates address, amount and password in a fixed order and shows a toast for the
 * first failure.
 */
package com.solririx.social.assets.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.solririx.common.base.BaseActivity;
import com.solririx.social.BaseData;
import com.solririx.social.R;
import com.solririx.social.assets.bean.GetAccoutByMemberIdBean;
import com.solririx.social.assets.contract.WalletDrawOutContract;
import com.solririx.social.assets.dialog.ChooseTypeDialog;
import com.solririx.social.assets.presenter.WalletDrawOutPresenter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 提币
 */
public class WalletDrawOutActivity extends BaseActivity<WalletDrawOutPresenter, WalletDrawOutContract.View> implements WalletDrawOutContract.View, View.OnClickListener {

    // 返回
    private RelativeLayout rlBack;
    // 标题
    private TextView tvTitle;

    // 类型选择弹框
    private RelativeLayout rlChoose;
    // 钱包类型
    private TextView tvTypeName;
    // 可提地址 编辑框
    private AppCompatEditText walletDrawAccountEt;
    // 可用USDT
    private TextView tvUsdtNum;
    // 所有
    private TextView tvAll;
    // 提币数量
    private AppCompatEditText walletDrawNumEt;
    // 扫一扫
    private RelativeLayout rlScan;

    // 单位
    private TextView tvCoin;
    // 手续费
    private TextView tvServiceFee;
    /**
     * Second coin-unit label; it always gets the bare coin name, while tvCoin gets a trailing
     * separator after a dialog choice.
     */
    private TextView tvCoin2;

    //交易密码 编辑框
    private AppCompatEditText walletDrawPwdEt;
    //  提交 按钮
    private AppCompatButton mineDrawMatchBtn;

    /**
     * Coin name currently selected; starts as USDT if the cached list has it, otherwise null, and
     * is replaced by whatever value the dialog confirms.
     */
    private String type;
    // 可用余额
    private String canUse;
    // 值
    private List<String> list;

    @Override
    public WalletDrawOutPresenter getPresenter() {
        return new WalletDrawOutPresenter();
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        rlChoose = findViewById(R.id.rl_choose);
        tvTypeName = findViewById(R.id.tv_type_name);
        walletDrawAccountEt = findViewById(R.id.walletDrawAccountEt);
        tvUsdtNum = findViewById(R.id.tv_usdt_num);
        walletDrawNumEt = findViewById(R.id.walletDrawNumEt);

        tvCoin = findViewById(R.id.tv_coin);
        tvServiceFee = findViewById(R.id.tv_service_fee);
        tvCoin2 = findViewById(R.id.tv_coin2);

        walletDrawPwdEt = findViewById(R.id.walletDrawPwdEt);
        mineDrawMatchBtn =findViewById(R.id.mineDrawMatchBtn);

        rlScan = findViewById(R.id.rl_scan);
        tvAll = findViewById(R.id.tv_all);

        tvTitle.setText("提币");

        list = new ArrayList<>();
        // As on the deposit screen, every account type may be chosen and USDT is shown first, with
        // its balance.
        if (BaseData.getInstance().mList != null) {
            for (GetAccoutByMemberIdBean account : BaseData.getInstance().mList) {
                list.add(account.getAccType().getName());
                if ("USDT".equals(account.getAccType().getName())) {
                    type = account.getAccType().getName();
                    // canUse holds the raw accAmount string of the USDT account; if more than one
                    // account is named USDT, the last one wins.
                    canUse = account.getAccAmount();
                }
            }
        }

        tvTypeName.setText(type);
        tvCoin.setText(type);
        tvCoin2.setText(type);
        tvUsdtNum.setText("可用 "+canUse+" "+type);

        // Attached after the views are bound, since the watcher reads walletDrawNumEt and writes
        // tvServiceFee.
        setLis();
    }


    private void setLis(){

        /**
         * 数字变换监听
         */
        walletDrawNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A lone dot is excluded because new BigDecimal(".") throws NumberFormatException.
                String num = walletDrawNumEt.getText().toString();
                if(!TextUtils.isEmpty(num) && !".".equals(num)){
                    // 手续费 5%
                    BigDecimal fee = new BigDecimal(num).multiply(new BigDecimal("0.05")).setScale(8, BigDecimal.ROUND_HALF_UP);
                    tvServiceFee.setText(""+fee);

                }else {
                    // An empty or lone-dot amount shows a zero fee at the same 8-decimal scale.
                    tvServiceFee.setText("0.00000000");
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
        rlChoose.setOnClickListener(this);
        mineDrawMatchBtn.setOnClickListener(this);
        rlScan.setOnClickListener(this);
        tvAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回键
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose:
                // A new dialog is built on each tap from the current list.
                ChooseTypeDialog dialog = new ChooseTypeDialog(this, list);
                dialog.setOnConfirmClickListener(new ChooseTypeDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String value) {
                        // Only the labels and type change; canUse and the available-balance text
                        // keep the coin chosen in initView.
                        type = value;
                        tvTypeName.setText(value);
                        tvCoin.setText(value+" |");
                        tvCoin2.setText(value);
                    }
                });
                dialog.show();
                break;
            case R.id.mineDrawMatchBtn:
                check();
                break;

        }
    }
    private void check(){
        // Checks run in this order and stop at the first failure: empty address, empty or lone-dot
        // amount, empty password, an address shorter than 30 characters, then an amount below 10.
        final String address = walletDrawAccountEt.getText().toString();
        final String num = walletDrawNumEt.getText().toString();
        final String pwd = walletDrawPwdEt.getText().toString();
        if (TextUtils.isEmpty(address)) {
            // Each empty-field message reuses that field's hint text as the toast.
            showToast(walletDrawAccountEt.getHint().toString());
            return;
        } else if (TextUtils.isEmpty(num) || ".".equals(num)) {
            showToast(walletDrawNumEt.getHint().toString());
            return;
        } else if (TextUtils.isEmpty(pwd)) {
            showToast(walletDrawPwdEt.getHint().toString());
            return;
        } else if (address.length() < 30) {
            showToast("提币地址不合法");
            return;
        }
        // Compared as BigDecimal, so 9.99 fails while 10 and 10.0 pass; the amount field's hint is
        // reused as the message.
        if (new BigDecimal(num).compareTo(new BigDecimal("10")) < 0) {
            showToast(walletDrawNumEt.getHint().toString());
            return;
        }

    }


    @Override
    public WalletDrawOutContract.View getContract() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_wallet_draw_out;
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
    }
}
