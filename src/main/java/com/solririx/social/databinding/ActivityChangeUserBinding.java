/*
 * Binds the activity_change_user layout, a LinearLayout root, to a RecyclerView and a TextView.
 * inflate creates the tree, and bind resolves both child IDs before constructing the binding,
 * throwing on the first that is absent.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityChangeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCrowdFundingHis;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so callers reach an instance only through inflate or bind with both views resolved.
   */
  private ActivityChangeUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCrowdFundingHis, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvCrowdFundingHis = rvCrowdFundingHis;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params here. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_change_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_crowd_funding_his;
      RecyclerView rvCrowdFundingHis = rootView.findViewById(id);
      if (rvCrowdFundingHis == null) {
        break missingId;
      }

      // Reached only when rv_crowd_funding_his resolved, so if this lookup fails, tv_no_data is
      // the ID reported.
      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws a ClassCastException at this
      // cast.
      return new ActivityChangeUserBinding((LinearLayout) rootView, rvCrowdFundingHis, tvNoData);
    }
    // For example, if neither child exists, id is still R.id.rv_crowd_funding_his, because the
    // chain stopped at the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
