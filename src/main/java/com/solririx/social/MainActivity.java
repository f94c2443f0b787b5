/*
 * Hosts the bottom-tab screens in one container and switches between them with fragment
 * transactions. Each tab view's id is also the key of its fragment. onClick sends tab taps to
 * transFragment, which hides the current fragment, creates and adds the target on first use
 * through newFragment, shows it, and updates the highlight in changeUi. The release button only
 * toggles the llClick2 menu, and the offline entry in that menu closes the menu and opens its page
 * the same way as a tab.
 */
package com.solririx.social;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solririx.common.base.BaseActivity;
import com.solririx.common.base.BasePresenter;
import com.solririx.social.databinding.ActivityMainBinding;
import com.solririx.social.home.view.HomeFragment;
import com.solririx.social.my.view.MyFragment;
import com.solririx.social.offline.view.OfflineFragment;
import com.solririx.social.pulse.view.PulseFragment;
import com.solririx.social.quotation.view.QuotationFragment;

/**
 * 主界面：底部导航切换 main_container 中的 fragment，中间按钮弹出发布菜单
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMainBinding binding;
    // Each fragment is added once, keyed by the view that opens it, and then only shown or hidden,
    // so HomeFragment and MyFragment get onHiddenChanged.
    private SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Id of the view whose fragment is showing. It starts at 0, which no view id equals, so the
     * first transFragment call hides nothing.
     */
    private int currentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is ready before super.onCreate runs initView.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setLayout() {
        // The content view comes from the view binding in onCreate.
        return 0;
    }

    @Override
    public ViewGroup setToolBar() {
        return null;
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
    public void initView() {
        // Home is the first page shown, and the call goes through because currentId is still 0.
        transFragment(R.id.ll_home);
    }

    @Override
    public void initListener() {
        binding.llHome.setOnClickListener(this);
        binding.llBlueDiamond.setOnClickListener(this);
        binding.llPulse.setOnClickListener(this);
        binding.llMy.setOnClickListener(this);
        // The release view opens the menu, and the close button and three icons below belong to
        // that menu.
        binding.llRelease.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivShipin.setOnClickListener(this);
        binding.ivTuwen.setOnClickListener(this);
        binding.ivXianxia.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_release) {
            // Shows the release menu without changing the selected tab.
            binding.llClick2.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_close) {
            binding.llClick2.setVisibility(View.GONE);
        } else if (id == R.id.iv_shipin || id == R.id.iv_tuwen) {
            // 视频、图文发布还没有页面
            showToast("即将开放...");
        } else if (id == R.id.iv_xianxia) {
            // Closes the menu, then opens the offline page through the same path as a tab.
            binding.llClick2.setVisibility(View.GONE);
            transFragment(id);
        } else {
            // Any other registered view is a tab: home, blue diamond, pulse or my.
            transFragment(id);
        }
    }

    private void transFragment(int id) {
        // Tapping the current tab again does nothing.
        if (id == currentId) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The lookup gives null for a key that was never stored, as on the first call when
        // currentId is 0.
        Fragment current = fragments.get(currentId);
        if (current != null) {
            transaction.hide(current);
        }
        // Updated before the lookup so that the next call hides this fragment.
        currentId = id;
        Fragment fragment = fragments.get(id);
        if (fragment == null) {
            // Each fragment is created once per id and cached, so later visits reuse the same
            // instance and its state.
            fragment = newFragment(id);
            fragments.put(id, fragment);
            transaction.add(R.id.main_container, fragment);
        }
        // Runs for both a newly added fragment and a cached one that was hidden.
        transaction.show(fragment);
        // commit schedules the transaction on the main thread instead of running it at once, and
        // it throws if called after the activity has saved its state.
        transaction.commit();
        changeUi(id);
    }

    private Fragment newFragment(int id) {
        if (id == R.id.ll_blue_diamond) {
            return new QuotationFragment();
        } else if (id == R.id.ll_pulse) {
            return new PulseFragment();
        } else if (id == R.id.ll_my) {
            return new MyFragment();
        } else if (id == R.id.iv_xianxia) {
            return new OfflineFragment();
        }
        // Fallback for ll_home and for any id not matched above.
        return new HomeFragment();
    }

    private void changeUi(int id) {
        // Selecting a tab selects its icon and text too; the offline page selects no tab.
        binding.llHome.setSelected(id == R.id.ll_home);
        binding.llBlueDiamond.setSelected(id == R.id.ll_blue_diamond);
        binding.llPulse.setSelected(id == R.id.ll_pulse);
        binding.llMy.setSelected(id == R.id.ll_my);
    }
}
