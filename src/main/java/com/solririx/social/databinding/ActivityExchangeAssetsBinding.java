/*
 * Gives typed access to a RecyclerView and a TextView inside the activity_exchange_assets layout,
 * whose root must be a LinearLayout. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up the two children in a fixed order and either returns a complete binding
 * or throws, naming the first absent ID.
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

public final class ActivityExchangeAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAssets;

  @NonNull
  public final TextView tvNoData;

  /**
   * Reachable only from bind, after both children were found.
   */
  private ActivityExchangeAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAssets, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvAssets = rvAssets;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the root; the parent only shapes the root's
    // layout params, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_exchange_assets, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeAssetsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break leaves id on the lookup that failed: if rv_assets is present and tv_no_data is not,
    // id is R.id.tv_no_data when the block exits.
    missingId: {
      id = R.id.rv_assets;
      RecyclerView rvAssets = rootView.findViewById(id);
      if (rvAssets == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when both children exist.
      return new ActivityExchangeAssetsBinding((LinearLayout) rootView, rvAssets, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
