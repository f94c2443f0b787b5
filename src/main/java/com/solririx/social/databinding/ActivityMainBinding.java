/*
 * Collects twenty views from the activity_main layout into final fields: eight ImageViews, six
 * LinearLayouts, a RelativeLayout, a FrameLayout and four TextViews, all beneath a RelativeLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by ID in one fixed order, stopping at the first missing one and throwing with its resource
 * name. A binding is built through the private constructor only when all twenty lookups succeed.
 * Each field keeps a reference to a view inside the layout tree rather than a copy, so changes
 * made through a field act on the displayed view.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return that class directly instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlueDiamond;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivPulse;

  @NonNull
  public final ImageView ivShipin;

  @NonNull
  public final ImageView ivTuwen;

  @NonNull
  public final ImageView ivXianxia;

  @NonNull
  public final LinearLayout llBlueDiamond;

  @NonNull
  public final LinearLayout llClick;

  /**
   * Declared as RelativeLayout, unlike the LinearLayout fields beside it, so the view with ID
   * ll_click2 must be a RelativeLayout or a subclass, or bind throws ClassCastException at its
   * lookup.
   */
  @NonNull
  public final RelativeLayout llClick2;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llPulse;

  @NonNull
  public final LinearLayout llRelease;

  /**
   * Declared as FrameLayout, so the view with ID main_container must be a FrameLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView tvBlueDiamond;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvPulse;

  /**
   * Many parameters share a type (eight ImageViews, six LinearLayouts, four TextViews), so the
   * argument order in bind's single call must follow this list exactly, or fields would be mixed
   * up silently.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlueDiamond,
      @NonNull ImageView ivClose, @NonNull ImageView ivHome, @NonNull ImageView ivMy,
      @NonNull ImageView ivPulse, @NonNull ImageView ivShipin, @NonNull ImageView ivTuwen,
      @NonNull ImageView ivXianxia, @NonNull LinearLayout llBlueDiamond,
      @NonNull LinearLayout llClick, @NonNull RelativeLayout llClick2, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMy, @NonNull LinearLayout llPulse, @NonNull LinearLayout llRelease,
      @NonNull FrameLayout mainContainer, @NonNull TextView tvBlueDiamond,
      @NonNull TextView tvHome, @NonNull TextView tvMy, @NonNull TextView tvPulse) {
    this.rootView = rootView;
    this.ivBlueDiamond = ivBlueDiamond;
    this.ivClose = ivClose;
    this.ivHome = ivHome;
    this.ivMy = ivMy;
    this.ivPulse = ivPulse;
    this.ivShipin = ivShipin;
    this.ivTuwen = ivTuwen;
    this.ivXianxia = ivXianxia;
    this.llBlueDiamond = llBlueDiamond;
    this.llClick = llClick;
    this.llClick2 = llClick2;
    this.llHome = llHome;
    this.llMy = llMy;
    this.llPulse = llPulse;
    this.llRelease = llRelease;
    this.mainContainer = mainContainer;
    this.tvBlueDiamond = tvBlueDiamond;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
    this.tvPulse = tvPulse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens below only when
    // requested, and then the parent must be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Twenty lookups run in the order listed; e.g. if ll_home is absent, the seven lookups after
    // it never run, and id holds R.id.ll_home when the block exits.
    missingId: {
      id = R.id.iv_blue_diamond;
      ImageView ivBlueDiamond = rootView.findViewById(id);
      if (ivBlueDiamond == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = rootView.findViewById(id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_pulse;
      ImageView ivPulse = rootView.findViewById(id);
      if (ivPulse == null) {
        break missingId;
      }

      id = R.id.iv_shipin;
      ImageView ivShipin = rootView.findViewById(id);
      if (ivShipin == null) {
        break missingId;
      }

      id = R.id.iv_tuwen;
      ImageView ivTuwen = rootView.findViewById(id);
      if (ivTuwen == null) {
        break missingId;
      }

      id = R.id.iv_xianxia;
      ImageView ivXianxia = rootView.findViewById(id);
      if (ivXianxia == null) {
        break missingId;
      }

      id = R.id.ll_blue_diamond;
      LinearLayout llBlueDiamond = rootView.findViewById(id);
      if (llBlueDiamond == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_click2;
      RelativeLayout llClick2 = rootView.findViewById(id);
      if (llClick2 == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_pulse;
      LinearLayout llPulse = rootView.findViewById(id);
      if (llPulse == null) {
        break missingId;
      }

      id = R.id.ll_release;
      LinearLayout llRelease = rootView.findViewById(id);
      if (llRelease == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tv_blue_diamond;
      TextView tvBlueDiamond = rootView.findViewById(id);
      if (tvBlueDiamond == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      TextView tvPulse = rootView.findViewById(id);
      if (tvPulse == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all twenty
      // lookups have succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, ivBlueDiamond, ivClose, ivHome,
          ivMy, ivPulse, ivShipin, ivTuwen, ivXianxia, llBlueDiamond, llClick, llClick2, llHome,
          llMy, llPulse, llRelease, mainContainer, tvBlueDiamond, tvHome, tvMy, tvPulse);
    }
    // Only one ID is reported even when several views are missing, because the search stops at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
