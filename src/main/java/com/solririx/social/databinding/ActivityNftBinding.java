/*
 * Wraps the activity_nft layout, whose root is a NestedScrollView, without exposing any child
 * views. bind only null-checks and casts the root, so the layout's root type is its single
 * requirement.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityNftBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ActivityNftBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNftBinding bind(@NonNull View rootView) {
    // With no child IDs to check, this is the only named failure; the message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a NestedScrollView.
    return new ActivityNftBinding((NestedScrollView) rootView);
  }
}
