/*
 * Binds the item_quotation layout, a LinearLayout root holding a CircleImageView and six
 * TextViews, to typed fields. inflate creates the layout and hands its root to bind. bind finds
 * each child by its snake_case id and stores it in the matching camelCase field, or it throws
 * naming the first id that is absent. Nothing is cached beyond the final fields set in the
 * constructor.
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
import com.solririx.utils.view.CircleImageView;

public final class ItemQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivCoinLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRangeHour;

  @NonNull
  public final TextView tvValue;

  private ItemQuotationBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivCoinLogo,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvPrice,
      @NonNull TextView tvRange, @NonNull TextView tvRangeHour, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivCoinLogo = ivCoinLogo;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvPrice = tvPrice;
    this.tvRange = tvRange;
    this.tvRangeHour = tvRangeHour;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by addView below rather than by the inflater, so bind always gets the root
    // itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuotationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Order decides only which id gets reported. If both tv_price and tv_value are absent, the
    // message names tv_price because it is tried first.
    missingId: {
      id = R.id.iv_coin_logo;
      CircleImageView ivCoinLogo = rootView.findViewById(id);
      if (ivCoinLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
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

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // raised here.
      return new ItemQuotationBinding((LinearLayout) rootView, ivCoinLogo, tvName, tvName2, tvPrice,
          tvRange, tvRangeHour, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
