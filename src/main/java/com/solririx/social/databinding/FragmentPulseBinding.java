/*
 * Wraps the fragment_pulse layout, whose root is a NestedScrollView, exposing only that root
 * through getRoot. No child views are looked up, so bind cannot fail on a missing id.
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

public final class FragmentPulseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentPulseBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pulse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPulseBinding bind(@NonNull View rootView) {
    // With no lookups to dereference rootView, a null would otherwise pass the cast and be stored;
    // this check makes it fail at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any class other than NestedScrollView throws ClassCastException.
    return new FragmentPulseBinding((NestedScrollView) rootView);
  }
}
