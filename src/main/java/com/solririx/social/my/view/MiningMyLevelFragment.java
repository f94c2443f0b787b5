/*
 * Shows a miner level card built from two fragment arguments: a level label string and a
 * parcelable bean. newInstance packs both into the arguments bundle, and onCreate unpacks them
 * into fields. onCreateView then inflates the view binding and fills three text views, the last
 * one from a percentage chosen by the label. Because the filling happens inside onCreateView, both
 * arguments must already be present when the view is created.
 */
package com.solririx.social.my.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririx.common.base.BaseFragment;
import com.solririx.common.base.BasePresenter;
import com.solririx.social.R;
import com.solririx.social.databinding.FragmentMiningMyLevelBinding;
import com.solririx.social.my.bean.MiningGGBean;

/**
 * 矿工等级
 */
public class MiningMyLevelFragment extends BaseFragment {

    /**
     * Bundle keys. The bean is stored under PERSON_NUM.
     */
    private static final String TYPE = "type";
    private static final String PERSON_NUM = "person_num";
    private boolean isFirstLoad = true;
    private FragmentMiningMyLevelBinding binding;
    private String type;
    private MiningGGBean ggBean;

    public static MiningMyLevelFragment newInstance(String type, MiningGGBean ggBean) {
        Bundle b = new Bundle();
        b.putString(TYPE, type);
        b.putParcelable(PERSON_NUM, ggBean);
        MiningMyLevelFragment fragment = new MiningMyLevelFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            type = b.getString(TYPE);
            ggBean = b.getParcelable(PERSON_NUM);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = FragmentMiningMyLevelBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    protected void initListener() {

    }

    private void initView() {
        // Relies on the bean passed through newInstance. Without arguments, ggBean stays null.
        binding.mMLInviteNumTv.setText(ggBean.getZhituiNum());
        binding.mMLevelTv.setText(ggBean.getHuoyue());
        binding.mMLOutPercentTv.setText(handleOutPercent());
    }

    @Override
    protected void initView(View v) {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_mining_my_level;
    }

    @Override
    public Object getContract() {
        return null;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Maps the label to a percentage in two steps: the label picks a flag from 0 to 4, then the
     * flag picks the text. Example: the fourth label gives flag 3 and returns 28%. Any other label
     * leaves flag at -1, and the method returns null. Switching on a null String throws
     * NullPointerException, so the type argument must be set.
     */
    private String handleOutPercent() {
        int flag = -1;
        switch (type) {
            case "见习玩家":
                flag = 0;
                break;
            case "普通玩家":
                flag = 1;
                break;
            case "高级玩家":
                flag = 2;
                break;
            case "精英玩家":
                flag = 3;
                break;
            case "超级玩家":
                flag = 4;
                break;
        }
        switch (flag) {
            case 0:
                return "50%";
            case 1:
                return "35%";
            case 2:
                return "30%";
            case 3:
                return "28%";
            case 4:
                return "25%";
        }
        return null;
    }
}
