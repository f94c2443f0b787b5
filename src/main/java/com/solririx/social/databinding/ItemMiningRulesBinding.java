/*
 * Binds the item_mining_rules layout, whose one required child is the TextView itemMRulesTitleTv,
 * either by inflating the layout or by wrapping an existing root, and throws naming the id if that
 * child is absent.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ItemMiningRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMRulesTitleTv;

  private ItemMiningRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemMRulesTitleTv) {
    this.rootView = rootView;
    this.itemMRulesTitleTv = itemMRulesTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiningRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiningRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done by addView below, so the holder always wraps the
    // inflated root, not the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mining_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiningRulesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.itemMRulesTitleTv;
      TextView itemMRulesTitleTv = rootView.findViewById(id);
      if (itemMRulesTitleTv == null) {
        break missingId;
      }

      // Reached only when the title lookup found a view; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemMiningRulesBinding((ConstraintLayout) rootView, itemMRulesTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
