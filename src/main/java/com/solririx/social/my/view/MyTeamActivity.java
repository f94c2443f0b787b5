/*
 * Shows the user's team: summary figures in a header, an energy value, and a paged member list
 * that loads more as it scrolls to its end. initView falls back to the splash screen when no user
 * info is loaded. Otherwise it sends three presenter requests: page 1 of team data, the header
 * figures and the energy data. Replies arrive through the anonymous view from getContract. Team
 * pages go to initRv, which takes the first row of the first page as a summary for two header
 * lines and lists the rest. page and isLastPage are shared between the reply handler and the
 * scroll listener to decide whether another page is requested.
 */
package com.solririx.social.my.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.constants.GlobalConstants;
import com.solririx.social.R;
import com.solririx.social.databinding.ActivityMyTeamBinding;
import com.solririx.social.my.adapter.MyTeamAdapter;
import com.solririx.social.my.bean.MineTeamBean;
import com.solririx.social.my.bean.MiningGGBean;
import com.solririx.social.my.bean.MyTeamHeadBean;
import com.solririx.social.my.contract.MyTeamContract;
import com.solririx.social.my.presenter.MyTeamPresenter;
import com.solririx.social.splash.SplashActivity;
import com.solririx.utils.MathUtil;
import com.solririx.utils.intent.IntentUtils;
import com.solririx.utils.layout.LayoutUtil;
import com.solririx.utils.view.recyclerview.LoadMoreWrapper;
import com.solririx.utils.view.recyclerview.ScrollEndRecyclerListener;

import java.util.List;

/**
 * @Description: 我的团队
 */
public class MyTeamActivity extends BaseActivity<MyTeamPresenter, MyTeamContract.View> {


    private TextView titleTv;
    private List<MineTeamBean> teamList;
    private MineTeamBean myTeamData;
    /**
     * Index of the last requested page, starting at 1; the scroll listener raises it before each
     * further request.
     */
    private int page = 1;
    /**
     * Set on each team reply and read both in initRv and on scroll to stop further requests.
     */
    private boolean isLastPage;
    private LoadMoreWrapper loadMoreWrapper;
    private ActivityMyTeamBinding binding;
    private int[] lLLocation;
    private int[] headLocation;
    private String totalIncome;
    private String ydIncome;

    @Override
    public int setLayout() {
        // The content view comes from the view binding set in onCreate, not from a layout id.
        return 0;
    }

    @Override
    public Toolbar setToolBar() {
        //设置自定义的toolbar
        return null;
    }

    @Override
    public MyTeamContract.View getContract() {
        return new MyTeamContract.View() {
            @Override
            public void handleTeamData(List<MineTeamBean> mineTeamBeans) {
                // A reply of fewer than 10 rows is taken as the last page. The size is checked
                // before initRv drops the summary row, so a first page of 10 still counts as full
                // and lists 9 members.
                isLastPage = mineTeamBeans == null || mineTeamBeans.size() == 0 || mineTeamBeans.size() < 10;
                initRv(mineTeamBeans);
            }

            @Override
            public void handelTeamHeadData(MyTeamHeadBean body) {
                initHeadData(body);
            }

            @Override
            public void handleMMyGGData(MiningGGBean body) {
                // A null body leaves the energy text unchanged.
                if (body != null) {
                    if (!TextUtils.isEmpty(body.getEnergy())) {
                        String energy = body.getEnergy();
                        // Only the integer part is shown: 123.45 becomes 123, and a value with no
                        // dot is kept as is.
                        int dotIndex = energy.indexOf(".");
                        if (dotIndex >= 0) {
                            energy = energy.substring(0, dotIndex);
                        }
                        binding.tvEnergyValue.setText(getString(R.string.energy_value) + energy);
                    } else {
                        binding.tvEnergyValue.setText(getString(R.string.energy_value) + "0");
                    }
                }
            }
        };
    }

    private void initHeadData(MyTeamHeadBean bean) {
        // Each header field falls back to a zero text when the server value is empty. Otherwise
        // the two activity sums go through MathUtil.numStayNum with 2, and their fallback is 0.00.
        if (TextUtils.isEmpty(bean.getMemnum())) {
            binding.myInviteNum.setText("0");
        } else {
            binding.myInviteNum.setText(bean.getMemnum());
        }
        if (TextUtils.isEmpty(bean.getHuonum())) {
            binding.myActivePersonNum.setText("活跃用户：" + 0);
        } else {
            binding.myActivePersonNum.setText(String.format("活跃用户：%s", bean.getHuonum()));
        }
        if (TextUtils.isEmpty(bean.getRealnum())) {
            binding.myInviteAuthNum.setText("0");
        } else {
            binding.myInviteAuthNum.setText(bean.getRealnum());
        }
        if (TextUtils.isEmpty(bean.getSumHuoyue())) {
            binding.mySocietyActiveNum.setText("0.00");
        } else {
            binding.mySocietyActiveNum.setText(MathUtil.numStayNum(bean.getSumHuoyue(), 2));
        }
        if (TextUtils.isEmpty(bean.getJhHuoyue())) {
            binding.mySocietyJhActiveNum.setText("0.00");
        } else {
            binding.mySocietyJhActiveNum.setText(MathUtil.numStayNum(bean.getJhHuoyue(), 2));
        }
    }


    /**
     * Overload for the summary row taken from the first team page; fills the team size and
     * personal activity lines.
     */
    private void initHeadData(MineTeamBean body) {
        binding.myTeamNum.setText(String.format("团队人数：%s", body.getTeamCount()));
        binding.myActiveNum.setText(String.format("个人活跃度：%s", body.getGrHuoyue()));
    }

    // Load states passed to LoadMoreWrapper: 1 = loading, 2 = load complete, 3 = no more data
    private void initRv(List<MineTeamBean> body) {
        // Only the first response sets up the list. Its first element is taken as the summary row
        // and removed; a first page without one shows nothing, and a missing later page adds none.
        if (loadMoreWrapper == null) {
            if (body == null || body.isEmpty()) {
                return;
            }
            myTeamData = body.get(0);
            initHeadData(myTeamData);
            body.remove(0);
            // teamList is the same list object passed to MyTeamAdapter, and later pages are
            // appended to it.
            teamList = body;
            MyTeamAdapter myTeamAdapter = new MyTeamAdapter(MyTeamActivity.this, body);
            loadMoreWrapper = new LoadMoreWrapper(myTeamAdapter);
            binding.mineTeamRv.setAdapter(loadMoreWrapper);
            binding.mineTeamRv.addOnScrollListener(new ScrollEndRecyclerListener() {
                @Override
                public void onLoadMore() {
                    if (isLastPage) {
                        // No request is made once the last page is known; the wrapper is only
                        // switched to its end state.
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                    } else {
                        // page is raised before the request, so the first scroll-end asks for page
                        // 2. These follow-up requests pass false where the first request in
                        // initView passes true.
                        page++;
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                        p.getContract().requestTeamData(GlobalConstants.USER_INFO.getUid(), page, false);
                    }
                }
            });
            // A first page that is already the last never triggers a request, so the end state is
            // shown right away.
            if (isLastPage) {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
            }
        } else {
            // A null later page appends nothing but still updates the load state.
            if (body != null) {
                teamList.addAll(body);
            }
            if (isLastPage) {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
            } else {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, so binding is already
        // assigned during that call.
        binding = ActivityMyTeamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        LayoutUtil.changeStatusBarText(this, 1);

    }

    @Override
    public MyTeamPresenter getPresenter() {
        return new MyTeamPresenter();
    }


    @Override
    public void initView() {
        // Without loaded user info, the screen opens the splash screen and finishes instead of
        // requesting data that needs the uid.
        if (GlobalConstants.USER_INFO == null) {
            IntentUtils.builder(this).targetClass(SplashActivity.class).jump();
            finish();
        } else {
            titleTv = binding.getRoot().findViewById(R.id.tv_title);
            RelativeLayout relativeLayout = binding.getRoot().findViewById(R.id.rl_back);
            titleTv.setText(R.string.mine_team_title);
            relativeLayout.setOnClickListener(view -> finish());
            binding.mineTeamRv.setLayoutManager(new LinearLayoutManager(this));
            totalIncome = IntentUtils.getBundle(this).getString("totalIncome");
            ydIncome = IntentUtils.getBundle(this).getString("ydIncome");
            p.getContract().requestTeamData(GlobalConstants.USER_INFO.getUid(), page, true);
            p.getContract().requestTeamHeadData();
            p.getContract().requestMMyGGData ();
        }
    }

    @Override
    public void initListener() {
        // The arrays are allocated on the first scroll and reused; each scroll writes myTeamLl's
        // current position in the window into lLLocation.
        binding.myTeamNsl.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, x, y, oldx, oldy) -> {
            if (lLLocation == null) {
                lLLocation = new int[2];
            }
            if (headLocation == null) {
                headLocation = new int[2];
            }
            binding.myTeamLl.getLocationInWindow(lLLocation);
        });
    }

    /**
     * Levels 2 to 6 map to the one- to five-star titles, so level 3 gives the two-star title;
     * level 1 and any other value give the no-level text.
     */
    private String handlePalaceLevel(int level) {
        switch (level) {
            case 1:
                return "暂无文化殿堂等级";
            case 2:
                return "一星达人";
            case 3:
                return "二星达人";
            case 4:
                return "三星达人";
            case 5:
                return "四星达人";
            case 6:
                return "五星达人";
            default:
                return "暂无文化殿堂等级";
        }
    }
}
