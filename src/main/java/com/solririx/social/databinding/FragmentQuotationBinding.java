/*
 * Binds the fragment_quotation layout: inflate builds a LinearLayout-rooted tree and bind finds
 * its single RecyclerView by id. The binding exposes that list as rvQuotation and the root through
 * getRoot. A missing list makes bind throw, naming the id.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class FragmentQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvQuotation;

  private FragmentQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvQuotation) {
    this.rootView = rootView;
    this.rvQuotation = rvQuotation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup, the only way out through the break is a missing rv_quotation.
    missingId: {
      id = R.id.rv_quotation;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment.
      RecyclerView rvQuotation = rootView.findViewById(id);
      if (rvQuotation == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentQuotationBinding((LinearLayout) rootView, rvQuotation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
