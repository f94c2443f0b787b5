/*
 * Shows the team's total and previous income passed in through the intent bundle, then asks the
 * presenter for the member's level data. When that data arrives, the view callback stores it in
 * xjBean and builds a five-page ViewPager. There is one MiningTeamFragment per level title, and
 * every page gets the same bean and a level equal to memberLv minus one. Tabs get custom views
 * with a tick or lock icon, depending on whether their index is below that level. A selection
 * listener swaps icon sizes and text styles as the user moves between tabs.
 */
package com.solririx.social.my.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solririx.common.base.BaseActivity;
import com.solririx.social.R;
import com.solririx.social.databinding.ActivityMiningTeamBinding;
import com.solririx.social.my.adapter.MiningMyTeamVpAdapter;
import com.solririx.social.my.bean.MiningXJBean;
import com.solririx.social.my.contract.MiningGroupContract;
import com.solririx.social.my.presenter.MiningGroupPresenter;
import com.solririx.social.my.utils.MiningUtils;
import com.solririx.utils.MathUtil;
import com.solririx.utils.intent.IntentUtils;
import com.solririx.utils.layout.LayoutUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MiningTeamActivity extends BaseActivity<MiningGroupPresenter, MiningGroupContract.View> {

    private ActivityMiningTeamBinding binding;

    /**
     * Null until handleMMyXJData delivers the presenter's answer; initTeam reads it, so the pager
     * is only built after the request in initView completes.
     */
    private MiningXJBean xjBean;

    @Override
    public MiningGroupContract.View getContract() {
        return new MiningGroupContract.View() {
            @Override
            public void handleMMyXJData(MiningXJBean miningXJBean) {
                // The bean is stored before initTeam runs because initTeam and
                // getCurrentStartLevel read the field rather than a parameter.
                xjBean = miningXJBean;
                initTeam();
            }
        };
    }

    @Override
    public MiningGroupPresenter getPresenter() {
        return new MiningGroupPresenter();
    }

    @Override
    public int setLayout() {
        // Content comes from the view binding set in onCreate, so no layout id is supplied here.
        return 0;
    }

    @Override
    public Toolbar setToolBar() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, so it is non-null for
        // setup that may run from the base class during creation.
        binding = ActivityMiningTeamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        TextView toolbar_title = binding.getRoot().findViewById(R.id.tv_title);
        RelativeLayout rl_back = binding.getRoot().findViewById(R.id.rl_back);
        //获取intent里面的数据
        String totalIncome = IntentUtils.getBundle(this).getString("totalIncome");
        // Both income values are read as strings and formatted by MathUtil.numStayNum with 2 as
        // its second argument before display.
        String ydIncome = IntentUtils.getBundle(this).getString("ydIncome");
        toolbar_title.setText(R.string.mining_team_title);
        //toolbar
        rl_back.setOnClickListener(v -> {
            finish();
        });

        binding.mMTTotalIncomeNumTv.setText(MathUtil.numStayNum(totalIncome,2));
        binding.mMTYdIncomeNumTv.setText(MathUtil.numStayNum(ydIncome,2));
        //请求接口
        p.getContract().requestMMyXJData();
    }

    /**
     * Derives currentLevel as memberLv minus one, so memberLv 3 gives 2. Tabs 0 and 1 then get
     * ticks, with tab 1 emphasized, and the pager opens on index 1. With memberLv 1, currentLevel
     * is 0: every tab is locked, tab 0 is emphasized and the pager opens on index 0.
     */
    private void initTeam() {
        int currentLevel = xjBean.getMemberLv()-1;
        List<String> tabTitle = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        tabTitle.add("一星达人");
        tabTitle.add("二星达人");
        tabTitle.add("三星达人");
        tabTitle.add("四星达人");
        tabTitle.add("五星达人");
        fragments.add(MiningTeamFragment.newInstance("一星达人",xjBean,currentLevel));
        fragments.add(MiningTeamFragment.newInstance("二星达人",xjBean,currentLevel));
        fragments.add(MiningTeamFragment.newInstance("三星达人",xjBean,currentLevel));
        fragments.add(MiningTeamFragment.newInstance("四星达人",xjBean,currentLevel));
        fragments.add(MiningTeamFragment.newInstance("五星达人",xjBean,currentLevel));
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; off-screen pages
        // can have their views destroyed and rebuilt by the pager.
        MiningMyTeamVpAdapter adapter = new MiningMyTeamVpAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,tabTitle,fragments);
        binding.mMTVp.setAdapter(adapter);
        // The listener is registered before setupWithViewPager creates the tabs, so it also sees
        // the selection made while tabs are populated. Its null check on the custom view covers
        // that moment, when no custom views exist yet.
        changeTabLayoutState(currentLevel);
        binding.mMTTab.setupWithViewPager(binding.mMTVp);
        // Custom views need the tabs that setupWithViewPager has just created, since getTabAt
        // returns null before then.
        initTabLayoutStyle(tabTitle,currentLevel);
        // Level 0 opens the first page; otherwise the page for the highest unlocked title (index
        // currentLevel-1) is shown, which fires the listener on the now-styled custom views.
        if (currentLevel==0){
            binding.mMTVp.setCurrentItem(0);
        }else {
            binding.mMTVp.setCurrentItem(currentLevel-1);
        }
    }

    /**
     * Both callbacks reapply the same tick or lock rule as initTabLayoutStyle: position below
     * currentLevel means unlocked. A selected tab gets a 16dp icon and the selected title style.
     * An unselected tab gets a 10dp icon, the unselected style and a wrap-content width by 48dp
     * height.
     */
    private void changeTabLayoutState(int currentLevel) {
        binding.mMTTab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view!=null){
                    TextView title = view.findViewById(R.id.mMTabTv);
                    ImageView icon = tab.getCustomView().findViewById(R.id.mMTabImg);
                    if (tab.getPosition()<currentLevel){
                        icon.setImageResource(R.mipmap.ic_yes);
                    }else {
                        icon.setImageResource(R.mipmap.ic_lock);
                    }
                    title.setTextAppearance(MiningTeamActivity.this,R.style.TabLayoutStyleMiningLevelSelectTitle);
                    ViewGroup.LayoutParams iconLp = icon.getLayoutParams();
                    iconLp.width = LayoutUtil.dp2px(MiningTeamActivity.this,16);
                    iconLp.height = LayoutUtil.dp2px(MiningTeamActivity.this,16);
                    icon.setLayoutParams(iconLp);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view!=null){
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.height = LayoutUtil.dp2px(MiningTeamActivity.this,48);
                    view.setLayoutParams(lp);
                    TextView title = view.findViewById(R.id.mMTabTv);
                    ImageView icon = tab.getCustomView().findViewById(R.id.mMTabImg);
                    if (tab.getPosition()<currentLevel){
                        icon.setImageResource(R.mipmap.ic_yes);
                    }else {
                        icon.setImageResource(R.mipmap.ic_lock);
                    }
                    title.setTextAppearance(MiningTeamActivity.this,R.style.TabLayoutStyleMiningLevelNotSelectTitle);
                    ViewGroup.LayoutParams iconLp = icon.getLayoutParams();
                    iconLp.width = LayoutUtil.dp2px(MiningTeamActivity.this,10);
                    iconLp.height = LayoutUtil.dp2px(MiningTeamActivity.this,10);
                    icon.setLayoutParams(iconLp);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * The first pass inflates one custom view per title. It passes 14 to MiningUtils.setIconLayout
     * for the emphasized tab, which is the highest unlocked one or tab 0 when nothing is unlocked.
     * It passes 11 and a muted colour for all others.
     */
    private void initTabLayoutStyle(List<String> title, int currentLevel) {
        for (int i = 0; i < title.size(); i++) {
            TabLayout.Tab tabAt = binding.mMTTab.getTabAt(i);
            if (tabAt!= null){
                // Inflated with a null parent, so the view has no layout params until the tab
                // attaches it.
                View view = LayoutInflater.from(MiningTeamActivity.this).inflate(R.layout.layout_mining_tab, null);
                TextView tvTitle = view.findViewById(R.id.mMTabTv);
                ImageView icon = view.findViewById(R.id.mMTabImg);
                tvTitle.setText(title.get(i));
                if (i<currentLevel){
                    if (i==currentLevel-1){
                        MiningUtils.setIconLayout(MiningTeamActivity.this,tvTitle,icon,14,R.mipmap.ic_yes);
                    }else {
                        MiningUtils.setIconLayout(MiningTeamActivity.this,tvTitle,icon,11,R.mipmap.ic_yes);
                        tvTitle.setTextColor(ContextCompat.getColor(MiningTeamActivity.this,R.color.color_595F9C));
                    }
                }else {
                    if (currentLevel==0 && i==0){
                        MiningUtils.setIconLayout(MiningTeamActivity.this,tvTitle,icon,14,R.mipmap.ic_lock);
                    }else {
                        MiningUtils.setIconLayout(MiningTeamActivity.this,tvTitle,icon,11,R.mipmap.ic_lock);
                        tvTitle.setTextColor(ContextCompat.getColor(MiningTeamActivity.this,R.color.color_595F9C));
                    }
                }
                tabAt.setCustomView(view);
            }
        }

        // Runs as a second pass after every custom view is attached, so getLayoutParams returns
        // the params the tab assigned and each view can be sized to wrap-content width by 48dp
        // height.
        for (int i = 0; i < title.size(); i++) {
            TabLayout.Tab tabAt = binding.mMTTab.getTabAt(i);
            if (tabAt!=null){
                View view = tabAt.getCustomView();
                if (view!=null){
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.height = LayoutUtil.dp2px(MiningTeamActivity.this,48);
                    view.setLayoutParams(lp);
                }
            }
        }
    }

    /**
     * 获取当前已解锁的等级
     */
    private int getCurrentStartLevel() {
        String totalUserHY = xjBean.getHuoyue(); //团队总活跃
        String myUserHY = xjBean.getJunhengHuoyue(); //我的均衡活跃
        String activityNum = xjBean.getZhituiNum();
        if (MathUtil.compareTwo(activityNum, "20") != -1 && MathUtil.compareTwo(totalUserHY, "500") != -1) {
            if (MathUtil.compareTwo(totalUserHY, "2000") != -1) {
                if (MathUtil.compareTwo(totalUserHY, "8000") != -1) {
                    if (MathUtil.compareTwo(totalUserHY, "100000") != -1) {
                        if (MathUtil.compareTwo(totalUserHY, "500000") != -1) {
                            if (MathUtil.compareTwo(myUserHY, "500") != -1) {
                                if (MathUtil.compareTwo(myUserHY, "2000") != -1) {
                                    if (MathUtil.compareTwo(myUserHY, "25000") != -1) {
                                        if (MathUtil.compareTwo(myUserHY, "125000") != -1) {
                                            // 五星达人
                                            return 5;
                                        } else {
                                            return 4;
                                        }
                                    } else {
                                        return 3;
                                    }
                                } else {
                                    return 2;
                                }
                            }
                        } else {
                            if (MathUtil.compareTwo(myUserHY, "500") != -1) {
                                if (MathUtil.compareTwo(myUserHY, "2000") != -1) {
                                    if (MathUtil.compareTwo(myUserHY, "25000") != -1) {
                                        // 四星达人
                                        return 4;
                                    } else {
                                        return 3;
                                    }
                                } else {
                                    return 2;
                                }
                            }
                        }
                    } else {
                        if (MathUtil.compareTwo(myUserHY, "500") != -1) {
                            if (MathUtil.compareTwo(myUserHY, "2000") != -1) {
                                // 三星达人
                                return 3;
                            } else {
                                return 2;
                            }
                        }
                    }
                } else {
                    // 一星达人
                    if (MathUtil.compareTwo(myUserHY, "500") != -1) {
                        // 二星达人
                        return 2;
                    }
                }
            }
            // Reached when team activity is below 2000, or when balanced activity is below 500
            // under a higher team total. For example, team 600 or team 500000 with balanced 400
            // both give 1.
            return 1;
        }
        // 没有激活
        return 0;
    }

    @Override
    public void initListener() {

    }

}
