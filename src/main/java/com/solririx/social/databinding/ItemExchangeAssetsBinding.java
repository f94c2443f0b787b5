/*
 * Binds the item_exchange_assets layout to typed fields for its root RelativeLayout, the
 * ll_combination LinearLayout, the token_img ImageView and four TextViews: tv_frozen, tv_lock,
 * tv_title and tv_use. Inflation through either overload feeds bind, the single place that builds
 * an instance, and bind does so only after all six children are found.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ItemExchangeAssetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCombination;

  @NonNull
  public final ImageView tokenImg;

  @NonNull
  public final TextView tvFrozen;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Private and called only by bind, so these final fields are set once and are never null.
   */
  private ItemExchangeAssetsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCombination, @NonNull ImageView tokenImg, @NonNull TextView tvFrozen,
      @NonNull TextView tvLock, @NonNull TextView tvTitle, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.llCombination = llCombination;
    this.tokenImg = tokenImg;
    this.tvFrozen = tvFrozen;
    this.tvLock = tvLock;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make layout params for the root; attaching is left to
    // the addView below so it happens only on request, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.item_exchange_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeAssetsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Six lookups in field order, each setting id first; if token_img is missing, id keeps
    // R.id.token_img and the later four lookups are skipped.
    missingId: {
      id = R.id.ll_combination;
      LinearLayout llCombination = rootView.findViewById(id);
      if (llCombination == null) {
        break missingId;
      }

      id = R.id.token_img;
      ImageView tokenImg = rootView.findViewById(id);
      if (tokenImg == null) {
        break missingId;
      }

      id = R.id.tv_frozen;
      TextView tvFrozen = rootView.findViewById(id);
      if (tvFrozen == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      return new ItemExchangeAssetsBinding((RelativeLayout) rootView, llCombination, tokenImg,
          tvFrozen, tvLock, tvTitle, tvUse);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
