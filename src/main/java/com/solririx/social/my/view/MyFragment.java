/*
 * Shows the signed-in user's profile summary (nickname, avatar, energy value and total asset
 * value) and links to the invite, profile editing, assets, notification and power screens. Each
 * onStart does three things: it pushes a pending nickname stored in GlobalConstants.nickName to
 * the presenter, redraws the header from GlobalConstants.USER_INFO, and requests the member's
 * accounts. onHiddenChanged requests the accounts again. The fragment is its own contract view, so
 * the presenter's replies arrive in handleUpdateImprovePersonalInformation, which applies and
 * clears the pending nickname, and in handleGetAccoutByMemberId, which sums the accounts into the
 * asset line.
 */
package com.solririx.social.my.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solririx.common.base.BaseFragment;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.BaseData;
import com.solririx.social.R;
import com.solririx.social.assets.bean.GetAccoutByMemberIdBean;
import com.solririx.social.assets.view.AssetsActivity;
import com.solririx.social.home.view.MyPowerActivity;
import com.solririx.social.index.view.IndexNotificationActivity;
import com.solririx.social.invite.view.InviteMainActivity;
import com.solririx.social.my.contract.MyContract;
import com.solririx.social.my.presenter.MyPresenter;
import com.solririx.utils.intent.IntentUtils;
import com.solririx.utils.view.CircleImageView;

import java.math.BigDecimal;
import java.util.List;

public class MyFragment extends BaseFragment<MyPresenter, MyContract.View> implements MyContract.View, View.OnClickListener {


    private LinearLayout ll_invite;
    private LinearLayout ll_set;
    private ImageView ivBack;
    private TextView tvNick;
    private LinearLayout llAsset;
    private LinearLayout llEnergy;
    private TextView tvAsset;
    private TextView tvEnergy;
    private LinearLayout llMyHomepage;
    private CircleImageView mineHeadImg;
    private LinearLayout llMessage;
    private LinearLayout llInvite;
    private LinearLayout llSet;
    private RequestOptions requestOptions;
    /**
     * amount holds the current account's balance during the sum; zhehe is the running converted
     * total shown in tvAsset.
     */
    private BigDecimal amount = BigDecimal.ZERO;
    private BigDecimal zhehe = BigDecimal.ZERO;

    @Override
    public void onStart() {
        super.onStart();
        // A non-empty GlobalConstants.nickName marks a nickname waiting to be saved; it is cleared
        // only when the update reply arrives, so it is sent again on each onStart until then.
        if (!TextUtils.isEmpty(GlobalConstants.nickName))
            p.getContract().requestUpdateImprovePersonalInformation(GlobalConstants.nickName);

        if (GlobalConstants.USER_INFO.getNickName() != null && !TextUtils.isEmpty(GlobalConstants.USER_INFO.getNickName())) {
            tvNick.setText(GlobalConstants.USER_INFO.getNickName());
        } else {
            // Without a nickname, a fixed prefix is followed by the last four characters of the
            // bound mobile, so a number ending in 1234 shows the prefix plus 1234.
            String loginPhone = GlobalConstants.USER_INFO.getBindMobile();
            tvNick.setText("太空游民" + loginPhone.substring(loginPhone.length() - 4));
        }
        // Uses the requestOptions built in initView, so the default head image shows as a
        // placeholder while the avatar loads.
        Glide.with(this).load(GlobalConstants.USER_INFO.getTxImg())
                .apply(requestOptions)
                .into(mineHeadImg);

        tvEnergy.setText(BaseData.getInstance().dongli + "");
        p.getContract().requestGetAccoutByMemberId();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hiding and showing, so the asset total is requested again each time the
        // fragment's visibility toggles.
        p.getContract().requestGetAccoutByMemberId();
    }

    @Override
    public MyPresenter getPresenter() {
        return new MyPresenter();
    }

    @Override
    public void initListener() {
        ll_invite.setOnClickListener(this);
        ll_set.setOnClickListener(this);
        llAsset.setOnClickListener(this);
        llMessage.setOnClickListener(this);
        llAsset.setOnClickListener(this);
        llEnergy.setOnClickListener(this);
    }


    @Override
    protected void initView(View view) {
        ll_invite = view.findViewById(R.id.ll_invite);
        ll_set = view.findViewById(R.id.ll_set);
        tvNick = view.findViewById(R.id.tv_nick);
        ivBack = view.findViewById(R.id.iv_back);
        llAsset = view.findViewById(R.id.ll_asset);
        tvAsset = view.findViewById(R.id.tv_asset);
        tvEnergy = view.findViewById(R.id.tv_energy);
        llMyHomepage = view.findViewById(R.id.ll_my_homepage);
        mineHeadImg = view.findViewById(R.id.mineHeadImg);
        llMessage = view.findViewById(R.id.ll_message);
        llEnergy = view.findViewById(R.id.ll_energy);

        //头像
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default_head);
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_my;
    }

    @Override
    public MyContract.View getContract() {
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_invite) {
            IntentUtils.builder(getContext())
                    .targetClass(InviteMainActivity.class)
                    .jump();
        } else if (id == R.id.ll_set) {
            IntentUtils.builder(getContext())
                    .targetClass(EditInfoActivity.class)
                    .jump();
        } else if (id == R.id.ll_asset) {
            IntentUtils.builder(getContext())
                    .targetClass(AssetsActivity.class)
                    .jump();
        } else if (id == R.id.ll_message) {
            IntentUtils.builder(getContext())
                    .targetClass(IndexNotificationActivity.class)
                    .jump();
        } else if (id == R.id.ll_energy) {
            IntentUtils.builder(getContext())
                    .targetClass(MyPowerActivity.class)
                    .jump();
        }
    }

    @Override
    public void handleUpdateImprovePersonalInformation() {
        // Commits the pending nickname into the shared user info and clears it so onStart does not
        // send it again.
        GlobalConstants.USER_INFO.setNickName(GlobalConstants.nickName);
        tvNick.setText(GlobalConstants.nickName);
        GlobalConstants.nickName = "";

    }

    @Override
    public void handleGetAccoutByMemberId(List<GetAccoutByMemberIdBean> mList) {
        // A null or empty list leaves the earlier BaseData list and the displayed total untouched.
        if (mList != null && mList.size() > 0) {
            BaseData.getInstance().mList = mList;
            amount = BigDecimal.ZERO;
            zhehe = BigDecimal.ZERO;
            for (int i = 0; i < mList.size(); i++) {
                // Each balance is multiplied by its exchange rate, rounded half-up to 8 places,
                // and added to zhehe. For balances 2 and 1 with rates 0.5 and 3, the total is
                // 1.00000000 + 3.00000000 = 4.00000000.
                amount = new BigDecimal(mList.get(i).getAccAmount());
                zhehe = zhehe.add(amount.multiply(new BigDecimal(mList.get(i).getExchangeRate()).setScale(8, BigDecimal.ROUND_HALF_UP)));
            }

            // A product can carry more than 8 places when a balance has decimals, so the total is
            // truncated, not rounded, to 8. For example, balance 1.5 at rate 0.33333333 gives
            // 0.499999995, shown as 0.49999999.
            tvAsset.setText("￥" + new BigDecimal(zhehe.toPlainString()).setScale(8, BigDecimal.ROUND_DOWN).toPlainString());
        }
    }
}
