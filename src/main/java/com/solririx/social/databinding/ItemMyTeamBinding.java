/*
 * Gives typed access to the fourteen required children of the item_my_team layout. The inflate
 * methods inflate that layout and delegate to bind, while bind can also wrap a root the caller
 * inflated itself. bind looks the children up by id one after another and constructs the holder
 * only once all fourteen are found. The first missing one aborts the bind with an exception naming
 * its id. The holder keeps no other state, and its final fields never change after construction.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;
import com.solririx.utils.view.CircleImageView;

public final class ItemMyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView itemTeamActiveNumTv;

  @NonNull
  public final CircleImageView itemTeamHeadImg;

  @NonNull
  public final TextView itemTeamInviteNumTv;

  /**
   * Declared as plain View, so whatever view class carries this id in the layout passes the
   * lookup; callers needing a subtype must cast it themselves.
   */
  @NonNull
  public final View itemTeamLine;

  @NonNull
  public final TextView itemTeamNumTv;

  @NonNull
  public final TextView itemTeamOwnerNameTv;

  @NonNull
  public final TextView itemTeamPersonActiveNumTv;

  @NonNull
  public final TextView itemTeamPhoneTv;

  @NonNull
  public final TextView itemTeamSignTv;

  @NonNull
  public final TextView itemTeamSocietyActiveNumTv;

  @NonNull
  public final TextView itemTeamTimeTv;

  /**
   * Also a plain View, and a separate id from itemTeamLine; bind requires both to be present.
   */
  @NonNull
  public final View line;

  /**
   * Private: instances come only from bind, which passes in views it has already checked for null.
   */
  private ItemMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull TextView itemTeamActiveNumTv,
      @NonNull CircleImageView itemTeamHeadImg, @NonNull TextView itemTeamInviteNumTv,
      @NonNull View itemTeamLine, @NonNull TextView itemTeamNumTv,
      @NonNull TextView itemTeamOwnerNameTv, @NonNull TextView itemTeamPersonActiveNumTv,
      @NonNull TextView itemTeamPhoneTv, @NonNull TextView itemTeamSignTv,
      @NonNull TextView itemTeamSocietyActiveNumTv, @NonNull TextView itemTeamTimeTv,
      @NonNull View line) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.itemTeamActiveNumTv = itemTeamActiveNumTv;
    this.itemTeamHeadImg = itemTeamHeadImg;
    this.itemTeamInviteNumTv = itemTeamInviteNumTv;
    this.itemTeamLine = itemTeamLine;
    this.itemTeamNumTv = itemTeamNumTv;
    this.itemTeamOwnerNameTv = itemTeamOwnerNameTv;
    this.itemTeamPersonActiveNumTv = itemTeamPersonActiveNumTv;
    this.itemTeamPhoneTv = itemTeamPhoneTv;
    this.itemTeamSignTv = itemTeamSignTv;
    this.itemTeamSocietyActiveNumTv = itemTeamSocietyActiveNumTv;
    this.itemTeamTimeTv = itemTeamTimeTv;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the root take the parent's layout params while bind
    // still wraps the root. If attachToParent is true, the parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks to the throw. If itemTeamInviteNumTv
    // is missing, four lookups succeed, id holds R.id.itemTeamInviteNumTv, and the remaining nine
    // are never tried.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.itemTeamActiveNumTv;
      TextView itemTeamActiveNumTv = rootView.findViewById(id);
      if (itemTeamActiveNumTv == null) {
        break missingId;
      }

      id = R.id.itemTeamHeadImg;
      CircleImageView itemTeamHeadImg = rootView.findViewById(id);
      if (itemTeamHeadImg == null) {
        break missingId;
      }

      id = R.id.itemTeamInviteNumTv;
      TextView itemTeamInviteNumTv = rootView.findViewById(id);
      if (itemTeamInviteNumTv == null) {
        break missingId;
      }

      id = R.id.itemTeamLine;
      // Assigned to View, so any view type is accepted here. The TextView lookups instead insert a
      // cast, and a mismatched view type there fails with ClassCastException.
      View itemTeamLine = rootView.findViewById(id);
      if (itemTeamLine == null) {
        break missingId;
      }

      id = R.id.itemTeamNumTv;
      TextView itemTeamNumTv = rootView.findViewById(id);
      if (itemTeamNumTv == null) {
        break missingId;
      }

      id = R.id.itemTeamOwnerNameTv;
      TextView itemTeamOwnerNameTv = rootView.findViewById(id);
      if (itemTeamOwnerNameTv == null) {
        break missingId;
      }

      id = R.id.itemTeamPersonActiveNumTv;
      TextView itemTeamPersonActiveNumTv = rootView.findViewById(id);
      if (itemTeamPersonActiveNumTv == null) {
        break missingId;
      }

      id = R.id.itemTeamPhoneTv;
      TextView itemTeamPhoneTv = rootView.findViewById(id);
      if (itemTeamPhoneTv == null) {
        break missingId;
      }

      id = R.id.itemTeamSignTv;
      TextView itemTeamSignTv = rootView.findViewById(id);
      if (itemTeamSignTv == null) {
        break missingId;
      }

      id = R.id.itemTeamSocietyActiveNumTv;
      TextView itemTeamSocietyActiveNumTv = rootView.findViewById(id);
      if (itemTeamSocietyActiveNumTv == null) {
        break missingId;
      }

      id = R.id.itemTeamTimeTv;
      TextView itemTeamTimeTv = rootView.findViewById(id);
      if (itemTeamTimeTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemMyTeamBinding((ConstraintLayout) rootView, imageView, imageView2,
          itemTeamActiveNumTv, itemTeamHeadImg, itemTeamInviteNumTv, itemTeamLine, itemTeamNumTv,
          itemTeamOwnerNameTv, itemTeamPersonActiveNumTv, itemTeamPhoneTv, itemTeamSignTv,
          itemTeamSocietyActiveNumTv, itemTeamTimeTv, line);
    }
    // Resolved only on failure, turning the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
