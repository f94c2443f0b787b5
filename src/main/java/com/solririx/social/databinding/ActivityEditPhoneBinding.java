/*
 * Wraps the activity_edit_phone layout in typed references to two EditText fields, a
 * RelativeLayout and two TextViews, so callers avoid repeated lookups. Both inflate overloads
 * funnel into bind. bind resolves each child by ID against the root and then builds the object
 * through the private constructor. A binding exists only when every listed view was found;
 * otherwise bind throws before any instance is made. The root must be a RelativeLayout, because
 * bind casts it to that type.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityEditPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCode;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityEditPhoneBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull RelativeLayout rlClear, @NonNull TextView tvBind,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.rlClear = rlClear;
    this.tvBind = tvBind;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container, and the caller is
    // left to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is
    // deferred to the next step so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    if (attachToParent) {
      // A true flag with a null parent reaches addView on null, so attaching requires a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's ID, so
    // the code after the block reports the first missing view in lookup order; e.g. if et_code is
    // found but et_phone is not, the message names et_phone.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = rootView.findViewById(id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      return new ActivityEditPhoneBinding((RelativeLayout) rootView, etCode, etPhone, rlClear,
          tvBind, tvCode);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.solririx.social:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
