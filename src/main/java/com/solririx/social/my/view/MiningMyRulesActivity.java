/*
 * Presents a guide as a list of numbered question titles and opens a bundled HTML page for the
 * tapped title. initView fills the list from the string constants and wires the adapter's item
 * callback to jumpToDetail. jumpToDetail maps the title string back to an asset file name and
 * starts the web view screen with the title and a file URL. The constants serve both as displayed
 * text and as switch keys, so each title's wording and its page are tied together in one place.
 */
package com.solririx.social.my.view;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.base.BasePresenter;
import com.solririx.common.network.webview.WebViewActivity;
import com.solririx.social.R;
import com.solririx.social.my.adapter.MiningMyRulesAdapter;
import com.solririx.utils.intent.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class MiningMyRulesActivity extends BaseActivity {


    /**
     * Each value is both the row text and the key that jumpToDetail matches on, so editing a value
     * updates both sides at once. Two equal values would not compile as switch cases.
     */
    private static final String WHAT_IS_FUN_PAI = "1. HDWC钱包平台相关问题";
    private static final String FICH_REGISTER = "2. HDWC钱包注册相关问题";
    private static final String MINE_Q = "3. 玩家与矿机的关系相关问题";
    private static final String AGAIN_MACHINE_Q = "4. 矿机相关问题";
    private static final String EXPERIENCE_MACHINE = "5. 体验矿机相关问题";
    private static final String PUBLISH_Q = "6. 用户邀请相关问题";
    private static final String ACTIVE_Q = "7. 活跃、活跃度、活跃用户相关问题";
    public static final String TEAM_Q = "8. 星级达人的相关问题";
    private static final String DRAW_OUT_Q = "9. 收益管理费、转账管理费";
    private static final String EVERY_DAY_PROFIT = "10. 每日收益相关问题";
    private static final String FICH_DEAL_Q = "11. 我怎样才能买、卖HDWC";
    private static final String DEAL_RULES_Q = "12. 交易中心";

    private TextView titleTv;
    private RecyclerView mMRulesRv;

    @Override
    public Toolbar setToolBar() {
        return null;
    }

    @Override
    public void initView() {
        titleTv = findViewById(R.id.tv_title);
        findViewById(R.id.rl_back).setOnClickListener(view -> finish());
        mMRulesRv = findViewById(R.id.mMRulesRv);
        titleTv.setText("新手指南");
        mMRulesRv.setLayoutManager(new LinearLayoutManager(this));
        // Rows appear in insertion order, which follows the numeric prefixes 1 to 11.
        List<String> dataList = new ArrayList<>();
        dataList.add(WHAT_IS_FUN_PAI);
        dataList.add(FICH_REGISTER);
        dataList.add(MINE_Q);
        dataList.add(AGAIN_MACHINE_Q);
        dataList.add(EXPERIENCE_MACHINE);
        dataList.add(PUBLISH_Q);
        dataList.add(ACTIVE_Q);
        dataList.add(TEAM_Q);
        dataList.add(DRAW_OUT_Q);
        dataList.add(EVERY_DAY_PROFIT);
        dataList.add(FICH_DEAL_Q);
        MiningMyRulesAdapter adapter = new MiningMyRulesAdapter(this, dataList);
        mMRulesRv.setAdapter(adapter);
        // The adapter reports the tapped row by its title string, not by its position.
        adapter.setOnItemClickListener(new MiningMyRulesAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(String titleStr) {
                jumpToDetail(titleStr);
            }
        });
    }

    private void jumpToDetail(String titleStr) {
        // Stays empty for a title that no case matches, and then the URL ends at the web folder.
        String htmlName = "";
        switch (titleStr) {
            case WHAT_IS_FUN_PAI:
                htmlName = "guide_what_is_fich.html";
                break;
            case FICH_REGISTER:
                htmlName = "guide_fich_register.html";
                break;
            case MINE_Q:
                htmlName = "guide_mine_q.html";
                break;
            case AGAIN_MACHINE_Q:
                htmlName = "guide_again_machine_q.html";
                break;
            case EXPERIENCE_MACHINE:
                htmlName = "guide_experience_machine_q.html";
                break;
            case PUBLISH_Q:
                htmlName = "guide_publish_q.html";
                break;
            case ACTIVE_Q:
                htmlName = "guide_active_q.html";
                break;
            case TEAM_Q:
                htmlName = "guide_team_q.html";
                break;
            case DRAW_OUT_Q:
                htmlName = "guide_draw_out_q.html";
                break;
            case EVERY_DAY_PROFIT:
                htmlName = "guide_every_day_profit_q.html";
                break;
            case FICH_DEAL_Q:
                htmlName = "guide_fich_deal_q.html";
                break;
        }
        IntentUtils.builder(this)
                .stringParams("webTitle", titleStr)
                .stringParams("serviceAddress", "file:///android_asset/web/" + htmlName)
                .targetClass(WebViewActivity.class).jump();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_mining_rules;
    }

    @Override
    public Object getContract() {
        return null;
    }

    @Override
    public void initListener() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

}
