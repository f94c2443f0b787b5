/*
 * Binds the water item layout, exposing its LinearLayout root and one TextView. The views come
 * either from inflate, which builds the tree from the layout and forwards it, or from a view the
 * caller already has, passed straight to bind.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class WaterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWater;

  private WaterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // container.
    View root = inflater.inflate(R.layout.water_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_water;
      TextView tvWater = rootView.findViewById(id);
      if (tvWater == null) {
        break missingId;
      }

      // Only reached when the text view was found; the root must be a LinearLayout or the cast
      // throws.
      return new WaterItemBinding((LinearLayout) rootView, tvWater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
