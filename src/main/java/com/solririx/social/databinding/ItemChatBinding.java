/*
 * Binds the item_chat layout to typed fields for its root LinearLayout and nine children: two
 * numbered sets of ImageView, container, CircleImageView and TextView, plus the plain View v_line.
 * Inflation from either overload ends in bind, which checks all nine ids before constructing, so a
 * built instance never holds a null view.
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

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final LinearLayout llChat1;

  /**
   * Declared as RelativeLayout while llChat1 is a LinearLayout; bind assigns the ll_chat2 lookup
   * to this type, so that view must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llChat2;

  @NonNull
  public final CircleImageView mineHeadImg1;

  @NonNull
  public final CircleImageView mineHeadImg2;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull LinearLayout llChat1, @NonNull RelativeLayout llChat2,
      @NonNull CircleImageView mineHeadImg1, @NonNull CircleImageView mineHeadImg2,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.llChat1 = llChat1;
    this.llChat2 = llChat2;
    this.mineHeadImg1 = mineHeadImg1;
    this.mineHeadImg2 = mineHeadImg2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but attached separately, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow field order: iv_img1, iv_img2, ll_chat1, ll_chat2, mineHeadImg1,
    // mineHeadImg2, tv_content1, tv_content2, v_line; e.g. with ll_chat2 and v_line both missing,
    // id stops at ll_chat2 and that name is reported.
    missingId: {
      id = R.id.iv_img1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.ll_chat1;
      LinearLayout llChat1 = rootView.findViewById(id);
      if (llChat1 == null) {
        break missingId;
      }

      id = R.id.ll_chat2;
      RelativeLayout llChat2 = rootView.findViewById(id);
      if (llChat2 == null) {
        break missingId;
      }

      id = R.id.mineHeadImg1;
      CircleImageView mineHeadImg1 = rootView.findViewById(id);
      if (mineHeadImg1 == null) {
        break missingId;
      }

      id = R.id.mineHeadImg2;
      CircleImageView mineHeadImg2 = rootView.findViewById(id);
      if (mineHeadImg2 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ItemChatBinding((LinearLayout) rootView, ivImg1, ivImg2, llChat1, llChat2,
          mineHeadImg1, mineHeadImg2, tvContent1, tvContent2, vLine);
    }
    // Reaching here means a break fired; id holds the failed lookup, and getResourceName turns it
    // into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
