/*
 * Binds the activity_mining_team layout's TabLayout, ViewPager, inner LinearLayout and four
 * TextViews to public final fields. inflate inflates the tree detached, optionally adds it to the
 * parent, then calls bind. bind resolves the seven IDs in a fixed order and builds the holder only
 * when every one is found. Otherwise it throws for the first missing ID. Fields are set once in
 * the private constructor, so each binding reflects exactly one inflated tree.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solririx.social.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMiningTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mMTTab;

  @NonNull
  public final LinearLayout mMTTeamLl;

  @NonNull
  public final TextView mMTTotalIncomeNumTv;

  @NonNull
  public final TextView mMTTotalIncomeTitleTv;

  @NonNull
  public final ViewPager mMTVp;

  @NonNull
  public final TextView mMTYdIncomeNumTv;

  @NonNull
  public final TextView mMTYdIncomeTitleTv;

  private ActivityMiningTeamBinding(@NonNull LinearLayout rootView, @NonNull TabLayout mMTTab,
      @NonNull LinearLayout mMTTeamLl, @NonNull TextView mMTTotalIncomeNumTv,
      @NonNull TextView mMTTotalIncomeTitleTv, @NonNull ViewPager mMTVp,
      @NonNull TextView mMTYdIncomeNumTv, @NonNull TextView mMTYdIncomeTitleTv) {
    this.rootView = rootView;
    this.mMTTab = mMTTab;
    this.mMTTeamLl = mMTTeamLl;
    this.mMTTotalIncomeNumTv = mMTTotalIncomeNumTv;
    this.mMTTotalIncomeTitleTv = mMTTotalIncomeTitleTv;
    this.mMTVp = mMTVp;
    this.mMTYdIncomeNumTv = mMTYdIncomeNumTv;
    this.mMTYdIncomeTitleTv = mMTYdIncomeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiningTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive the root's layout params from it
    // while leaving attachment to the check below. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mining_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningTeamBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break skips the constructor call and falls through to the throw, with id still holding the
    // ID that failed. For example, if mMTVp is absent, the first four lookups succeed, id is
    // R.id.mMTVp, and mMTYdIncomeNumTv is never searched.
    missingId: {
      id = R.id.mMTTab;
      @NonNull TabLayout mMTTab;
      // The assignment casts the found view to the field's type, so a view of another class at
      // this ID fails with ClassCastException rather than a null.
      mMTTab = rootView.findViewById(id);
      if (mMTTab == null) {
        break missingId;
      }

      id = R.id.mMTTeamLl;
      @NonNull LinearLayout mMTTeamLl;
      mMTTeamLl = rootView.findViewById(id);
      if (mMTTeamLl == null) {
        break missingId;
      }

      id = R.id.mMTTotalIncomeNumTv;
      @NonNull TextView mMTTotalIncomeNumTv;
      mMTTotalIncomeNumTv = rootView.findViewById(id);
      if (mMTTotalIncomeNumTv == null) {
        break missingId;
      }

      id = R.id.mMTTotalIncomeTitleTv;
      @NonNull TextView mMTTotalIncomeTitleTv;
      mMTTotalIncomeTitleTv = rootView.findViewById(id);
      if (mMTTotalIncomeTitleTv == null) {
        break missingId;
      }

      id = R.id.mMTVp;
      @NonNull ViewPager mMTVp;
      mMTVp = rootView.findViewById(id);
      if (mMTVp == null) {
        break missingId;
      }

      id = R.id.mMTYdIncomeNumTv;
      @NonNull TextView mMTYdIncomeNumTv;
      mMTYdIncomeNumTv = rootView.findViewById(id);
      if (mMTYdIncomeNumTv == null) {
        break missingId;
      }

      id = R.id.mMTYdIncomeTitleTv;
      @NonNull TextView mMTYdIncomeTitleTv;
      mMTYdIncomeTitleTv = rootView.findViewById(id);
      if (mMTYdIncomeTitleTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast requires the layout root
      // to be a LinearLayout.
      return new ActivityMiningTeamBinding((LinearLayout) rootView, mMTTab, mMTTeamLl,
          mMTTotalIncomeNumTv, mMTTotalIncomeTitleTv, mMTVp, mMTYdIncomeNumTv, mMTYdIncomeTitleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
