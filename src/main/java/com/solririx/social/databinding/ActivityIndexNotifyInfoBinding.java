/*
 * Holds the two TextViews of the activity_index_notify_info layout under a LinearLayout root.
 * Callers get an instance from either inflate overload, or by passing an already inflated root to
 * bind. Every path ends in bind. bind finds notifyTitle and then notifyTv, and throws with the
 * absent view's resource name if either is missing.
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

public final class ActivityIndexNotifyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notifyTitle;

  @NonNull
  public final TextView notifyTv;

  /**
   * Private, so both TextViews are guaranteed found before an instance exists.
   */
  private ActivityIndexNotifyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notifyTitle, @NonNull TextView notifyTv) {
    this.rootView = rootView;
    this.notifyTitle = notifyTitle;
    this.notifyTv = notifyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexNotifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexNotifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.activity_index_notify_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexNotifyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookup order decides which ID is reported: if both views are missing, notifyTitle is checked
    // first, so the message names notifyTitle and notifyTv is never looked up.
    missingId: {
      id = R.id.notifyTitle;
      TextView notifyTitle = rootView.findViewById(id);
      if (notifyTitle == null) {
        break missingId;
      }

      id = R.id.notifyTv;
      TextView notifyTv = rootView.findViewById(id);
      if (notifyTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new ActivityIndexNotifyInfoBinding((LinearLayout) rootView, notifyTitle, notifyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
