/*
 * Binds the item_chat_list layout to typed fields for its root RelativeLayout, the mineHeadImg
 * CircleImageView and the tv_chat_num, tv_content, tv_nick and tv_time TextViews. Each inflate
 * overload produces a root view and passes it to bind, which resolves all five children by id and
 * either returns a full instance or throws naming the first that is absent.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;
import com.solririx.utils.view.CircleImageView;

public final class ItemChatListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView mineHeadImg;

  @NonNull
  public final TextView tvChatNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, so every argument has been found and checked.
   */
  private ItemChatListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView mineHeadImg, @NonNull TextView tvChatNum,
      @NonNull TextView tvContent, @NonNull TextView tvNick, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.mineHeadImg = mineHeadImg;
    this.tvChatNum = tvChatNum;
    this.tvContent = tvContent;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created standalone and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The five lookups run in field order; a null at, say, tv_nick breaks out after three
    // successes with id set to tv_nick.
    missingId: {
      id = R.id.mineHeadImg;
      CircleImageView mineHeadImg = rootView.findViewById(id);
      if (mineHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_chat_num;
      TextView tvChatNum = rootView.findViewById(id);
      if (tvChatNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root passed in must itself be a RelativeLayout or this cast throws.
      return new ItemChatListBinding((RelativeLayout) rootView, mineHeadImg, tvChatNum, tvContent,
          tvNick, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
