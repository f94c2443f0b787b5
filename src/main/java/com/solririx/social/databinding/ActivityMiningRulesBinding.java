/*
 * Binds the activity_mining_rules layout to a typed holder. Both inflate overloads end in bind,
 * which finds the single required RecyclerView and pairs it with the root LinearLayout.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityMiningRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mMRulesRv;

  private ActivityMiningRulesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mMRulesRv) {
    this.rootView = rootView;
    this.mMRulesRv = mMRulesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiningRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_mining_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningRulesBinding bind(@NonNull View rootView) {
    RecyclerView mMRulesRv = rootView.findViewById(R.id.mMRulesRv);
    // A null here means the layout has no view with this ID. The exception names it by its full
    // resource name.
    if (mMRulesRv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mMRulesRv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root element to be a LinearLayout.
    return new ActivityMiningRulesBinding((LinearLayout) rootView, mMRulesRv);
  }
}
