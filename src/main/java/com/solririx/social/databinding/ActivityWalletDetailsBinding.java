/*
 * Binds the activity_wallet_details layout's list and five texts to typed final fields under a
 * linear root. The inflate methods load the layout and hand its root to bind. bind checks the six
 * required ids in order and either builds the binding or throws, naming the first id it did not
 * find.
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

public final class ActivityWalletDetailsBinding implements ViewBinding {
  /**
   * Root returned by getRoot as the LinearLayout that bind cast the layout root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvEquivalent;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so only bind creates bindings. Five parameters share the TextView type, so their
   * order must match the call in bind.
   */
  private ActivityWalletDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHis, @NonNull TextView tvAvailable, @NonNull TextView tvEquivalent,
      @NonNull TextView tvFrozen, @NonNull TextView tvTotal, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.rvHis = rvHis;
    this.tvAvailable = tvAvailable;
    this.tvEquivalent = tvEquivalent;
    this.tvFrozen = tvFrozen;
    this.tvTotal = tvTotal;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout's root is returned; a true attachToParent
    // needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_wallet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that failed.
    int id;
    // Each null result breaks past the return, so a binding is built only when all six views
    // exist.
    missingId: {
      id = R.id.rv_his;
      RecyclerView rvHis = rootView.findViewById(id);
      if (rvHis == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = rootView.findViewById(id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_equivalent;
      TextView tvEquivalent = rootView.findViewById(id);
      if (tvEquivalent == null) {
        break missingId;
      }

      id = R.id.tv_frozen;
      TextView tvFrozen = rootView.findViewById(id);
      if (tvFrozen == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityWalletDetailsBinding((LinearLayout) rootView, rvHis, tvAvailable,
          tvEquivalent, tvFrozen, tvTotal, tvTypeName);
    }
    // Example: with rv_his found but tv_available absent, the break comes at the second lookup,
    // and the message names the resource ending in id/tv_available.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
