/*
 * Binds the fragment_home layout to thirteen typed fields under a RelativeLayout root. The fields
 * mix platform widgets with a Banner from com.youth.banner, the app's TextSwitchView and
 * WaterView, and a CircleImageView from com.solririx.utils.view. Both inflate overloads feed into
 * bind, which walks the ids from bn_browse to wv_water in declaration order. It stops at the first
 * absent id with a NullPointerException naming it, and calls the private constructor only when all
 * thirteen resolve, so no field is null on a returned instance.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;
import com.solririx.social.home.view.TextSwitchView;
import com.solririx.social.home.view.WaterView;
import com.solririx.utils.view.CircleImageView;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under bn_browse must be a Banner or a subclass, or the implicit cast of
   * findViewById's result in bind throws ClassCastException.
   */
  @NonNull
  public final Banner bnBrowse;

  @NonNull
  public final LinearLayout llAsset;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llPower;

  @NonNull
  public final CircleImageView mineHeadImg;

  @NonNull
  public final TextSwitchView tsvMsg;

  @NonNull
  public final TextView tvDongli;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSettled;

  @NonNull
  public final TextView tvSoci;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final WaterView wvWater;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner bnBrowse,
      @NonNull LinearLayout llAsset, @NonNull LinearLayout llMsg, @NonNull LinearLayout llPower,
      @NonNull CircleImageView mineHeadImg, @NonNull TextSwitchView tsvMsg,
      @NonNull TextView tvDongli, @NonNull TextView tvNick, @NonNull TextView tvSettled,
      @NonNull TextView tvSoci, @NonNull TextView tvTips, @NonNull TextView tvUser,
      @NonNull WaterView wvWater) {
    this.rootView = rootView;
    this.bnBrowse = bnBrowse;
    this.llAsset = llAsset;
    this.llMsg = llMsg;
    this.llPower = llPower;
    this.mineHeadImg = mineHeadImg;
    this.tsvMsg = tsvMsg;
    this.tvDongli = tvDongli;
    this.tvNick = tvNick;
    this.tvSettled = tvSettled;
    this.tvSoci = tvSoci;
    this.tvTips = tvTips;
    this.tvUser = tvUser;
    this.wvWater = wvWater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the RelativeLayout root that bind casts.
    // If attachToParent is true the root is added with addView, and a null parent then fails
    // there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failed view. For
    // example, if ll_msg is absent, the block exits after bn_browse and ll_asset resolve, the ten
    // later ids are never looked up, and the message names ll_msg.
    missingId: {
      id = R.id.bn_browse;
      Banner bnBrowse = rootView.findViewById(id);
      if (bnBrowse == null) {
        break missingId;
      }

      id = R.id.ll_asset;
      LinearLayout llAsset = rootView.findViewById(id);
      if (llAsset == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_power;
      LinearLayout llPower = rootView.findViewById(id);
      if (llPower == null) {
        break missingId;
      }

      id = R.id.mineHeadImg;
      CircleImageView mineHeadImg = rootView.findViewById(id);
      if (mineHeadImg == null) {
        break missingId;
      }

      id = R.id.tsv_msg;
      TextSwitchView tsvMsg = rootView.findViewById(id);
      if (tsvMsg == null) {
        break missingId;
      }

      id = R.id.tv_dongli;
      TextView tvDongli = rootView.findViewById(id);
      if (tvDongli == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_settled;
      TextView tvSettled = rootView.findViewById(id);
      if (tvSettled == null) {
        break missingId;
      }

      id = R.id.tv_soci;
      TextView tvSoci = rootView.findViewById(id);
      if (tvSoci == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.wv_water;
      WaterView wvWater = rootView.findViewById(id);
      if (wvWater == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // The cast requires the view passed in to be a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, bnBrowse, llAsset, llMsg, llPower,
          mineHeadImg, tsvMsg, tvDongli, tvNick, tvSettled, tvSoci, tvTips, tvUser, wvWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
