/*
 * Wraps the no-data layout, whose root is itself the only bound view, so the same LinearLayout is
 * exposed both as the root and as llNodata. Callers either inflate the layout through one of the
 * two inflate methods or hand an already inflated view to bind.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNodata;

  private LayoutNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNodata) {
    this.rootView = rootView;
    this.llNodata = llNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as llNodata; a root that is not a LinearLayout fails here with a
    // ClassCastException.
    LinearLayout llNodata = (LinearLayout) rootView;

    return new LayoutNoDataBinding((LinearLayout) rootView, llNodata);
  }
}
