/*
 * Binds the item_index_notification layout to typed fields for its root ConstraintLayout, the
 * arrow ImageView and two AppCompatTextViews, notificationTimeTv and notificationTitleTv. Either
 * inflate overload hands the inflated root to bind, which returns an instance only when all three
 * children exist.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ItemIndexNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as AppCompatTextView, so the view with this id must be that class or a subclass, or bind
   * fails on the assignment.
   */
  @NonNull
  public final AppCompatTextView notificationTimeTv;

  @NonNull
  public final AppCompatTextView notificationTitleTv;

  private ItemIndexNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull AppCompatTextView notificationTimeTv,
      @NonNull AppCompatTextView notificationTitleTv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.notificationTimeTv = notificationTimeTv;
    this.notificationTitleTv = notificationTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached until the check below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_index_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks arrow, then notificationTimeTv, then notificationTitleTv; the first null breaks out,
    // e.g. a missing notificationTimeTv skips the title lookup and is named in the message.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.notificationTimeTv;
      AppCompatTextView notificationTimeTv = rootView.findViewById(id);
      if (notificationTimeTv == null) {
        break missingId;
      }

      id = R.id.notificationTitleTv;
      AppCompatTextView notificationTitleTv = rootView.findViewById(id);
      if (notificationTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemIndexNotificationBinding((ConstraintLayout) rootView, arrow,
          notificationTimeTv, notificationTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
