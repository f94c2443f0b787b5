/*
 * Gives typed access to the fragment_friends layout under a CoordinatorLayout root. It exposes a
 * LinearLayout llTuijian, a RecyclerView rvContract, five TextViews and a SideBarView viewSidebar
 * imported from com.solririx.social.offline.view. inflate creates the view tree and passes its
 * root to bind, which resolves all eight ids in declaration order. It constructs the binding only
 * when none is missing, so every public field is final and non-null for the life of an instance.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;
import com.solririx.social.offline.view.SideBarView;

public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llTuijian;

  @NonNull
  public final RecyclerView rvContract;

  @NonNull
  public final TextView tvFensi;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTuijian;

  /**
   * Typed as SideBarView, so the view under viewSidebar in the layout must be that class or a
   * subclass; otherwise the implicit cast of findViewById's result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SideBarView viewSidebar;

  private FragmentFriendsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llTuijian, @NonNull RecyclerView rvContract,
      @NonNull TextView tvFensi, @NonNull TextView tvGuanzhu, @NonNull TextView tvNodata,
      @NonNull TextView tvStart, @NonNull TextView tvTuijian, @NonNull SideBarView viewSidebar) {
    this.rootView = rootView;
    this.llTuijian = llTuijian;
    this.rvContract = rvContract;
    this.tvFensi = tvFensi;
    this.tvGuanzhu = tvGuanzhu;
    this.tvNodata = tvNodata;
    this.tvStart = tvStart;
    this.tvTuijian = tvTuijian;
    this.viewSidebar = viewSidebar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated CoordinatorLayout as the return value. Attaching, when
    // asked, happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_tuijian;
      LinearLayout llTuijian = rootView.findViewById(id);
      if (llTuijian == null) {
        break missingId;
      }

      id = R.id.rv_contract;
      RecyclerView rvContract = rootView.findViewById(id);
      if (rvContract == null) {
        break missingId;
      }

      id = R.id.tv_fensi;
      TextView tvFensi = rootView.findViewById(id);
      if (tvFensi == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tuijian;
      TextView tvTuijian = rootView.findViewById(id);
      if (tvTuijian == null) {
        break missingId;
      }

      // Unlike the snake_case ids above, this id is camelCase, since R.id names mirror the ids as
      // written in the layout. It is checked last, so a missing sidebar is reported only when the
      // other seven ids resolved.
      id = R.id.viewSidebar;
      SideBarView viewSidebar = rootView.findViewById(id);
      if (viewSidebar == null) {
        break missingId;
      }

      return new FragmentFriendsBinding((CoordinatorLayout) rootView, llTuijian, rvContract,
          tvFensi, tvGuanzhu, tvNodata, tvStart, tvTuijian, viewSidebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
