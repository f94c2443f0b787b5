/*
 * Binds the views of the activity_quotation_detail layout to typed final fields, so callers reach
 * the chart, logos, price, high/low and range texts without repeated lookups. The two inflate
 * methods load the layout and pass its root to bind, and a caller can also hand an already
 * inflated root straight to bind. bind looks up seventeen required child views by id in a fixed
 * order. It either builds the binding from all of them or throws, naming the first id it could not
 * find. The layout root must be a LinearLayout, because bind casts it to that type.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;
import com.solririx.utils.view.CircleImageView;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Instances come only from bind, so every public field of a constructed binding refers to a view
 * that was found under the root.
 */
public final class ActivityQuotationDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the LinearLayout that bind cast the root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivCoinLogoTitle;

  @NonNull
  public final ImageView ivRangeLogo;

  /**
   * Chart view from the charting library, found by the camelCase id lineChart while the other
   * fields use snake_case ids.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tv15min;

  @NonNull
  public final TextView tv1hour;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRangeHour;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private, so that only bind can create a binding, after it has checked each lookup. The
   * argument order must match the call in bind: many parameters share the TextView type, so
   * swapping two of them would still compile but wire the wrong views.
   */
  private ActivityQuotationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivCoinLogoTitle, @NonNull ImageView ivRangeLogo,
      @NonNull LineChart lineChart, @NonNull RelativeLayout rlBack, @NonNull TextView tv15min,
      @NonNull TextView tv1hour, @NonNull TextView tvDay, @NonNull TextView tvHigh,
      @NonNull TextView tvLow, @NonNull TextView tvMonth, @NonNull TextView tvPrice,
      @NonNull TextView tvRange, @NonNull TextView tvRangeHour, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvValue, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivCoinLogoTitle = ivCoinLogoTitle;
    this.ivRangeLogo = ivRangeLogo;
    this.lineChart = lineChart;
    this.rlBack = rlBack;
    this.tv15min = tv15min;
    this.tv1hour = tv1hour;
    this.tvDay = tvDay;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMonth = tvMonth;
    this.tvPrice = tvPrice;
    this.tvRange = tvRange;
    this.tvRangeHour = tvRangeHour;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvValue = tvValue;
    this.tvWeek = tvWeek;
  }

  /**
   * Returns the same root instance that bind received and does no new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent, so the root is attached nowhere and takes no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityQuotationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment, so the inflater returns the layout's own root and not the
    // parent; a non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_quotation_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotationDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labelled block, skips the constructor call and falls
    // through to the throw; reaching the return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.iv_coin_logo_title;
      // findViewById searches rootView and its descendants and returns a generic type, so a view
      // of some other class under this id raises ClassCastException here instead of giving null.
      CircleImageView ivCoinLogoTitle = rootView.findViewById(id);
      if (ivCoinLogoTitle == null) {
        break missingId;
      }

      id = R.id.iv_range_logo;
      ImageView ivRangeLogo = rootView.findViewById(id);
      if (ivRangeLogo == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_15min;
      TextView tv15min = rootView.findViewById(id);
      if (tv15min == null) {
        break missingId;
      }

      id = R.id.tv_1hour;
      TextView tv1hour = rootView.findViewById(id);
      if (tv1hour == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = rootView.findViewById(id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_range_hour;
      TextView tvRangeHour = rootView.findViewById(id);
      if (tvRangeHour == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other root type throws
      // ClassCastException even when every child id was found.
      return new ActivityQuotationDetailBinding((LinearLayout) rootView, ivCoinLogoTitle,
          ivRangeLogo, lineChart, rlBack, tv15min, tv1hour, tvDay, tvHigh, tvLow, tvMonth, tvPrice,
          tvRange, tvRangeHour, tvTitle, tvTitle2, tvValue, tvWeek);
    }
    // Example: if the first five lookups succeed and tv_1hour is absent, id holds R.id.tv_1hour
    // and getResourceName returns the full name ending in id/tv_1hour, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
