/*
 * Binds the contact row layout: a LinearLayout root holding an avatar, name and number texts, two
 * RelativeLayouts, a click label and a tag label. inflate builds the tree and hands it to bind,
 * which checks seven ids one after another and builds the binding only when every lookup succeeds.
 * A missing view stops the chain at that point and becomes a NullPointerException naming its
 * resource.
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
import com.solririx.utils.view.CircleImageView;

public final class ViewContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvItemTag;

  @NonNull
  public final RelativeLayout user;

  private ViewContactBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civUserAvatar,
      @NonNull TextView name, @NonNull TextView number, @NonNull RelativeLayout rlClick,
      @NonNull TextView tvClick, @NonNull TextView tvItemTag, @NonNull RelativeLayout user) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.name = name;
    this.number = number;
    this.rlClick = rlClick;
    this.tvClick = tvClick;
    this.tvItemTag = tvItemTag;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in a fixed order, so when several views are missing the message names
    // whichever comes first in this sequence; for example, if both number and user are absent, the
    // exception cites number.
    missingId: {
      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = rootView.findViewById(id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.rl_click;
      RelativeLayout rlClick = rootView.findViewById(id);
      if (rlClick == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_item_tag;
      TextView tvItemTag = rootView.findViewById(id);
      if (tvItemTag == null) {
        break missingId;
      }

      id = R.id.user;
      RelativeLayout user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type; the
      // seven children are passed in the same order as the constructor parameters.
      return new ViewContactBinding((LinearLayout) rootView, civUserAvatar, name, number, rlClick,
          tvClick, tvItemTag, user);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
