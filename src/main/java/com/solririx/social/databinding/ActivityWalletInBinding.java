/*
 * Inflates or wraps the activity_wallet_in layout and exposes five of its child views, found by
 * id, beside a NestedScrollView root. inflate builds the tree and passes it to bind. bind checks
 * the ids in field order and either constructs the holder or throws with the first missing id's
 * resource name.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityWalletInBinding implements ViewBinding {
  /**
   * Root kept privately and handed out by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView walletAddressCopyBtn;

  @NonNull
  public final ImageView walletAddressQrCodeImg;

  @NonNull
  public final TextView walletAddressTv;

  /**
   * Called only from bind, after every lookup succeeded, so no field is null.
   */
  private ActivityWalletInBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout rlChoose, @NonNull TextView tvTypeName,
      @NonNull TextView walletAddressCopyBtn, @NonNull ImageView walletAddressQrCodeImg,
      @NonNull TextView walletAddressTv) {
    this.rootView = rootView;
    this.rlChoose = rlChoose;
    this.tvTypeName = tvTypeName;
    this.walletAddressCopyBtn = walletAddressCopyBtn;
    this.walletAddressQrCodeImg = walletAddressQrCodeImg;
    this.walletAddressTv = walletAddressTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivityWalletInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the layout root itself. Attaching happens
    // separately below, and only when asked.
    View root = inflater.inflate(R.layout.activity_wallet_in, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If all five lookups pass but rootView is not a NestedScrollView, the cast on return throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityWalletInBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Suppose rl_choose and tv_type_name exist but walletAddressCopyBtn does not. Then id still
      // holds R.id.walletAddressCopyBtn when the block is left, and the QR image and address views
      // are never looked up.
      id = R.id.rl_choose;
      RelativeLayout rlChoose = rootView.findViewById(id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.walletAddressCopyBtn;
      TextView walletAddressCopyBtn = rootView.findViewById(id);
      if (walletAddressCopyBtn == null) {
        break missingId;
      }

      id = R.id.walletAddressQrCodeImg;
      ImageView walletAddressQrCodeImg = rootView.findViewById(id);
      if (walletAddressQrCodeImg == null) {
        break missingId;
      }

      id = R.id.walletAddressTv;
      TextView walletAddressTv = rootView.findViewById(id);
      if (walletAddressTv == null) {
        break missingId;
      }

      return new ActivityWalletInBinding((NestedScrollView) rootView, rlChoose, tvTypeName,
          walletAddressCopyBtn, walletAddressQrCodeImg, walletAddressTv);
    }
    // Only reached through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
