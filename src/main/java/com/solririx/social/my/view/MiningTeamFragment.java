/*
 * Shows one level page of the team pager, chosen by the title passed in as type. It also receives
 * the shared member bean and the current level as fragment arguments. Each time its view is
 * created it requests that title's team data through the presenter. The callback then fills
 * counts, targets, progress bars, the activation label, coupon details and the claim button.
 * Tapping the button requests the claim for the bound machine id. On success the button is
 * disabled and a MiningCouponEvent with the page's start level is posted on EventBus.
 */
package com.solririx.social.my.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.solririx.common.base.BaseFragment;
import com.solririx.common.eventbus.MiningCouponEvent;
import com.solririx.social.R;
import com.solririx.social.databinding.FragmentMiningTeamBinding;
import com.solririx.social.my.bean.MiningTeamBean;
import com.solririx.social.my.bean.MiningXJBean;
import com.solririx.social.my.contract.MiningTeamContract;
import com.solririx.social.my.presenter.MiningTeamPresenter;
import com.solririx.utils.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MiningTeamFragment extends BaseFragment<MiningTeamPresenter, MiningTeamContract.View> implements View.OnClickListener {

    private FragmentMiningTeamBinding binding;
    /**
     * Bundle keys shared by newInstance and onCreate; both sides must use the same names.
     */
    private static final String TYPE = "type";
    private static final String GROUP_DATA = "groupData";
    private static final String CURRENT_LEVEL = "currentLevel";
    /**
     * One of the five level titles; it is sent as the request key and selects this page's targets
     * and progress divisor.
     */
    private String type;
    private  MiningXJBean groupBean;
    /**
     * Zero-based member level from the activity: memberLv minus one.
     */
    private  int currentLevel;
    /**
     * Null until handleTeamAllData arrives; onClick, handleGetMachine and initCouponStatus all
     * read it.
     */
    private MiningTeamBean mTeamBean;
    // Set once this page's coupon is claimed: groupBean still says "n", and the pager makes the
    // view again after a far tab.
    private boolean claimed;
    @Override
    public MiningTeamContract.View getContract() {
        return new MiningTeamContract.View() {
            @Override
            public void handleTeamAllData(MiningTeamBean miningTeamBean) {
                bindData(miningTeamBean);
            }

            @Override
            public void handleGetMachine() {
                claimed = true;
                ToastUtils.showCenterCustomToast(getContext(),"已成功兑换"+mTeamBean.getMineName());
                binding.mMTCouponBtn.setText("已使用");
                binding.mMTCouponBtn.setEnabled(false);
                binding.mMTCouponBtn.setBackgroundResource(R.drawable.style_bg_btn_mining_coupon_not_active);
                // Other screens learn which level's coupon was claimed through this event's start
                // level.
                EventBus.getDefault().post(new MiningCouponEvent(mTeamBean.getStartLevel()));
            }
        };
    }




    @Override
    public MiningTeamPresenter getPresenter() {
        return new MiningTeamPresenter();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mining_team;
    }

    /**
     * Values travel in the arguments bundle, so they are restored when the system recreates the
     * fragment; MiningXJBean must be Parcelable for putParcelable.
     */
    public static MiningTeamFragment newInstance(String type,MiningXJBean groupBean,int currentLevel){
        Bundle bundle = new Bundle();
        bundle.putString(TYPE,type);
        bundle.putParcelable(GROUP_DATA,groupBean);
        bundle.putInt(CURRENT_LEVEL,currentLevel);
        MiningTeamFragment fragment = new MiningTeamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle!=null){
            type = bundle.getString(TYPE);
            groupBean = bundle.getParcelable(GROUP_DATA);
            currentLevel = bundle.getInt(CURRENT_LEVEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation, so a page rebuilt by the pager fetches its data again and
        // rebinds a fresh binding.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMiningTeamBinding.inflate(inflater,container,false);

        initView();
        setListener();

        return binding.getRoot();
    }

    private boolean isFirstLoad = true;

    private void setListener() {
        binding.mMTCouponBtn.setOnClickListener(this);
    }

    private void initView() {

        p.getContract().requestTeamAllData(type);

    }

    private void bindData(MiningTeamBean miningTeamBean) {
        mTeamBean = miningTeamBean;

        // The first title's page hides the balanced-activity group; every other page shows it with
        // the server's target.
        if (type.equals("一星达人")){
            binding.mMTTeamJActiveGroup.setVisibility(View.GONE);
        }else {
            binding.mMTTeamJActiveGroup.setVisibility(View.VISIBLE);
            binding.mMTTeamJActiveTotalNumTv.setText(String.format("目标%s", miningTeamBean.getTotalActiveNum()));
        }
        binding.mMTActiveNumTv.setText(groupBean.getZhituiNum());

        // Direct-count targets rise by 5 per level, from 15 to 35; initProgressBar divides by the
        // same numbers, so the two switches must stay in step.
        switch (type) {
            case "一星达人":
                binding.mMTActiveTotalNumTv.setText(getString(R.string.target) + "15");
                break;
            case "二星达人":
                binding.mMTActiveTotalNumTv.setText(getString(R.string.target) + "20");
                break;
            case "三星达人":
                binding.mMTActiveTotalNumTv.setText(getString(R.string.target) + "25");
                break;
            case "四星达人":
                binding.mMTActiveTotalNumTv.setText(getString(R.string.target) + "30");
                break;
            case "五星达人":
                binding.mMTActiveTotalNumTv.setText(getString(R.string.target) + "35");
                break;
        }


        binding.mMTTeamActiveNumTv.setText(groupBean.getHuoyue());
        binding.mMTTeamActiveTotalNumTv.setText(String.format("目标%s", miningTeamBean.getTotalTeamActiveNum()));

        binding.mMTTeamJActiveNumTv.setText(groupBean.getJunhengHuoyue());
        initProgressBar(miningTeamBean);

        binding.mMTOutPercentTv.setText(miningTeamBean.getOutPercent());
        initOutStatus(miningTeamBean);
        binding.mMTUpdateAwardNum.setText(miningTeamBean.getMineCouponNum());
        binding.mMTUpdateName.setText(miningTeamBean.getMineName());
        String couponCondition = miningTeamBean.getCouponCondition();
        // An empty or null condition shows the no-threshold text; otherwise the value fills the
        // purchase-count template.
        if (TextUtils.isEmpty(couponCondition)){
            binding.mMTCouponConditionTv.setText("使用条件：无门槛");
        }else {
            binding.mMTCouponConditionTv.setText(String.format("使用条件：累计购买过%s个HDWC", couponCondition));
        }

        initCouponStatus();
    }

    /**
     * The button is inactive when the member's level is below the page's start level. Otherwise
     * the flag for that level is read from the bean. Example: currentLevel 2 with startLevel 2
     * reads getIsTwo, while startLevel 3 shows the inactive state. A start level outside 1 to 5
     * leaves the button as the layout defines it.
     */
    private void initCouponStatus() {
        int startLevel = mTeamBean.getStartLevel();
        if (currentLevel < startLevel) {
            binding.mMTCouponBtn.setText("未激活");
            binding.mMTCouponBtn.setEnabled(false);
            binding.mMTCouponBtn.setBackgroundResource(R.drawable.style_bg_btn_mining_coupon_not_active);
        } else {
            switch (startLevel) {
                case 1:
                    setCouponBtnStyle(groupBean.getIsOne());
                    break;
                case 2:
                    setCouponBtnStyle(groupBean.getIsTwo());
                    break;
                case 3:
                    setCouponBtnStyle(groupBean.getIsThree());
                    break;
                case 4:
                    setCouponBtnStyle(groupBean.getIsFour());
                    break;
                case 5:
                    setCouponBtnStyle(groupBean.getIsFive());
                    break;
            }
        }
    }

    private void setCouponBtnStyle(String isState) {
        // Only an "n" flag with no claim yet made by this fragment enables the button; any other
        // value, including null, shows it as used.
        if ("n".equals(isState) && !claimed) {
            binding.mMTCouponBtn.setText("可使用");
            binding.mMTCouponBtn.setEnabled(true);
            binding.mMTCouponBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.Deep_Orange_800));
        } else {
            binding.mMTCouponBtn.setText("已使用");
            binding.mMTCouponBtn.setEnabled(false);
            binding.mMTCouponBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.last_win));
        }
    }

    /**
     * The label reads active when the page's type is among the first currentLevel titles. For
     * example, currentLevel 2 marks the first two titles active and the third inactive, and
     * currentLevel 5 marks every page active. A currentLevel outside 0 to 5 leaves the label text
     * unchanged.
     */
    private void initOutStatus(MiningTeamBean miningTeamBean) {
        String currentLevelMember = miningTeamBean.getType();
        if (currentLevel == 0) {
            // 没有激活
            binding.mMTOutStatusTv.setText("未激活");
        } else if (currentLevel == 1) {
            // 已激活    一星达人
            if ("一星达人".equals(currentLevelMember)) {
                binding.mMTOutStatusTv.setText("已激活");
            } else {
                binding.mMTOutStatusTv.setText("未激活");
            }
        } else if (currentLevel == 2) {
            // 二星达人 && 一星达人
            if ("一星达人".equals(currentLevelMember) || "二星达人".equals(currentLevelMember)) {
                binding.mMTOutStatusTv.setText("已激活");
            } else {
                binding.mMTOutStatusTv.setText("未激活");
            }
        } else if (currentLevel == 3) {
            // 三星达人
            if ("一星达人".equals(currentLevelMember) || "二星达人".equals(currentLevelMember)
                    || "三星达人".equals(currentLevelMember)) {
                binding.mMTOutStatusTv.setText("已激活");
            } else {
                binding.mMTOutStatusTv.setText("未激活");
            }
        } else if (currentLevel == 4) {
            // 四星达人
            if ("一星达人".equals(currentLevelMember) || "二星达人".equals(currentLevelMember)
                    || "三星达人".equals(currentLevelMember) || "四星达人".equals(currentLevelMember)) {
                binding.mMTOutStatusTv.setText("已激活");
            } else {
                binding.mMTOutStatusTv.setText("未激活");
            }
        } else if (currentLevel == 5) {
            binding.mMTOutStatusTv.setText("已激活");
        }

        // The background is chosen from the label text just set, so the text branches above must
        // run first.
        if (binding.mMTOutStatusTv.getText().toString().equals("已激活")) {
            binding.mMTOutStatusTv.setBackgroundResource(R.drawable.style_bg_order_common_indigo);
        } else {
            binding.mMTOutStatusTv.setBackgroundResource(R.drawable.style_bg_order_common_grey);
        }
    }

    /**
     * Progress is current over target times 100, cast to int; for example, a zhitui count of "12"
     * on the first page gives 12/15*100 = 80. Counts over target exceed 100. Double.parseDouble
     * throws NumberFormatException on non-numeric text, and a zero server target makes the
     * division infinite or NaN before the cast.
     */
    private void initProgressBar(MiningTeamBean miningTeamBean) {
        switch (type) {
            case "一星达人":
                binding.mMLActivePb.setCurrentProgress((int) ((Double.parseDouble(groupBean.getZhituiNum()) / 15) * 100));
                break;
            case "二星达人":
                binding.mMLActivePb.setCurrentProgress((int) ((Double.parseDouble(groupBean.getZhituiNum()) / 20) * 100));
                break;
            case "三星达人":
                binding.mMLActivePb.setCurrentProgress((int) ((Double.parseDouble(groupBean.getZhituiNum()) / 25) * 100));
                break;
            case "四星达人":
                binding.mMLActivePb.setCurrentProgress((int) ((Double.parseDouble(groupBean.getZhituiNum()) / 30) * 100));
                break;
            case "五星达人":
                binding.mMLActivePb.setCurrentProgress((int) ((Double.parseDouble(groupBean.getZhituiNum()) / 35) * 100));
                break;
        }

        binding.mMLTeamActivePb.setCurrentProgress((int) ((Double.parseDouble(groupBean.getHuoyue()) / Double.parseDouble(miningTeamBean.getTotalTeamActiveNum())) * 100));
        binding.mMLJTeamActivePb.setCurrentProgress((int) ((Double.parseDouble(groupBean.getJunhengHuoyue()) / Double.parseDouble(miningTeamBean.getTotalActiveNum())) * 100));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mMTCouponBtn) {
            // Sends the machine id from the bound team data; the success path continues in
            // handleGetMachine.
            p.getContract().requestGetMachine(mTeamBean.getMachineId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
