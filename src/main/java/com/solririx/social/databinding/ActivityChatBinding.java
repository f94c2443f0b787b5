/*
 * Binds the activity_chat layout, a RelativeLayout root, to nine typed fields: an EditText, a
 * LinearLayout, five RelativeLayouts, a RecyclerView and a TextView. inflate creates the tree and
 * passes its root to bind. bind resolves each child in a fixed order and takes one field, rlChat,
 * straight from the root instead of looking it up. Only a fully resolved set reaches the private
 * constructor, so every public field is non-null once a binding exists.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Same object as the one returned by getRoot, as bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlRv;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RecyclerView rvChatHis;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only caller is bind; rootView and rlChat arrive as the same reference.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlChat,
      @NonNull RelativeLayout rlPic, @NonNull RelativeLayout rlRv, @NonNull RelativeLayout rlSend,
      @NonNull RecyclerView rvChatHis, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llMore = llMore;
    this.rlBack = rlBack;
    this.rlChat = rlChat;
    this.rlPic = rlPic;
    this.rlRv = rlRv;
    this.rlSend = rlSend;
    this.rvChatHis = rvChatHis;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params because of false. With attachToParent true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, and the chain stops at the first null, leaving later views
      // unchecked.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      // rl_chat is the root view itself.
      RelativeLayout rlChat = (RelativeLayout) rootView;

      id = R.id.rl_pic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.rl_rv;
      RelativeLayout rlRv = rootView.findViewById(id);
      if (rlRv == null) {
        break missingId;
      }

      id = R.id.rl_send;
      RelativeLayout rlSend = rootView.findViewById(id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rv_chat_his;
      RecyclerView rvChatHis = rootView.findViewById(id);
      if (rvChatHis == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here. This cast cannot fail, since the same cast already
      // succeeded for rlChat.
      return new ActivityChatBinding((RelativeLayout) rootView, etContent, llMore, rlBack, rlChat,
          rlPic, rlRv, rlSend, rvChatHis, tvTitle);
    }
    // If rl_pic is absent, id was last set to R.id.rl_pic. It does not hold rl_chat, because the
    // root step in between never touched id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
