/*
 * Inflates or wraps the dialog_edit_nick_name layout, holding a LinearLayout root, an EditText and
 * an ImageView found by id. inflate passes the new tree to bind. bind builds the holder when both
 * ids resolve and otherwise throws, naming the first one missing.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class DialogEditNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final ImageView ivClose;

  private DialogEditNickNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etNick,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation. addView below attaches it only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditNickNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // et_nick is looked up before iv_close, so if both are missing the exception names et_nick.
      id = R.id.et_nick;
      EditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached with both views found; the root must be a LinearLayout.
      return new DialogEditNickNameBinding((LinearLayout) rootView, etNick, ivClose);
    }
    // Only reached through a break. The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
