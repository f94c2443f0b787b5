/*
 * Binds the item_assets layout to typed fields for its root RelativeLayout and three TextViews:
 * tv_equivalent, tv_total and tv_type_name. Callers inflate through either overload or pass an
 * existing view to bind, which resolves every id before building the instance.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ItemAssetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEquivalent;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTypeName;

  private ItemAssetsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvEquivalent,
      @NonNull TextView tvTotal, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvEquivalent = tvEquivalent;
    this.tvTotal = tvTotal;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The label lets each failed lookup jump straight to the throw below, keeping id at the view
    // that was missing; with tv_total absent the message names that id.
    missingId: {
      id = R.id.tv_equivalent;
      TextView tvEquivalent = rootView.findViewById(id);
      if (tvEquivalent == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemAssetsBinding((RelativeLayout) rootView, tvEquivalent, tvTotal, tvTypeName);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
