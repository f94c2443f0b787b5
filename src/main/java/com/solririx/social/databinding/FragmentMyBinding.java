/*
 * Binds the views of the fragment_my layout: inflate builds the tree and calls bind, which finds
 * eleven child views by id and stores them with the NestedScrollView root in public final fields.
 * The private constructor is called only from bind, after every lookup has succeeded, so each
 * field is non-null. A missing id stops binding with a NullPointerException naming that id.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;
import com.solririx.utils.view.CircleImageView;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAsset;

  @NonNull
  public final LinearLayout llEnergy;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMyHomepage;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final CircleImageView mineHeadImg;

  @NonNull
  public final TextView tvAsset;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvNick;

  private FragmentMyBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llAsset, @NonNull LinearLayout llEnergy, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llMyHomepage,
      @NonNull LinearLayout llSet, @NonNull CircleImageView mineHeadImg, @NonNull TextView tvAsset,
      @NonNull TextView tvEnergy, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAsset = llAsset;
    this.llEnergy = llEnergy;
    this.llInvite = llInvite;
    this.llMessage = llMessage;
    this.llMyHomepage = llMyHomepage;
    this.llSet = llSet;
    this.mineHeadImg = mineHeadImg;
    this.tvAsset = tvAsset;
    this.tvEnergy = tvEnergy;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check; with false the parent only shapes the root's layout params.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent id, so the error always names the
   * earliest missing view in this sequence, not every missing one.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Resource ids here are snake_case, such as iv_back, while fields are camelCase, such as
      // ivBack, so renaming a layout id means changing the id used at its step as well.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_asset;
      LinearLayout llAsset = rootView.findViewById(id);
      if (llAsset == null) {
        break missingId;
      }

      id = R.id.ll_energy;
      LinearLayout llEnergy = rootView.findViewById(id);
      if (llEnergy == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_my_homepage;
      LinearLayout llMyHomepage = rootView.findViewById(id);
      if (llMyHomepage == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = rootView.findViewById(id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.mineHeadImg;
      // The assignment casts to CircleImageView; a view with this id of another class throws
      // ClassCastException rather than breaking out.
      CircleImageView mineHeadImg = rootView.findViewById(id);
      if (mineHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_asset;
      TextView tvAsset = rootView.findViewById(id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      TextView tvEnergy = rootView.findViewById(id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // Requires the root itself to be a NestedScrollView; any other root throws
      // ClassCastException at this cast.
      return new FragmentMyBinding((NestedScrollView) rootView, ivBack, llAsset, llEnergy, llInvite,
          llMessage, llMyHomepage, llSet, mineHeadImg, tvAsset, tvEnergy, tvNick);
    }
    // Reached only by a break above; id still holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
