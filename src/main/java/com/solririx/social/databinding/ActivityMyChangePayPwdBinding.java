/*
 * Binds the activity_my_change_pay_pwd layout, whose RelativeLayout root holds two
 * AppCompatEditTexts, two AppCompatButtons, an AppCompatTextView, a nested RelativeLayout and a
 * plain View. Each child is exposed as a public final field. Callers obtain an instance through
 * inflate or bind; inflate only adds the optional attach-to-parent step before delegating to bind.
 * bind demands all seven IDs below the root and a RelativeLayout root, so a layout lacking any of
 * them fails when binding. It does not fail later, when screen code touches the field. getRoot
 * hands back the root to be shown or added to a container.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityMyChangePayPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton changePayPwdConfirmBtn;

  @NonNull
  public final AppCompatEditText changePayPwdFirstPwdEt;

  @NonNull
  public final AppCompatButton changePayPwdGetCodeBtn;

  @NonNull
  public final AppCompatTextView changePayPwdPhoneTv;

  @NonNull
  public final AppCompatEditText changePayPwdSignCodeEt;

  @NonNull
  public final RelativeLayout rlCode;

  /**
   * Typed as plain View, so any widget class at v_code satisfies the lookup. Callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View vCode;

  private ActivityMyChangePayPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton changePayPwdConfirmBtn,
      @NonNull AppCompatEditText changePayPwdFirstPwdEt,
      @NonNull AppCompatButton changePayPwdGetCodeBtn,
      @NonNull AppCompatTextView changePayPwdPhoneTv,
      @NonNull AppCompatEditText changePayPwdSignCodeEt, @NonNull RelativeLayout rlCode,
      @NonNull View vCode) {
    this.rootView = rootView;
    this.changePayPwdConfirmBtn = changePayPwdConfirmBtn;
    this.changePayPwdFirstPwdEt = changePayPwdFirstPwdEt;
    this.changePayPwdGetCodeBtn = changePayPwdGetCodeBtn;
    this.changePayPwdPhoneTv = changePayPwdPhoneTv;
    this.changePayPwdSignCodeEt = changePayPwdSignCodeEt;
    this.rlCode = rlCode;
    this.vCode = vCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyChangePayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyChangePayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; attaching is done by addView
    // below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_change_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyChangePayPwdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the view just tried. For
    // example, if rl_code is absent, the five earlier lookups succeed, id equals R.id.rl_code,
    // v_code is never searched, and the message names rl_code.
    missingId: {
      id = R.id.changePayPwdConfirmBtn;
      @NonNull AppCompatButton changePayPwdConfirmBtn;
      // The assignment casts to AppCompatButton, so a different widget class under this ID throws
      // ClassCastException instead of reaching the null check.
      changePayPwdConfirmBtn = rootView.findViewById(id);
      if (changePayPwdConfirmBtn == null) {
        break missingId;
      }

      id = R.id.changePayPwdFirstPwdEt;
      @NonNull AppCompatEditText changePayPwdFirstPwdEt;
      changePayPwdFirstPwdEt = rootView.findViewById(id);
      if (changePayPwdFirstPwdEt == null) {
        break missingId;
      }

      id = R.id.changePayPwdGetCodeBtn;
      @NonNull AppCompatButton changePayPwdGetCodeBtn;
      changePayPwdGetCodeBtn = rootView.findViewById(id);
      if (changePayPwdGetCodeBtn == null) {
        break missingId;
      }

      id = R.id.changePayPwdPhoneTv;
      @NonNull AppCompatTextView changePayPwdPhoneTv;
      changePayPwdPhoneTv = rootView.findViewById(id);
      if (changePayPwdPhoneTv == null) {
        break missingId;
      }

      id = R.id.changePayPwdSignCodeEt;
      @NonNull AppCompatEditText changePayPwdSignCodeEt;
      changePayPwdSignCodeEt = rootView.findViewById(id);
      if (changePayPwdSignCodeEt == null) {
        break missingId;
      }

      id = R.id.rl_code;
      @NonNull RelativeLayout rlCode;
      rlCode = rootView.findViewById(id);
      if (rlCode == null) {
        break missingId;
      }

      // Looked up last, so when rl_code and v_code are both absent only rl_code is reported.
      id = R.id.v_code;
      @NonNull View vCode;
      vCode = rootView.findViewById(id);
      if (vCode == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's order. Swapping two same-typed
      // views, such as the two edit texts, would compile but bind them to the wrong fields.
      return new ActivityMyChangePayPwdBinding((RelativeLayout) rootView, changePayPwdConfirmBtn,
          changePayPwdFirstPwdEt, changePayPwdGetCodeBtn, changePayPwdPhoneTv,
          changePayPwdSignCodeEt, rlCode, vCode);
    }
    // Reached only through a break. The message carries the package-qualified resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
