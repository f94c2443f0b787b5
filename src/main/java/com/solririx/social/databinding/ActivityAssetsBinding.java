/*
 * Holds typed references to the views of the activity_assets layout: a NestedScrollView root, one
 * RecyclerView and four TextViews. Both inflate overloads end in bind. bind finds every child by
 * ID and builds an instance only when all five are present. Because the constructor is private and
 * reached only from bind, each public field is set once and is non-null for the binding's
 * lifetime. Callers show getRoot and fill the list and texts through the fields.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityAssetsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvAssets;

  @NonNull
  public final TextView tvDrawOut;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvZhehe;

  private ActivityAssetsBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvAssets,
      @NonNull TextView tvDrawOut, @NonNull TextView tvExchange, @NonNull TextView tvIn,
      @NonNull TextView tvZhehe) {
    this.rootView = rootView;
    this.rvAssets = rvAssets;
    this.tvDrawOut = tvDrawOut;
    this.tvExchange = tvExchange;
    this.tvIn = tvIn;
    this.tvZhehe = tvZhehe;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. Attaching is done separately just below. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_assets;
      RecyclerView rvAssets = rootView.findViewById(id);
      if (rvAssets == null) {
        break missingId;
      }

      id = R.id.tv_draw_out;
      TextView tvDrawOut = rootView.findViewById(id);
      if (tvDrawOut == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = rootView.findViewById(id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_zhehe;
      TextView tvZhehe = rootView.findViewById(id);
      if (tvZhehe == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type fails
      // here with a ClassCastException.
      return new ActivityAssetsBinding((NestedScrollView) rootView, rvAssets, tvDrawOut, tvExchange,
          tvIn, tvZhehe);
    }
    // id still holds the last ID tried. If rv_assets, tv_draw_out and tv_exchange are found but
    // tv_in is not, the message carries tv_in's package-qualified resource name, and tv_zhehe is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
