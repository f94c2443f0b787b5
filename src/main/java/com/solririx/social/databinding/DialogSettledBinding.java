/*
 * Binds the dialog_settled layout to typed fields under a LinearLayout root: an EditText etPwd, a
 * RelativeLayout rlClose and three TextViews, tvPrice, tvRelease and tvRuzhu. inflate builds the
 * view tree and passes its root to bind. bind checks the five ids in turn and either constructs
 * the binding or throws, so a returned instance never holds a null field.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class DialogSettledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvRuzhu;

  private DialogSettledBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvPrice, @NonNull TextView tvRelease,
      @NonNull TextView tvRuzhu) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.rlClose = rlClose;
    this.tvPrice = tvPrice;
    this.tvRelease = tvRelease;
    this.tvRuzhu = tvRuzhu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettledBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // findViewById searches rootView and all its descendants, so each child may sit at any depth.
    // The ids are checked in the order et_pwd, rl_close, tv_price, tv_release, tv_ruzhu, and only
    // the first one absent is reported.
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_ruzhu;
      TextView tvRuzhu = rootView.findViewById(id);
      if (tvRuzhu == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a LinearLayout. A view of another type that still
      // contains all five ids throws ClassCastException here instead of the missing-view error.
      return new DialogSettledBinding((LinearLayout) rootView, etPwd, rlClose, tvPrice, tvRelease,
          tvRuzhu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
