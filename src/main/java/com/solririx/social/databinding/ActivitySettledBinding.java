/*
 * Binds the activity_settled layout's search field, three images, a linear container, a back
 * container and three lists to typed final fields, under a scrolling root. The inflate methods
 * load the layout and pass its root to bind. bind checks each of the nine required ids in order
 * and either builds the binding or throws with the name of the first missing one. The root must be
 * a NestedScrollView, because bind casts it.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivitySettledBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot with the NestedScrollView type it was cast to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivSe;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * bind sets no adapter or layout manager on the three lists, so a caller must supply both before
   * any of them shows items.
   */
  @NonNull
  public final RecyclerView rvCityHot;

  @NonNull
  public final RecyclerView rvCityOther;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Only bind calls this, so each argument is a view already found under the root; the three
   * RecyclerView parameters sit side by side, and swapping two of them would still compile.
   */
  private ActivitySettledBinding(@NonNull NestedScrollView rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivHot, @NonNull ImageView ivOther, @NonNull ImageView ivSe,
      @NonNull LinearLayout llNormal, @NonNull RelativeLayout rlBack,
      @NonNull RecyclerView rvCityHot, @NonNull RecyclerView rvCityOther,
      @NonNull RecyclerView rvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivHot = ivHot;
    this.ivOther = ivOther;
    this.ivSe = ivSe;
    this.llNormal = llNormal;
    this.rlBack = rlBack;
    this.rvCityHot = rvCityHot;
    this.rvCityOther = rvCityOther;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error path can name whichever view was missing.
    int id;
    // A null from any lookup breaks to the code after this block, so the constructor runs only
    // when all nine views were found.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = rootView.findViewById(id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_se;
      ImageView ivSe = rootView.findViewById(id);
      if (ivSe == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_city_hot;
      RecyclerView rvCityHot = rootView.findViewById(id);
      if (rvCityHot == null) {
        break missingId;
      }

      id = R.id.rv_city_other;
      RecyclerView rvCityOther = rootView.findViewById(id);
      if (rvCityOther == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException for any other root type, after all
      // nine lookups have passed.
      return new ActivitySettledBinding((NestedScrollView) rootView, etSearch, ivHot, ivOther, ivSe,
          llNormal, rlBack, rvCityHot, rvCityOther, rvSearch);
    }
    // Example: if the first eight lookups succeed and rv_search is absent, id is still
    // R.id.rv_search, and the message ends with its full resource name ending in id/rv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
