/*
 * Binds activity_login_main, a RelativeLayout root with two LinearLayout children. Both inflate
 * overloads end in bind. bind finds ll_login1 and then ll_login2, and returns a binding only when
 * both exist; otherwise it throws, naming the first missing ID.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityLoginMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLogin1;

  @NonNull
  public final LinearLayout llLogin2;

  /**
   * Private; only bind constructs this, after its null checks.
   */
  private ActivityLoginMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLogin1, @NonNull LinearLayout llLogin2) {
    this.rootView = rootView;
    this.llLogin1 = llLogin1;
    this.llLogin2 = llLogin2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; a true attachToParent with a null
    // parent fails at the addView call below.
    View root = inflater.inflate(R.layout.activity_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If ll_login1 is missing, the break skips the ll_login2 lookup, so the message names
    // ll_login1 even when both are absent.
    missingId: {
      id = R.id.ll_login1;
      LinearLayout llLogin1 = rootView.findViewById(id);
      if (llLogin1 == null) {
        break missingId;
      }

      id = R.id.ll_login2;
      LinearLayout llLogin2 = rootView.findViewById(id);
      if (llLogin2 == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root passed to bind is another
      // class.
      return new ActivityLoginMainBinding((RelativeLayout) rootView, llLogin1, llLogin2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
