/*
 * Binds the item_wallet_recrod layout, a ConstraintLayout root with four TextViews, to final
 * fields. The inflate methods inflate that layout and hand the root to bind, and bind can also be
 * used on a root inflated elsewhere. bind looks up the four ids in order and constructs the holder
 * only if all exist. Otherwise it throws, naming the first one missing.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ItemWalletRecrodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemWalletRecordNumTv;

  @NonNull
  public final TextView itemWalletRecordTimeTv;

  @NonNull
  public final TextView itemWalletRecordTypeTv;

  @NonNull
  public final TextView tvEnd;

  private ItemWalletRecrodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemWalletRecordNumTv, @NonNull TextView itemWalletRecordTimeTv,
      @NonNull TextView itemWalletRecordTypeTv, @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.itemWalletRecordNumTv = itemWalletRecordNumTv;
    this.itemWalletRecordTimeTv = itemWalletRecordTimeTv;
    this.itemWalletRecordTypeTv = itemWalletRecordTypeTv;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletRecrodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletRecrodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView does the attaching below, so bind always receives the
    // inflated root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_recrod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletRecrodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks to the throw. If itemWalletRecordTimeTv is missing, only the
    // num lookup has passed, and the type and tv_end lookups are never tried.
    missingId: {
      id = R.id.itemWalletRecordNumTv;
      TextView itemWalletRecordNumTv = rootView.findViewById(id);
      if (itemWalletRecordNumTv == null) {
        break missingId;
      }

      id = R.id.itemWalletRecordTimeTv;
      TextView itemWalletRecordTimeTv = rootView.findViewById(id);
      if (itemWalletRecordTimeTv == null) {
        break missingId;
      }

      id = R.id.itemWalletRecordTypeTv;
      TextView itemWalletRecordTypeTv = rootView.findViewById(id);
      if (itemWalletRecordTypeTv == null) {
        break missingId;
      }

      // Uses the snake_case id tv_end, while the three lookups before it use camelCase ids; each
      // field name follows its id.
      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemWalletRecrodBinding((ConstraintLayout) rootView, itemWalletRecordNumTv,
          itemWalletRecordTimeTv, itemWalletRecordTypeTv, tvEnd);
    }
    // Resolved only on failure, giving the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
