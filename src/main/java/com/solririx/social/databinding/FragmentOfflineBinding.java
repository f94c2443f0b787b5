/*
 * Binds the views of the fragment_offline layout, whose root is a LinearLayout: inflate builds the
 * tree and calls bind, which finds seven child views by id and stores them in public final fields.
 * bind returns only when every view is present and otherwise throws, naming the first missing id.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class FragmentOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFriends;

  /**
   * Typed as plain View, so any view class placed under this id in the layout will bind.
   */
  @NonNull
  public final View vChat;

  @NonNull
  public final View vFriends;

  private FragmentOfflineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llFriends, @NonNull FrameLayout mainContainer,
      @NonNull TextView tvChat, @NonNull TextView tvFriends, @NonNull View vChat,
      @NonNull View vFriends) {
    this.rootView = rootView;
    this.llChat = llChat;
    this.llFriends = llFriends;
    this.mainContainer = mainContainer;
    this.tvChat = tvChat;
    this.tvFriends = tvFriends;
    this.vChat = vChat;
    this.vFriends = vFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the parent passed here also supplies the root's
   * layout params even when nothing is attached.
   */
  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id set to the lookup that just failed, which the code after this block
    // turns into the error message.
    missingId: {
      id = R.id.ll_chat;
      LinearLayout llChat = rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_friends;
      LinearLayout llFriends = rootView.findViewById(id);
      if (llFriends == null) {
        break missingId;
      }

      id = R.id.main_container;
      // mainContainer must be a FrameLayout; a view of another class under main_container throws
      // ClassCastException on this assignment.
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = rootView.findViewById(id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.v_chat;
      // Because the target type is View, only a missing id can fail here, never a class mismatch.
      View vChat = rootView.findViewById(id);
      if (vChat == null) {
        break missingId;
      }

      id = R.id.v_friends;
      View vFriends = rootView.findViewById(id);
      if (vFriends == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentOfflineBinding((LinearLayout) rootView, llChat, llFriends, mainContainer,
          tvChat, tvFriends, vChat, vFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
