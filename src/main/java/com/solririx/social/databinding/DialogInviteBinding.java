/*
 * Inflates or wraps the dialog_invite layout, keeping a RelativeLayout root, a nested
 * RelativeLayout and a TextView found by id. inflate passes its tree to bind. bind returns the
 * holder when both ids resolve and otherwise throws, naming the first missing one.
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

public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvConfirm;

  private DialogInviteBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlClose,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rlClose = rlClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. It is added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // rl_close is checked before tv_confirm, so it is the one named when both are absent.
      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only with both views found; the root must itself be a RelativeLayout for the cast.
      return new DialogInviteBinding((RelativeLayout) rootView, rlClose, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
