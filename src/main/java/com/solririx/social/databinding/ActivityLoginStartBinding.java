/*
 * Turns the activity_login_start layout into seven typed child references: two ImageViews, an
 * AppCompatButton, two AppCompatEditTexts, a LinearLayout and a TextView, under a LinearLayout
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind resolves each
 * child by ID in a fixed order, returning a complete binding or throwing with the first missing
 * ID's resource name. findViewById is generic, so each result is cast to its local's declared type
 * on assignment; a view of an incompatible class fails there with ClassCastException.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityLoginStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatButton loginGetCodeBtn;

  /**
   * Declared as AppCompatEditText, so the view with this ID must be that class or a subclass.
   */
  @NonNull
  public final AppCompatEditText loginSignCodeEt;

  @NonNull
  public final LinearLayout loginStartInputCl;

  /**
   * Declared as TextView, so only TextView members are reachable through this field whatever
   * subclass the layout uses.
   */
  @NonNull
  public final TextView loginStartLoginBtn;

  @NonNull
  public final AppCompatEditText loginStartMobileEt;

  /**
   * Two ImageViews and two AppCompatEditTexts share types here, so swapping arguments in the call
   * from bind would compile and silently mix up the fields.
   */
  private ActivityLoginStartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheck, @NonNull AppCompatButton loginGetCodeBtn,
      @NonNull AppCompatEditText loginSignCodeEt, @NonNull LinearLayout loginStartInputCl,
      @NonNull TextView loginStartLoginBtn, @NonNull AppCompatEditText loginStartMobileEt) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.loginGetCodeBtn = loginGetCodeBtn;
    this.loginSignCodeEt = loginSignCodeEt;
    this.loginStartInputCl = loginStartInputCl;
    this.loginStartLoginBtn = loginStartLoginBtn;
    this.loginStartMobileEt = loginStartMobileEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach; the parent just supplies layout params, and attaching
    // happens below only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginStartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Seven lookups run in order; e.g. if loginStartInputCl is absent, loginStartLoginBtn and
    // loginStartMobileEt are never looked up, and id holds R.id.loginStartInputCl.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.loginGetCodeBtn;
      AppCompatButton loginGetCodeBtn = rootView.findViewById(id);
      if (loginGetCodeBtn == null) {
        break missingId;
      }

      id = R.id.loginSignCodeEt;
      AppCompatEditText loginSignCodeEt = rootView.findViewById(id);
      if (loginSignCodeEt == null) {
        break missingId;
      }

      id = R.id.loginStartInputCl;
      LinearLayout loginStartInputCl = rootView.findViewById(id);
      if (loginStartInputCl == null) {
        break missingId;
      }

      id = R.id.loginStartLoginBtn;
      TextView loginStartLoginBtn = rootView.findViewById(id);
      if (loginStartLoginBtn == null) {
        break missingId;
      }

      id = R.id.loginStartMobileEt;
      AppCompatEditText loginStartMobileEt = rootView.findViewById(id);
      if (loginStartMobileEt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root class throws ClassCastException even
      // when all seven children were found.
      return new ActivityLoginStartBinding((LinearLayout) rootView, ivBack, ivCheck, loginGetCodeBtn,
          loginSignCodeEt, loginStartInputCl, loginStartLoginBtn, loginStartMobileEt);
    }
    // Resolves the failing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
