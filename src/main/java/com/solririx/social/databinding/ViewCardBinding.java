/*
 * Binds the card layout that holds an invite code text and an invite QR image. inflate builds the
 * view tree and passes it to bind, which looks up both children by id in a fixed order and wraps
 * them with the RelativeLayout root. The fields are final, so a binding always points at the views
 * found at bind time.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ViewCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView inviteCodeTv;

  @NonNull
  public final AppCompatImageView inviteQrCodeImg;

  private ViewCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView inviteCodeTv, @NonNull AppCompatImageView inviteQrCodeImg) {
    this.rootView = rootView;
    this.inviteCodeTv = inviteCodeTv;
    this.inviteQrCodeImg = inviteQrCodeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.inviteCodeTv;
      AppCompatTextView inviteCodeTv = rootView.findViewById(id);
      if (inviteCodeTv == null) {
        break missingId;
      }

      // Reached only when the text view was found; if the image is absent, id keeps
      // R.id.inviteQrCodeImg and the thrown message names that id, not the first one.
      id = R.id.inviteQrCodeImg;
      AppCompatImageView inviteQrCodeImg = rootView.findViewById(id);
      if (inviteQrCodeImg == null) {
        break missingId;
      }

      return new ViewCardBinding((RelativeLayout) rootView, inviteCodeTv, inviteQrCodeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
