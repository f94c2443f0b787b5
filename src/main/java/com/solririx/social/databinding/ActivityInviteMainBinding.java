/*
 * Gives typed references to six views of activity_invite_main: an AppCompatTextView, two
 * TextViews, an AppCompatImageView, an AppCompatButton and a RecyclerView, all under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the children in the order the constructor takes them, and the first missing one ends
 * the search with an exception. findViewById is generic, so each result is cast to the local's
 * declared type on assignment, and a view of another class surfaces as a ClassCastException at
 * that lookup.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityInviteMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view in the layout must be that class or a subclass, or
   * its assignment in bind throws.
   */
  @NonNull
  public final AppCompatTextView inviteCodeTv;

  @NonNull
  public final TextView inviteCopyTv;

  @NonNull
  public final AppCompatImageView inviteQrCodeImg;

  @NonNull
  public final AppCompatButton inviteShareBtn;

  @NonNull
  public final RecyclerView rvInviteHis;

  @NonNull
  public final TextView tvInviteNum;

  /**
   * Argument order here must match the single call in bind, since several parameters share the
   * type TextView and a swap would still compile.
   */
  private ActivityInviteMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView inviteCodeTv, @NonNull TextView inviteCopyTv,
      @NonNull AppCompatImageView inviteQrCodeImg, @NonNull AppCompatButton inviteShareBtn,
      @NonNull RecyclerView rvInviteHis, @NonNull TextView tvInviteNum) {
    this.rootView = rootView;
    this.inviteCodeTv = inviteCodeTv;
    this.inviteCopyTv = inviteCopyTv;
    this.inviteQrCodeImg = inviteQrCodeImg;
    this.inviteShareBtn = inviteShareBtn;
    this.rvInviteHis = rvInviteHis;
    this.tvInviteNum = tvInviteNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the next step does it only on request, and then the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_invite_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // There are six lookups; e.g. if inviteQrCodeImg is missing, inviteShareBtn, rv_invite_his and
    // tv_invite_num are never looked up, and id holds R.id.inviteQrCodeImg.
    missingId: {
      id = R.id.inviteCodeTv;
      AppCompatTextView inviteCodeTv = rootView.findViewById(id);
      if (inviteCodeTv == null) {
        break missingId;
      }

      id = R.id.inviteCopyTv;
      TextView inviteCopyTv = rootView.findViewById(id);
      if (inviteCopyTv == null) {
        break missingId;
      }

      id = R.id.inviteQrCodeImg;
      AppCompatImageView inviteQrCodeImg = rootView.findViewById(id);
      if (inviteQrCodeImg == null) {
        break missingId;
      }

      id = R.id.inviteShareBtn;
      AppCompatButton inviteShareBtn = rootView.findViewById(id);
      if (inviteShareBtn == null) {
        break missingId;
      }

      id = R.id.rv_invite_his;
      RecyclerView rvInviteHis = rootView.findViewById(id);
      if (rvInviteHis == null) {
        break missingId;
      }

      id = R.id.tv_invite_num;
      TextView tvInviteNum = rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root class throws here after all six
      // lookups succeed.
      return new ActivityInviteMainBinding((LinearLayout) rootView, inviteCodeTv, inviteCopyTv,
          inviteQrCodeImg, inviteShareBtn, rvInviteHis, tvInviteNum);
    }
    // Builds the message from the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
