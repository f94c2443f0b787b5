/*
 * Serves pages from a fragment list by position and takes each tab title from a parallel title
 * list. The count comes from fragments, so tabTitle needs at least as many entries as there are
 * fragments.
 */
package com.solririx.social.my.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 达人等级页的 ViewPager 适配器：每页一个 fragment，标题供 TabLayout 生成标签
 */
public class MiningMyTeamVpAdapter extends FragmentPagerAdapter {
    private List<String> tabTitle;
    private List<Fragment> fragments;

    /**
     * behavior is passed straight to FragmentPagerAdapter. Both lists are kept as given, not
     * copied, so later changes to them affect the pages.
     */
    public MiningMyTeamVpAdapter(@NonNull FragmentManager fm, int behavior, List<String> tabTitle, List<Fragment> fragments) {
        super(fm, behavior);
        this.tabTitle = tabTitle;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle.get(position);
    }
}
