/*
 * Inflates or wraps the dialog_activity layout, holding a LinearLayout root and two views found
 * inside it by id. inflate passes its tree to bind. bind constructs the holder once both ids
 * resolve and otherwise throws, naming the missing one.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class DialogActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final RelativeLayout rlClose;

  private DialogActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJump,
      @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.ivJump = ivJump;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. It is attached through addView only when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // iv_jump is checked before rl_close, so when both are absent the message names iv_jump.
      id = R.id.iv_jump;
      ImageView ivJump = rootView.findViewById(id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      // Reached only with both views found; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogActivityBinding((LinearLayout) rootView, ivJump, rlClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
