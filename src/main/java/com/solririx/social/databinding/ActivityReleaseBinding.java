/*
 * Binds the activity_release layout's eight required child views to typed final fields: two
 * images, a back container and five texts, under a scrolling root. The inflate methods load the
 * layout and pass its root to bind. bind looks up each id in a fixed order and either builds the
 * binding or throws, naming the first id it did not find. bind casts the root, so the root must be
 * a NestedScrollView.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityReleaseBinding implements ViewBinding {
  /**
   * Scrolling container at the top of the layout, returned by getRoot as the NestedScrollView type
   * it was cast to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCodeQun;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvJiangli;

  @NonNull
  public final TextView tvSaveKefu;

  @NonNull
  public final TextView tvSaveQun;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so bindings exist only through bind, where every argument has already been checked
   * for null.
   */
  private ActivityReleaseBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivCodeQun,
      @NonNull ImageView ivKefu, @NonNull RelativeLayout rlBack, @NonNull TextView tvCopy,
      @NonNull TextView tvJiangli, @NonNull TextView tvSaveKefu, @NonNull TextView tvSaveQun,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivCodeQun = ivCodeQun;
    this.ivKefu = ivKefu;
    this.rlBack = rlBack;
    this.tvCopy = tvCopy;
    this.tvJiangli = tvJiangli;
    this.tvSaveKefu = tvSaveKefu;
    this.tvSaveQun = tvSaveQun;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment so the layout's root is returned; attaching, if asked for, is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_release, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and that order decides which id is reported: if iv_kefu
    // and tv_wx are both absent, the break at iv_kefu comes first and the message names iv_kefu.
    missingId: {
      id = R.id.iv_code_qun;
      ImageView ivCodeQun = rootView.findViewById(id);
      if (ivCodeQun == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_jiangli;
      TextView tvJiangli = rootView.findViewById(id);
      if (tvJiangli == null) {
        break missingId;
      }

      id = R.id.tv_save_kefu;
      TextView tvSaveKefu = rootView.findViewById(id);
      if (tvSaveKefu == null) {
        break missingId;
      }

      id = R.id.tv_save_qun;
      TextView tvSaveQun = rootView.findViewById(id);
      if (tvSaveQun == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView, even after all eight
      // child lookups succeed.
      return new ActivityReleaseBinding((NestedScrollView) rootView, ivCodeQun, ivKefu, rlBack,
          tvCopy, tvJiangli, tvSaveKefu, tvSaveQun, tvWx);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources cannot resolve,
    // and that exception would then escape in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
