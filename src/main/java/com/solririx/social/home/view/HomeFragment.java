/*
 * Shows the home tab: the user's role badge and a banner carousel that depends on the role, two
 * reward totals, a field of collectable reward bubbles, rotating notification titles, and either
 * an invite-code binding dialog or a time-limited activity dialog. A refresh starts from onStart,
 * or from onHiddenChanged when the tab is shown again; these send requests through the presenter's
 * contract, and the answers come back in the handle* callbacks, which write into the views. State
 * shared across callbacks includes type, which setView sets from the role and both click handlers
 * read, and the bubble batch with its gathered counter and isLastPage flag.
 * GlobalConstants.USER_INFO supplies nickname, avatar, role and inviter code, and handleSaveChain
 * writes the inviter code back into it.
 */
package com.solririx.social.home.view;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solririx.common.base.BaseFragment;
import com.solririx.common.base.BasePageBean;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.BaseData;
import com.solririx.social.BindInviteCodeDialog;
import com.solririx.social.R;
import com.solririx.social.assets.view.AssetsActivity;
import com.solririx.social.home.bean.FindRewardRulesHomeBean;
import com.solririx.social.home.bean.FindRewardRulesRecordPageBean;
import com.solririx.social.home.bean.WaterBean;
import com.solririx.social.home.contract.HomeContract;
import com.solririx.social.home.dialog.ActivityDialog;
import com.solririx.social.home.presenter.HomePresenter;
import com.solririx.social.index.bean.NotificationBean;
import com.solririx.social.index.view.IndexNotificationActivity;
import com.solririx.social.invite.view.InviteMainActivity;
import com.solririx.utils.SPUtil;
import com.solririx.utils.banner.BrowseBannerImageLoader;
import com.solririx.utils.intent.IntentUtils;
import com.solririx.utils.view.CircleImageView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description: 首页-主页
 */
public class HomeFragment extends BaseFragment<HomePresenter, HomeContract.View> implements HomeContract.View, View.OnClickListener, OnBannerListener {

    private TextView tvSettled;
    private Banner bnBrowse;
    private TextView tvTips;
    private TextView tvUser;
    private WaterView wvWater;
    private LinearLayout llAssets;
    private LinearLayout llPower;
    private TextView tvSoci;
    private TextView tvDongLi;
    private TextView tvNick;
    private CircleImageView mineHeadImg;
    /**
     * Layout selector from 1 to 5, copied from membersRole in setView; it stays 1 until user info
     * arrives, and keeps its old value when the role falls outside 1 to 5. onClick and
     * OnBannerClick map clicks to screens by it.
     */
    private int type = 1;
    private RequestOptions requestOptions;

    /**
     * Current batch of reward bubbles from the last record page; its size is the count that
     * gathered must reach before another page is requested.
     */
    private List<WaterBean> mWaters = new ArrayList<>();

    /**
     * Banner image resources in display order; the positions OnBannerClick receives index into
     * this list, so the per-role layout in setView and the position branches there must change
     * together.
     */
    private List<Integer> mBannerList = new ArrayList<>();
    /**
     * Record page sent with each record request; reset to 1 in onStart and onHiddenChanged.
     */
    private int page = 1;
    private boolean isLastPage;
    /**
     * Count of successful gathers in the current batch, reset to 0 whenever a new batch arrives.
     */
    private int gathered;
    private BindInviteCodeDialog bindInviteCodeDialog;
    /**
     * Code entered in the bind dialog, held until handleSaveChain copies it into USER_INFO.
     */
    private String inviteCode;
    private TextSwitchView tsv_msg;
    private LinearLayout llMsg;
    private List<NotificationBean> notificationList;

    @Override
    public HomePresenter getPresenter() {
        return new HomePresenter();
    }

    @Override
    public void initListener() {
        tvSettled.setOnClickListener(this);
        llAssets.setOnClickListener(this);
        llPower.setOnClickListener(this);
        llMsg.setOnClickListener(this);
    }

    @Override
    protected void initView(View view) {
        tvSettled = view.findViewById(R.id.tv_settled);
        bnBrowse = view.findViewById(R.id.bn_browse);
        tvTips = view.findViewById(R.id.tv_tips);
        tvUser = view.findViewById(R.id.tv_user);
        wvWater = view.findViewById(R.id.wv_water);
        llAssets = view.findViewById(R.id.ll_asset);
        llPower = view.findViewById(R.id.ll_power);
        tvSoci = view.findViewById(R.id.tv_soci);
        tvDongLi = view.findViewById(R.id.tv_dongli);
        tvNick = view.findViewById(R.id.tv_nick);
        mineHeadImg = view.findViewById(R.id.mineHeadImg);
        tsv_msg = view.findViewById(R.id.tsv_msg);
        llMsg = view.findViewById(R.id.ll_msg);
        // Shows the default head drawable while the avatar loads in onStart.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default_head);

        // Two banners so the carousel has content before the role is known; with type still 1,
        // position 0 opens SettledActivity and position 1 opens NftActivity.
        mBannerList.add(R.mipmap.banner01);
        mBannerList.add(R.mipmap.banner02);

        bnBrowse.update(mBannerList);
        bnBrowse.setImageLoader(new BrowseBannerImageLoader());
        bnBrowse.setBannerAnimation(Transformer.Default);
        bnBrowse.setBannerStyle(1);
        bnBrowse.isAutoPlay(true);
        bnBrowse.setDelayTime(2000);
        bnBrowse.setOnBannerListener(this);
        bnBrowse.start();

        // Notifications are requested only here, once per view creation, unlike the reward and
        // user requests that repeat on each start.
        p.getContract().requestNotificationList();

    }

    /**
     * Rebuilds the role badge, tip texts and banner list from USER_INFO's role and restarts the
     * carousel. Every role ends with banner02 and banner06, so role 1 yields three banners, roles
     * 2 to 4 yield four and role 5 yields three, matching the position branches in OnBannerClick.
     * An unknown role leaves the previous tips and type in place and shows just those two banners.
     */
    private void setView() {
        if (mBannerList != null) {
            mBannerList.clear();
        }
        tvUser.setText(GlobalConstants.USER_INFO.getRoleName());
        // White is the default badge text colour; only role 1 overrides it below.
        tvUser.setTextColor(getResources().getColor(R.color.White));
        int membersRole = GlobalConstants.USER_INFO.getMembersRole();
        switch (membersRole) {
            case 1:
                type = 1;
                mBannerList.add(R.mipmap.banner01);
                tvTips.setText("当前身份享受收益较低");
                tvUser.setBackgroundResource(R.drawable.item_home_user_back1);
                tvSettled.setText("入驻NFT城市享该收益 >");
                tvUser.setTextColor(getResources().getColor(R.color.color_D3C6FF));
                break;
            case 2:
                type = 2;
                mBannerList.add(R.mipmap.banner03);
                mBannerList.add(R.mipmap.banner05);
                tvTips.setText("当前身份享受收益较低");
                tvUser.setBackgroundResource(R.drawable.item_home_user_back2);
                tvSettled.setText("竞选城市管理享高分红 >");
                break;
            case 3:
                type = 3;
                mBannerList.add(R.mipmap.banner03);
                mBannerList.add(R.mipmap.banner05);
                tvTips.setText("享受城市贡献分红");
                tvUser.setBackgroundResource(R.drawable.item_home_user_back5);
                tvSettled.setText("管理中心 >");
                break;
            case 4:
                type = 4;
                mBannerList.add(R.mipmap.banner03);
                mBannerList.add(R.mipmap.banner05);
                tvTips.setText("享受城市贡献分红");
                tvUser.setBackgroundResource(R.drawable.item_home_user_back3);
                tvSettled.setText("管理中心 >");
                break;
            case 5:
                type = 5;
                mBannerList.add(R.mipmap.banner05);
                tvTips.setText("享受城市贡献分红");
                tvUser.setBackgroundResource(R.drawable.item_home_user_back4);
                tvSettled.setText("管理中心 >");
                break;
        }
        mBannerList.add(R.mipmap.banner02);
        mBannerList.add(R.mipmap.banner06);
        bnBrowse.update(mBannerList);
        bnBrowse.setImageLoader(new BrowseBannerImageLoader());
        bnBrowse.setBannerAnimation(Transformer.Default);
        bnBrowse.setBannerStyle(1);
        bnBrowse.isAutoPlay(true);
        bnBrowse.setDelayTime(2000);
        bnBrowse.setOnBannerListener(this);
        bnBrowse.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_settled:
                // Only roles 1 and 2 act here: role 1 opens SettledActivity, and role 2 shows a
                // "coming soon" toast.
                switch (type) {
                    case 1:
                        IntentUtils.builder(getContext())
                                .targetClass(SettledActivity.class)
                                .jump();
                        break;
                    case 2:
                        showToast("即将开放");
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                }
                break;
            case R.id.ll_asset:
                IntentUtils.builder(getContext())
                        .targetClass(AssetsActivity.class)
                        .jump();
                break;
            case R.id.ll_power:
                IntentUtils.builder(getContext())
                        .targetClass(MyPowerActivity.class)
                        .jump();
                break;
            case R.id.ll_msg:
                IntentUtils.builder(getContext())
                        .targetClass(IndexNotificationActivity.class)
                        .jump();
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Positions follow the banner list built in setView. For role 2 that list is banner03,
        // banner05, banner02, banner06, so position 0 shows the toast, 1 opens InviteMainActivity,
        // 2 opens NftActivity and 3 opens ReleaseActivity. Role 1's list has three entries, so its
        // final else branch covers position 2.
        switch (type) {
            case 1:
                if (position == 0) {
                    IntentUtils.builder(getContext())
                            .targetClass(SettledActivity.class)
                            .jump();
                } else if (position == 1) {
                    IntentUtils.builder(getContext())
                            .targetClass(NftActivity.class)
                            .jump();
                } else {
                    IntentUtils.builder(getContext())
                            .targetClass(ReleaseActivity.class)
                            .jump();
                }
                break;
            case 2:
            case 3:
            case 4:
                if (position == 0){
                    showToast("即将开放");
                }else if (position == 1){
                    IntentUtils.builder(getContext())
                            .targetClass(InviteMainActivity.class)
                            .jump();
                }else if (position == 2){
                    IntentUtils.builder(getContext())
                            .targetClass(NftActivity.class)
                            .jump();
                }else{
                    IntentUtils.builder(getContext())
                            .targetClass(ReleaseActivity.class)
                            .jump();
                }
                break;
            case 5:
                // Role 5's list is banner05, banner02, banner06: position 0 opens invites, and
                // positions 1 and 2 both open NftActivity.
                if (position == 0) {
                    IntentUtils.builder(getContext())
                            .targetClass(InviteMainActivity.class)
                            .jump();
                }else{
                    IntentUtils.builder(getContext())
                            .targetClass(NftActivity.class)
                            .jump();
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fresh start always shows the first record page again, replacing any bubbles not yet
        // gathered.
        page = 1;
        p.getContract().requestFindRewardRulesHome();
        p.getContract().requestFindRewardRulesRecordPage(page);
        // The response reaches handleGetUserInfo, which rebuilds the role view and banners. A hidden
        // home asks when shown, so its answer can't undo a profile change another tab sends now.
        if (!isHidden()) {
            p.getContract().requestGetUserInfo();
        }

        if (GlobalConstants.USER_INFO.getNickName() != null && !TextUtils.isEmpty(GlobalConstants.USER_INFO.getNickName())) {
            tvNick.setText(GlobalConstants.USER_INFO.getNickName());
        } else {
            // Without a nickname, the name is the fixed prefix plus the last four characters of
            // the bound mobile; a number ending in 1234 gives "太空游民1234".
            String bindMobile = GlobalConstants.USER_INFO.getBindMobile();
            tvNick.setText("太空游民" + bindMobile.substring(bindMobile.length() - 4));
        }
        // Glide.with(this) ties the load to this fragment's lifecycle, so it stops along with the
        // fragment.
        Glide.with(this).load(GlobalConstants.USER_INFO.getTxImg()).apply(requestOptions).into(mineHeadImg);

        // A user with an inviter gets the activity dialog, limited by time. Otherwise the bind
        // dialog opens, unless it is still showing.
        if (GlobalConstants.USER_INFO.getUpInviteCode() != null && !TextUtils.isEmpty(GlobalConstants.USER_INFO.getUpInviteCode())) {
            showActivityDia();
        } else if (bindInviteCodeDialog == null || !bindInviteCodeDialog.isShowing()) {
            showBindDialog();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible repeats onStart's data refresh and always asks for user info, since the
        // tab is now shown; unlike onStart it reloads neither the avatar nor any dialog.
        if (!hidden) {
            page = 1;
            p.getContract().requestFindRewardRulesHome();
            p.getContract().requestFindRewardRulesRecordPage(page);
            p.getContract().requestGetUserInfo();

            if (GlobalConstants.USER_INFO.getNickName() != null && !TextUtils.isEmpty(GlobalConstants.USER_INFO.getNickName())) {
                tvNick.setText(GlobalConstants.USER_INFO.getNickName());
            } else {
                String bindMobile = GlobalConstants.USER_INFO.getBindMobile();
                tvNick.setText("太空游民" + bindMobile.substring(bindMobile.length() - 4));
            }
        }
    }

    /**
     * Each call opens a new binding dialog. Confirming sends the code; dismissing while USER_INFO
     * still has no inviter code opens a fresh dialog, so the dialog keeps coming back until a
     * binding succeeds.
     */
    private void showBindDialog() {
        bindInviteCodeDialog = new BindInviteCodeDialog(getContext());
        bindInviteCodeDialog.setOnConfirmClickListener(new BindInviteCodeDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(String inviteCode) {
                p.getContract().requestSaveChain(inviteCode);
                // Kept for handleSaveChain, which gets only the success signal and needs the code
                // to record it.
                HomeFragment.this.inviteCode = inviteCode;
            }
        });
        bindInviteCodeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (GlobalConstants.USER_INFO.getUpInviteCode() == null || TextUtils.isEmpty(GlobalConstants.USER_INFO.getUpInviteCode())) {
                    showBindDialog();
                }
            }
        });
        bindInviteCodeDialog.show();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public HomeContract.View getContract() {
        return this;
    }

    @Override
    public void handleGetUserInfo() {
        setView();
    }

    @Override
    public void handleFindRewardRulesHome(FindRewardRulesHomeBean bean) {
        if (bean != null) {
            // toPlainString keeps the total out of exponent notation, because handleGatherAward
            // parses this text back into a BigDecimal to add gathered amounts.
            tvSoci.setText(new BigDecimal(bean.getNum1()).toPlainString() + "");
            tvDongLi.setText(bean.getNum4() + "");
            // Stored in the BaseData singleton so other code can read the power value without
            // asking again.
            BaseData.getInstance().dongli = bean.getNum4();
        }
    }

    @Override
    public void handleFindRewardRulesRecordPage(BasePageBean<FindRewardRulesRecordPageBean> bean) {
        // Replaces the bubble batch instead of appending: each record becomes a WaterBean of its
        // amount and uid as strings, the gather counter restarts, and both listeners are set again
        // on every response. An empty or null list gives the water view an empty batch.
        isLastPage = bean.isLastPage();
        gathered = 0;
        List<FindRewardRulesRecordPageBean> list = bean.getList();
        if (mWaters != null) {
            mWaters.clear();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                mWaters.add(new WaterBean(list.get(i).getAmount() + "", list.get(i).getUid() + ""));
            }
        }
        wvWater.setWaters(mWaters);
        wvWater.setOnClickFinishListener(new WaterView.OnClickFinishListener() {
            @Override
            public void onItemClick() {
                // The next batch is asked for in handleGatherAward, once the last gather is
                // recorded: asked for now, it could still hold that bubble.
            }
        });
        wvWater.setOnClickItemListener(new WaterView.OnClickItemListener() {
            @Override
            public void onItemClick(String money, String uid) {
                // Only the uid is sent; handleGatherAward adds the amount the response carries,
                // not the money shown on the bubble.
                p.getContract().requestGatherAward(uid);
            }
        });
    }

    @Override
    public void handleGatherAward(String money) {
        // The total grows by reading back tvSoci's text, so a shown "10.5" plus "2.25" displays
        // 12.75. A null amount counts neither toward the total nor toward gathered.
        if (money != null) {
            BigDecimal shown = new BigDecimal(tvSoci.getText().toString());
            BigDecimal total = shown.add(new BigDecimal(money));
            tvSoci.setText(total + "");
            // Every bubble of this batch gathered: more records unless this was the final page.
            if (++gathered == mWaters.size() && !isLastPage) {
                p.getContract().requestFindRewardRulesRecordPage(page);
            }
        }
    }

    @Override
    public void handleSaveChain() {
        // USER_INFO gets the code before the dismiss below, so the dismiss listener sees an
        // inviter and does not reopen the dialog; with these steps swapped, the dialog would show
        // again after success.
        GlobalConstants.USER_INFO.setUpInviteCode(inviteCode);
        showToast("绑定成功");
        bindInviteCodeDialog.dismiss();
    }

    @Override
    public void handleNotificationList(BasePageBean<NotificationBean> bean) {
        notificationList = bean.getList();
        List<String> switchList = new ArrayList<>();
        if (notificationList != null && notificationList.size() > 0) {
            // At most three titles rotate, so five notifications show only the first three; an
            // empty or null list hides the whole message row.
            int min = Math.min(notificationList.size(), 3);
            for (int i = 0; i < min; i++) {
                switchList.add(notificationList.get(i).getTitle());
            }
            llMsg.setVisibility(View.VISIBLE);
            tsv_msg.setResources(switchList);
            tsv_msg.setTextStillTime(2000L);
        } else {
            llMsg.setVisibility(View.GONE);
        }
    }

    private void showActivityDia() {
        // The time the dialog was last shown is read as text from the "sp_cow_ranch" preferences;
        // the empty default counts as never shown.
        String time = (String) SPUtil.get(getContext(), "sp_cow_ranch", "time", "");
        if (time != null && !TextUtils.isEmpty(time)) {
            // The dialog shows again only after 12 whole hours: a time 11 hours 59 minutes ago
            // gives 11 and returns here. An unparseable time gives 0 and a future time gives a
            // negative count, and both also suppress the dialog.
            if (dateDiff(time) < 12) {
                return;
            }
        }
        ActivityDialog activityDialog = new ActivityDialog(getContext());
        activityDialog.setOnConfirmClickListener(new ActivityDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                IntentUtils.builder(getContext())
                        .targetClass(ReleaseActivity.class)
                        .jump();
            }
        });
        activityDialog.show();
    }

    /**
     * Whole hours elapsed from the given time until now; 0 if it cannot be parsed.
     */
    public static long dateDiff(String startTime) {
        // The current time is formatted and parsed again with the same pattern, so both ends have
        // whole-second precision in the default time zone. Dividing by 3,600,000 ms truncates, so
        // 2 hours 59 minutes gives 2.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String now = format.format(new Date(System.currentTimeMillis()));
        try {
            long diff = format.parse(now).getTime() - format.parse(startTime).getTime();
            long hour = (diff / (60 * 60 * 1000));
            return hour;
        } catch (ParseException e) {
        }
        return 0;
    }

}
