/*
 * Binds the activity_index_notificaiton layout, a LinearLayout root holding one RecyclerView. The
 * inflate overloads delegate to bind. bind performs a single ID lookup and either wraps the root
 * and the list together or throws with the resource name of the missing ID.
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

public final class ActivityIndexNotificaitonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notificationRv;

  /**
   * Private; bind is the only caller, so notificationRv is non-null in any instance.
   */
  private ActivityIndexNotificaitonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView notificationRv) {
    this.rootView = rootView;
    this.notificationRv = notificationRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexNotificaitonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexNotificaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even with a parent; attaching happens in the next step only
    // when the flag is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_index_notificaiton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexNotificaitonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // With only one lookup, the block exits early only when notificationRv is absent, so the error
    // path always reports R.id.notificationRv.
    missingId: {
      id = R.id.notificationRv;
      RecyclerView notificationRv = rootView.findViewById(id);
      if (notificationRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityIndexNotificaitonBinding((LinearLayout) rootView, notificationRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
