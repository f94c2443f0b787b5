/*
 * Binds the activity_bind_user layout, a LinearLayout root holding one AppCompatButton and two
 * AppCompatEditText fields, to typed fields. inflate builds the view tree and passes its root to
 * bind. bind checks the three child IDs in a fixed order and either returns a fully populated
 * binding or throws on the first absent view.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityBindUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBindUser;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etPwd;

  /**
   * Private, so the only way in is bind, after every argument has passed its null check.
   */
  private ActivityBindUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBindUser, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etPwd) {
    this.rootView = rootView;
    this.btnBindUser = btnBindUser;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, not attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the view happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_bind_user;
      // findViewById returns whatever view has this ID. Assigning it to an AppCompatButton local
      // throws a ClassCastException if that view is another type.
      AppCompatButton btnBindUser = rootView.findViewById(id);
      if (btnBindUser == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      AppCompatEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityBindUserBinding((LinearLayout) rootView, btnBindUser, etPhone, etPwd);
    }
    // If btn_bind_user is found but et_phone is not, id equals R.id.et_phone at the break, so
    // et_phone is reported and et_pwd is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
