/*
 * Maps the dialog_upload layout to a RelativeLayout root with two children: rlClose, a
 * RelativeLayout, and tvConfirm, a TextView. The inflate overloads produce the view tree and bind
 * resolves both ids. Construction either yields fully populated fields or stops with an exception
 * naming the missing id.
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

public final class DialogUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvConfirm;

  private DialogUploadBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlClose,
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
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upload, parent, false);
    // The root is added here rather than by the inflater, so the returned root stays the inflated
    // view. This step requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump to the shared throw below with id already
    // set. rl_close is checked before tv_confirm, so if both are absent the message names
    // rl_close.
    missingId: {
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

      return new DialogUploadBinding((RelativeLayout) rootView, rlClose, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
