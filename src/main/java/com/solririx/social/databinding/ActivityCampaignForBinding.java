/*
 * Binds the activity_campaign_for layout to twelve typed fields: an ImageView, a LinearLayout,
 * four RelativeLayouts and six TextViews, under a NestedScrollView root. inflate creates the tree
 * and hands it to bind. bind looks the children up one by one in a fixed order, stops at the first
 * absent ID, and otherwise passes all twelve plus the root to the private constructor. Callers
 * reach the screen through getRoot and each row or label through its public field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityCampaignForBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llChooseArea2;

  @NonNull
  public final RelativeLayout rlChooseArea1;

  @NonNull
  public final RelativeLayout rlChooseId;

  @NonNull
  public final RelativeLayout rlChooseRegion;

  @NonNull
  public final RelativeLayout rlChooseStreet;

  @NonNull
  public final TextView tvChooseCity;

  @NonNull
  public final TextView tvChooseIdentity;

  @NonNull
  public final TextView tvChooseRegion;

  @NonNull
  public final TextView tvChooseStreet;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvZhiya;

  /**
   * Only bind calls this, after every view has been found, so no field here is null.
   */
  private ActivityCampaignForBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llChooseArea2,
      @NonNull RelativeLayout rlChooseArea1, @NonNull RelativeLayout rlChooseId,
      @NonNull RelativeLayout rlChooseRegion, @NonNull RelativeLayout rlChooseStreet,
      @NonNull TextView tvChooseCity, @NonNull TextView tvChooseIdentity,
      @NonNull TextView tvChooseRegion, @NonNull TextView tvChooseStreet,
      @NonNull TextView tvCoinNum, @NonNull TextView tvZhiya) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llChooseArea2 = llChooseArea2;
    this.rlChooseArea1 = rlChooseArea1;
    this.rlChooseId = rlChooseId;
    this.rlChooseRegion = rlChooseRegion;
    this.rlChooseStreet = rlChooseStreet;
    this.tvChooseCity = tvChooseCity;
    this.tvChooseIdentity = tvChooseIdentity;
    this.tvChooseRegion = tvChooseRegion;
    this.tvChooseStreet = tvChooseStreet;
    this.tvCoinNum = tvCoinNum;
    this.tvZhiya = tvZhiya;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignForBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to create layout params, because of false. With attachToParent
    // true, parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.activity_campaign_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignForBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // The ID ll_choose_area2 must point to a LinearLayout, while rl_choose_area1 must point to a
      // RelativeLayout. A view of another type under either ID fails at its assignment with a
      // ClassCastException, not with the missing-view error.
      id = R.id.ll_choose_area2;
      LinearLayout llChooseArea2 = rootView.findViewById(id);
      if (llChooseArea2 == null) {
        break missingId;
      }

      id = R.id.rl_choose_area1;
      RelativeLayout rlChooseArea1 = rootView.findViewById(id);
      if (rlChooseArea1 == null) {
        break missingId;
      }

      id = R.id.rl_choose_id;
      RelativeLayout rlChooseId = rootView.findViewById(id);
      if (rlChooseId == null) {
        break missingId;
      }

      id = R.id.rl_choose_region;
      RelativeLayout rlChooseRegion = rootView.findViewById(id);
      if (rlChooseRegion == null) {
        break missingId;
      }

      id = R.id.rl_choose_street;
      RelativeLayout rlChooseStreet = rootView.findViewById(id);
      if (rlChooseStreet == null) {
        break missingId;
      }

      id = R.id.tv_choose_city;
      TextView tvChooseCity = rootView.findViewById(id);
      if (tvChooseCity == null) {
        break missingId;
      }

      id = R.id.tv_choose_identity;
      TextView tvChooseIdentity = rootView.findViewById(id);
      if (tvChooseIdentity == null) {
        break missingId;
      }

      id = R.id.tv_choose_region;
      TextView tvChooseRegion = rootView.findViewById(id);
      if (tvChooseRegion == null) {
        break missingId;
      }

      id = R.id.tv_choose_street;
      TextView tvChooseStreet = rootView.findViewById(id);
      if (tvChooseStreet == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all twelve IDs resolved.
      id = R.id.tv_zhiya;
      TextView tvZhiya = rootView.findViewById(id);
      if (tvZhiya == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView, or this cast throws a ClassCastException.
      return new ActivityCampaignForBinding((NestedScrollView) rootView, ivCheck, llChooseArea2,
          rlChooseArea1, rlChooseId, rlChooseRegion, rlChooseStreet, tvChooseCity, tvChooseIdentity,
          tvChooseRegion, tvChooseStreet, tvCoinNum, tvZhiya);
    }
    // id names the view that stopped the chain. For example, if rl_choose_region is absent, the
    // five lookups before it succeeded, and the six after it were skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
