/*
 * Runs a currency exchange screen in two phases. initView asks the presenter for the list of
 * source currencies, and the shared callback handleFindConversionComparison fills fromList.
 * Picking a source switches `type` to "2" and requests that source's targets; the same callback
 * then fills toList and the target's daily limit and rate. The rate and the typed amount give the
 * live "consume" figure, and check() validates the form before it submits the conversion. The
 * activity is closed once the presenter reports success.
 */
package com.solririx.social.assets.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.solririx.common.base.BaseActivity;
import com.solririx.social.R;
import com.solririx.social.assets.bean.FindConverionComparisonBean;
import com.solririx.social.assets.contract.WalletExchangeContract;
import com.solririx.social.assets.dialog.ChooseTypeDialog;
import com.solririx.social.assets.presenter.WalletExchangePresenter;
import com.solririx.utils.MathUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 兑换
 */
public class WalletExchangeActivity extends BaseActivity<WalletExchangePresenter, WalletExchangeContract.View> implements View.OnClickListener {

    private RelativeLayout rlBack,rlChooseFrom,rlChooseTo;
    private TextView tvTitle,tvCoinNameFrom,tvCoinNameTo,tvSum,tvTypeName,tvExchangeConsume,tvExchangeCoin,tvPrice,tvServiceFee;
    private List<String> fromList,toList;
    /**
     * Selects which branch handleFindConversionComparison takes: "1" stores source names, and "2"
     * (set after a source is chosen) stores targets and limits.
     */
    private String type="1";
    /**
     * Holds the latest response list; both the callback and the target dialog search it by
     * getConversionTo() to find the selected target's limit and rate.
     */
    private List<FindConverionComparisonBean> findConverionComparisonBeanList;
    private String from,to;
    private LinearLayout llAll;
    private AppCompatEditText walletTransNumEt,walletTransPwdEt;
    private AppCompatButton mineApplyMatchBtn;
    /**
     * Remaining amount allowed today for the selected target, never negative; null means no target
     * has been applied, and the "all" button then shows a toast instead.
     */
    private BigDecimal  surplus;
    /**
     * Kept as the raw string from the bean; null or empty means no target is applied, so the
     * amount watcher leaves the consume field alone.
     */
    private String rate;


    @Override
    public WalletExchangeContract.View getContract() {
        // Anonymous view callbacks, so this activity only receives what the presenter reports
        // through these two methods.
        return new WalletExchangeContract.View() {
            @Override
            public void handleFindConversionComparison(List<FindConverionComparisonBean> list) {
                // An empty or null response changes nothing, so earlier lists and selections stay
                // as they were.
                if(list != null && list.size()>0){
                    // Empties the previous list object before the field is pointed at the new
                    // response.
                    if(findConverionComparisonBeanList != null && findConverionComparisonBeanList.size() > 0){
                        findConverionComparisonBeanList.clear();
                    }
                    findConverionComparisonBeanList = list;
                    // In the initial phase the first source is stored as the default `from`, and
                    // each source name is appended to fromList for the source dialog.
                    if(type.equals("1")){
                        from = list.get(0).getConversionFrom();
                        for(int a = 0 ; a< list.size() ; a++) {
                            fromList.add(list.get(a).getConversionFrom());
                        }
                    }else {
                        if(toList != null && toList.size() > 0){
                            toList.clear();
                        }

                        // Rebuilds the target names from the latest response after clearing the
                        // old ones.
                        for(int a = 0 ; a< findConverionComparisonBeanList.size() ; a++) {
                            toList.add(findConverionComparisonBeanList.get(a).getConversionTo());
                        }

                        // A non-empty `to` means the response is a refresh for a target already
                        // chosen, as check() requests, so that target's limit, price and rate are
                        // reapplied.
                        if(to != null && !TextUtils.isEmpty(to)){
                            for(int a = 0 ; a< findConverionComparisonBeanList.size() ; a++) {
                                if(findConverionComparisonBeanList.get(a).getConversionTo().equals(to)){
                                    FindConverionComparisonBean bean = findConverionComparisonBeanList.get(a);
                                    // Remaining allowance is the limit minus the amount already
                                    // used, clamped at zero. For example, a limit of 100 with 30
                                    // used gives 70, and 120 used gives 0.
                                    surplus = new BigDecimal(bean.getAstrictNum()).subtract(new BigDecimal(bean.getAlreadyAstrictNum()));
                                    if(surplus.compareTo(BigDecimal.ZERO) <= 0){
                                        surplus = BigDecimal.ZERO;
                                    }
                                    tvSum.setText("今日限兑"+bean.getAstrictNum()+to+"  剩余可兑 "+String.valueOf(surplus));
                                    tvPrice.setText("1"+to+"≈"+bean.getNum()+from);
                                    rate  = bean.getNum();
                                    tvTypeName.setText(to+"  |  ");
                                    tvExchangeCoin.setText(from);
                                }
                            }
                        }else {
                            // With no target yet, the first target becomes the default, which is
                            // what lets the target dialog open.
                            to = findConverionComparisonBeanList.get(0).getConversionTo();
                        }
                    }
                }
            }

            @Override
            public void handleConversionAccounts() {
                showToast("兑换成功");
                finish();
            }
        };
    }

    @Override
    public WalletExchangePresenter getPresenter() {
        return new WalletExchangePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        rlChooseFrom = findViewById(R.id.rl_choose_from);
        tvCoinNameFrom = findViewById(R.id.tv_coin_name_from);
        rlChooseTo = findViewById(R.id.rl_choose_to);
        tvCoinNameTo = findViewById(R.id.tv_coin_name_to);
        tvSum = findViewById(R.id.tv_sum);
        walletTransNumEt = findViewById(R.id.walletTransNumEt);
        llAll = findViewById(R.id.ll_all);
        tvTypeName = findViewById(R.id.tv_type_name);
        tvExchangeConsume = findViewById(R.id.tv_exchange_consume);
        tvExchangeCoin = findViewById(R.id.tv_exchange_coin);
        walletTransPwdEt = findViewById(R.id.walletTransPwdEt);
        tvPrice = findViewById(R.id.tv_price);
        tvServiceFee = findViewById(R.id.tv_service_fee);
        mineApplyMatchBtn = findViewById(R.id.mineApplyMatchBtn);

        tvTitle.setText("兑换");
        fromList = new ArrayList<>();
        toList = new ArrayList<>();
        // First request, with an empty source; its answer arrives in the "1" branch of the
        // callback.
        p.getContract().requestFindConversionComparison("FROM","");
        setLis();
    }

    private void setLis(){
        walletTransNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing is recomputed until a target has supplied a rate. A lone decimal point
                // counts as no amount yet.
                if(rate != null && !TextUtils.isEmpty(rate)){
                    if(!TextUtils.isEmpty(walletTransNumEt.getText().toString()) && !".".equals(walletTransNumEt.getText().toString())){
                        // The consume value is the amount times the rate, rounded half-up to 8
                        // places. For example, 2.5 at rate 0.4 shows 1.00000000.
                        tvExchangeConsume.setText(""+new BigDecimal(walletTransNumEt.getText().toString()).multiply(new BigDecimal(rate)).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString());
                    }else {
                        tvExchangeConsume.setText("0.00000000");
                    }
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
        rlChooseFrom.setOnClickListener(this);
        rlChooseTo.setOnClickListener(this);
        llAll.setOnClickListener(this);
        mineApplyMatchBtn.setOnClickListener(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_wallet_exchange;
    }

    @Override
    public Toolbar setToolBar() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mineApplyMatchBtn:
                check();
                break;
            case R.id.ll_all:
                if(surplus != null){
                    // Fills the amount with the whole remaining allowance and puts the cursor at
                    // the end, which also triggers the watcher to recompute the consume figure.
                    walletTransNumEt.setText(""+surplus);
                    walletTransNumEt.setSelection(walletTransNumEt.getText().length());
                }else {
                    showToast("请先选择币种");
                }
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_from:
                ChooseTypeDialog dialog = new ChooseTypeDialog(this,fromList);
                dialog.setOnConfirmClickListener(content -> {
                    from = content;
                    tvCoinNameFrom.setText(from);
                    // Choosing a source moves to the target phase and clears every target-derived
                    // value. `to` is reset to null so that the coming response takes the
                    // default-target branch.
                    type = "2";
                    p.getContract().requestFindConversionComparison("TO",from);
                    surplus = null;
                    tvSum.setText("");
                    tvPrice.setText("");
                    rate = null;
                    tvTypeName.setText("");
                    tvExchangeCoin.setText("");
                    tvExchangeConsume.setText("");
                    tvCoinNameTo.setText("");
                    walletTransNumEt.setText("");
                    to = null;
                });
                dialog.show();
                break;
            case R.id.rl_choose_to:
                // Opening the target dialog requires that a response has already set a default
                // `to`.
                if(fromList != null && fromList.size() > 0 && to != null && !TextUtils.isEmpty(to)){
                    ChooseTypeDialog dialog2 = new ChooseTypeDialog(this,toList);
                    dialog2.setOnConfirmClickListener(content -> {
                        to = content;
                        tvCoinNameTo.setText(to);
                        // Applies the limit, price and rate of the bean whose target matches the
                        // choice, and resets the consume text before the amount is applied below.
                        for(int a = 0 ; a< findConverionComparisonBeanList.size() ; a++) {
                            if(findConverionComparisonBeanList.get(a).getConversionTo().equals(to)){
                                FindConverionComparisonBean bean = findConverionComparisonBeanList.get(a);
                                surplus = new BigDecimal(bean.getAstrictNum()).subtract(new BigDecimal(bean.getAlreadyAstrictNum()));
                                if(surplus.compareTo(BigDecimal.ZERO) <= 0){
                                    surplus = BigDecimal.ZERO;
                                }
                                tvSum.setText("今日限兑"+bean.getAstrictNum()+to+"  剩余可兑 "+surplus);
                                tvPrice.setText("1"+to+"≈"+new BigDecimal(bean.getNum()).toPlainString()+from);
                                rate  = bean.getNum();
                                tvTypeName.setText(to+"  |  ");
                                tvExchangeCoin.setText(from);
                                tvExchangeConsume.setText("0.00000000");
                            }
                        }
                        // Recomputes the consume figure for an amount typed before this target was
                        // chosen, using the same rule as the text watcher.
                        if(rate != null && !TextUtils.isEmpty(rate)){
                            if(!TextUtils.isEmpty(walletTransNumEt.getText().toString()) && !".".equals(walletTransNumEt.getText().toString())){
                                tvExchangeConsume.setText(""+new BigDecimal(walletTransNumEt.getText().toString()).multiply(new BigDecimal(rate)).setScale(8, BigDecimal.ROUND_HALF_UP).toPlainString());
                            }else {
                                tvExchangeConsume.setText("0.00000000");
                            }
                        }
                    });
                    dialog2.show();
                }else {
                    showToast("请先选择兑换消耗币种");
                }
                break;

        }
    }

    /**
     * Checks run in this order: source, target, a non-empty amount other than "." that does not
     * compare equal to "0", then the password. Only the first failure is reported.
     */
    private void check(){
        String sum = walletTransNumEt.getText().toString();
        String pwd = walletTransPwdEt.getText().toString();
        if(from != null && !TextUtils.isEmpty(from)){
            if(to != null && !TextUtils.isEmpty(to)){
                if(TextUtils.isEmpty(sum)||".".equals(sum)||MathUtil.compareTwo(sum,"0")==0){
                    showToast("请输入兑换数量");
                }else {
                    if(TextUtils.isEmpty(pwd)){
                        showToast("请输入钱包密码");
                    }else {
                        // Refreshes the limits for the current target so the displayed allowance
                        // is updated, then submits the conversion with the password, amount and
                        // currency pair. handleConversionAccounts closes the screen on success.
                        p.getContract().requestFindConversionComparison("TO",from);
                        p.getContract().requestConversionAccounts(pwd,sum,from,to);
                    }
                }
            }else {
                showToast("请先选择兑换目标币种");
            }
        }else {
            showToast("请先选择兑换消耗币种");
        }
    }
}
