/*
 * Binds the include_title_color232323 layout to typed fields: its root RelativeLayout, rl_back and
 * tv_title. Both inflate overloads end in bind, which builds an instance only when every child id
 * is found, so all fields are non-null.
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

public final class IncludeTitleColor232323Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  private IncludeTitleColor232323Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleColor232323Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleColor232323Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root gets layout params from the parent, then adds it by
    // hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_title_color232323, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleColor232323Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Breaking out skips the return with id left at the failed lookup; e.g. with rl_back found but
    // tv_title absent, the message names tv_title.
    missingId: {
      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a RelativeLayout.
      return new IncludeTitleColor232323Binding((RelativeLayout) rootView, rlBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
