/*
 * Binds the item_change_user layout to typed fields for its root RelativeLayout, the avatar and
 * the tv_change, tv_unbind, tv_user_phone and tv_user_uid TextViews. Both inflate overloads call
 * bind on the inflated root, and bind returns an instance only after all five children are found
 * by id; otherwise it throws naming the first missing one.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;
import com.solririx.utils.view.CircleImageView;

/**
 * Views of item_change_user. The avatar is the CircleImageView from com.solririx.utils.view.
 */
public final class ItemChangeUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserUid;

  /**
   * Private; the only caller is bind, which passes views it has already found.
   */
  private ItemChangeUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civUserAvatar, @NonNull TextView tvChange,
      @NonNull TextView tvUnbind, @NonNull TextView tvUserPhone, @NonNull TextView tvUserUid) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.tvChange = tvChange;
    this.tvUnbind = tvUnbind;
    this.tvUserPhone = tvUserPhone;
    this.tvUserUid = tvUserUid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from it; the
    // addView below attaches it only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_change_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked avatar first, then tv_change, tv_unbind, tv_user_phone and tv_user_uid; e.g.
    // if only tv_user_uid is missing, four lookups pass and the fifth breaks out.
    missingId: {
      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = rootView.findViewById(id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_uid;
      TextView tvUserUid = rootView.findViewById(id);
      if (tvUserUid == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, else ClassCastException.
      return new ItemChangeUserBinding((RelativeLayout) rootView, civUserAvatar, tvChange,
          tvUnbind, tvUserPhone, tvUserUid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
