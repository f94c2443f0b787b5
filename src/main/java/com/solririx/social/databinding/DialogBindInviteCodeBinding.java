/*
 * Inflates or wraps the dialog_bind_invite_code layout, keeping its RelativeLayout root, one
 * EditText and one TextView found by id. Both inflate paths end in bind. bind builds the holder
 * when both views exist and otherwise throws, naming the first absent id.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class DialogBindInviteCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final TextView tvConfirm;

  private DialogBindInviteCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInviteCode, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by inflate. The addView below is the only attach step, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindInviteCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // et_invite_code is tried first, so it is the one reported when both views are missing.
      id = R.id.et_invite_code;
      EditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new DialogBindInviteCodeBinding((RelativeLayout) rootView, etInviteCode, tvConfirm);
    }
    // Runs only after a break and turns id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
