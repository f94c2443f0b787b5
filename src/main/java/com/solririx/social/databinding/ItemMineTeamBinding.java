/*
 * Holds direct references to the children of the item_mine_team layout, so callers can fill them
 * without searching the view tree again. An inflate method inflates the layout and passes its root
 * to bind, or a caller can run bind on a root already inflated from that layout. bind looks up
 * each required child by id in a fixed order. It either builds the holder with all nine children
 * or throws, naming the first id it failed to find. Every field is final and set once in the
 * private constructor, so a holder always points at the same views.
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

public final class ItemMineTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemTeamHeadImg;

  @NonNull
  public final TextView itemTeamHuoyueTv;

  @NonNull
  public final TextView itemTeamNumTv;

  @NonNull
  public final TextView itemTeamOrderNumTv;

  @NonNull
  public final TextView itemTeamOwnerNameTv;

  @NonNull
  public final ImageView itemTeamPhoneImg;

  @NonNull
  public final TextView itemTeamPhoneTv;

  @NonNull
  public final ImageView itemTeamTimeImg;

  @NonNull
  public final TextView itemTeamTimeTv;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what keeps the
   * NonNull fields from ever holding null.
   */
  private ItemMineTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemTeamHeadImg, @NonNull TextView itemTeamHuoyueTv,
      @NonNull TextView itemTeamNumTv, @NonNull TextView itemTeamOrderNumTv,
      @NonNull TextView itemTeamOwnerNameTv, @NonNull ImageView itemTeamPhoneImg,
      @NonNull TextView itemTeamPhoneTv, @NonNull ImageView itemTeamTimeImg,
      @NonNull TextView itemTeamTimeTv) {
    this.rootView = rootView;
    this.itemTeamHeadImg = itemTeamHeadImg;
    this.itemTeamHuoyueTv = itemTeamHuoyueTv;
    this.itemTeamNumTv = itemTeamNumTv;
    this.itemTeamOrderNumTv = itemTeamOrderNumTv;
    this.itemTeamOwnerNameTv = itemTeamOwnerNameTv;
    this.itemTeamPhoneImg = itemTeamPhoneImg;
    this.itemTeamPhoneTv = itemTeamPhoneTv;
    this.itemTeamTimeImg = itemTeamTimeImg;
    this.itemTeamTimeTv = itemTeamTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against and
    // are dropped, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach stays false, so the root gets layout params from the parent
    // and bind still receives the root itself. A true attachToParent needs a non-null parent
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_mine_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set. For example, if itemTeamOrderNumTv is absent, the first three lookups pass and
    // the message names that fourth id.
    missingId: {
      id = R.id.itemTeamHeadImg;
      CircleImageView itemTeamHeadImg = rootView.findViewById(id);
      if (itemTeamHeadImg == null) {
        break missingId;
      }

      id = R.id.itemTeamHuoyueTv;
      TextView itemTeamHuoyueTv = rootView.findViewById(id);
      if (itemTeamHuoyueTv == null) {
        break missingId;
      }

      id = R.id.itemTeamNumTv;
      TextView itemTeamNumTv = rootView.findViewById(id);
      if (itemTeamNumTv == null) {
        break missingId;
      }

      id = R.id.itemTeamOrderNumTv;
      TextView itemTeamOrderNumTv = rootView.findViewById(id);
      if (itemTeamOrderNumTv == null) {
        break missingId;
      }

      id = R.id.itemTeamOwnerNameTv;
      TextView itemTeamOwnerNameTv = rootView.findViewById(id);
      if (itemTeamOwnerNameTv == null) {
        break missingId;
      }

      id = R.id.itemTeamPhoneImg;
      ImageView itemTeamPhoneImg = rootView.findViewById(id);
      if (itemTeamPhoneImg == null) {
        break missingId;
      }

      id = R.id.itemTeamPhoneTv;
      TextView itemTeamPhoneTv = rootView.findViewById(id);
      if (itemTeamPhoneTv == null) {
        break missingId;
      }

      id = R.id.itemTeamTimeImg;
      ImageView itemTeamTimeImg = rootView.findViewById(id);
      if (itemTeamTimeImg == null) {
        break missingId;
      }

      id = R.id.itemTeamTimeTv;
      TextView itemTeamTimeTv = rootView.findViewById(id);
      if (itemTeamTimeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemMineTeamBinding((ConstraintLayout) rootView, itemTeamHeadImg, itemTeamHuoyueTv,
          itemTeamNumTv, itemTeamOrderNumTv, itemTeamOwnerNameTv, itemTeamPhoneImg, itemTeamPhoneTv,
          itemTeamTimeImg, itemTeamTimeTv);
    }
    // Runs only on failure and turns the numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
