/*
 * Inflates or wraps the dialog_app_update layout under a LinearLayout root, exposing one
 * AppCompatButton and two AppCompatTextViews found by id. inflate always routes through bind. bind
 * looks the three ids up in order and either builds the holder or throws with the first missing
 * id's resource name.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogAppUpdateBtn;

  @NonNull
  public final AppCompatTextView dialogAppUpdateProgressTv;

  @NonNull
  public final AppCompatTextView dialogAppUpdateTitle;

  /**
   * Private, and bind is its one caller, so every field it sets is non-null.
   */
  private DialogAppUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogAppUpdateBtn,
      @NonNull AppCompatTextView dialogAppUpdateProgressTv,
      @NonNull AppCompatTextView dialogAppUpdateTitle) {
    this.rootView = rootView;
    this.dialogAppUpdateBtn = dialogAppUpdateBtn;
    this.dialogAppUpdateProgressTv = dialogAppUpdateProgressTv;
    this.dialogAppUpdateTitle = dialogAppUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without adding the view.
    // The addView below does the adding.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it on the missing view. For example,
      // without dialogAppUpdateProgressTv the message names that id even if dialogAppUpdateTitle
      // is also absent, because the title is never looked up.
      id = R.id.dialogAppUpdateBtn;
      AppCompatButton dialogAppUpdateBtn = rootView.findViewById(id);
      if (dialogAppUpdateBtn == null) {
        break missingId;
      }

      id = R.id.dialogAppUpdateProgressTv;
      AppCompatTextView dialogAppUpdateProgressTv = rootView.findViewById(id);
      if (dialogAppUpdateProgressTv == null) {
        break missingId;
      }

      id = R.id.dialogAppUpdateTitle;
      AppCompatTextView dialogAppUpdateTitle = rootView.findViewById(id);
      if (dialogAppUpdateTitle == null) {
        break missingId;
      }

      return new DialogAppUpdateBinding((LinearLayout) rootView, dialogAppUpdateBtn,
          dialogAppUpdateProgressTv, dialogAppUpdateTitle);
    }
    // The numeric id is resolved back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
