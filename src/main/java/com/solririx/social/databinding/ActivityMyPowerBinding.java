/*
 * Binds the activity_my_power layout, a LinearLayout root holding the RecyclerView rvHis and the
 * TextViews tvLeiji and tvZuori. inflate creates the tree and delegates to bind, which resolves
 * the three IDs in order and throws for the first one absent.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityMyPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final TextView tvLeiji;

  @NonNull
  public final TextView tvZuori;

  private ActivityMyPowerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHis,
      @NonNull TextView tvLeiji, @NonNull TextView tvZuori) {
    this.rootView = rootView;
    this.rvHis = rvHis;
    this.tvLeiji = tvLeiji;
    this.tvZuori = tvZuori;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false so the addView call below does the attaching. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPowerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // If tv_leiji is missing, rv_his is found, the break leaves id as R.id.tv_leiji, and tv_zuori
    // is never looked up.
    missingId: {
      id = R.id.rv_his;
      @NonNull RecyclerView rvHis;
      rvHis = rootView.findViewById(id);
      if (rvHis == null) {
        break missingId;
      }

      id = R.id.tv_leiji;
      @NonNull TextView tvLeiji;
      tvLeiji = rootView.findViewById(id);
      if (tvLeiji == null) {
        break missingId;
      }

      id = R.id.tv_zuori;
      @NonNull TextView tvZuori;
      tvZuori = rootView.findViewById(id);
      if (tvZuori == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityMyPowerBinding((LinearLayout) rootView, rvHis, tvLeiji, tvZuori);
    }
    // Reached only via a break. The message names the missing ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
