/*
 * Binds the views of the fragment_mining_team layout to typed fields. inflate builds the view tree
 * from that layout and hands it to bind. bind looks up twenty-five child views by id under the
 * root and passes them, with the root, to the private constructor. Callers reach the views through
 * the public final fields and the root through getRoot. The private constructor is called only
 * from bind, with values bind has checked, so a binding never holds a null view. All work happens
 * once, when the binding is built.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;
import com.solririx.utils.view.MyProgressView;

/**
 * Immutable holder; each field is fixed at construction and refers to a view inside the tree
 * returned by getRoot, so the binding stays valid only as long as that tree is in use.
 */
public final class FragmentMiningTeamBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, kept under its narrower NestedScrollView type so getRoot
   * can return it without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MyProgressView mMLActivePb;

  @NonNull
  public final MyProgressView mMLJTeamActivePb;

  @NonNull
  public final MyProgressView mMLTeamActivePb;

  @NonNull
  public final TextView mMTActiveNumTittleTv;

  @NonNull
  public final TextView mMTActiveNumTv;

  @NonNull
  public final TextView mMTActiveTotalNumTv;

  @NonNull
  public final TextView mMTCouponBtn;

  @NonNull
  public final TextView mMTCouponConditionTv;

  @NonNull
  public final ConstraintLayout mMTOutCouponCl;

  @NonNull
  public final ConstraintLayout mMTOutPercentCl;

  @NonNull
  public final TextView mMTOutPercentTitle;

  @NonNull
  public final TextView mMTOutPercentTv;

  @NonNull
  public final TextView mMTOutStatusTv;

  @NonNull
  public final TextView mMTTeamActiveNumTittleTv;

  @NonNull
  public final TextView mMTTeamActiveNumTv;

  @NonNull
  public final TextView mMTTeamActiveTotalNumTv;

  /**
   * A constraint-layout Group applies visibility and elevation changes to the views it references
   * rather than containing them, so it is bound like any other view but does not parent its
   * members.
   */
  @NonNull
  public final Group mMTTeamJActiveGroup;

  @NonNull
  public final TextView mMTTeamJActiveNumTittleTv;

  @NonNull
  public final TextView mMTTeamJActiveNumTv;

  @NonNull
  public final TextView mMTTeamJActiveTotalNumTv;

  @NonNull
  public final TextView mMTUpdateAwardNum;

  @NonNull
  public final TextView mMTUpdateAwardTv;

  @NonNull
  public final TextView mMTUpdateName;

  @NonNull
  public final TextView mMTUpdateTitleTv;

  @NonNull
  public final TextView mMTUpdateUnit;

  /**
   * Takes already-checked views; callers go through bind or inflate, which guarantee every
   * argument is non-null before this runs.
   */
  private FragmentMiningTeamBinding(@NonNull NestedScrollView rootView,
      @NonNull MyProgressView mMLActivePb, @NonNull MyProgressView mMLJTeamActivePb,
      @NonNull MyProgressView mMLTeamActivePb, @NonNull TextView mMTActiveNumTittleTv,
      @NonNull TextView mMTActiveNumTv, @NonNull TextView mMTActiveTotalNumTv,
      @NonNull TextView mMTCouponBtn, @NonNull TextView mMTCouponConditionTv,
      @NonNull ConstraintLayout mMTOutCouponCl, @NonNull ConstraintLayout mMTOutPercentCl,
      @NonNull TextView mMTOutPercentTitle, @NonNull TextView mMTOutPercentTv,
      @NonNull TextView mMTOutStatusTv, @NonNull TextView mMTTeamActiveNumTittleTv,
      @NonNull TextView mMTTeamActiveNumTv, @NonNull TextView mMTTeamActiveTotalNumTv,
      @NonNull Group mMTTeamJActiveGroup, @NonNull TextView mMTTeamJActiveNumTittleTv,
      @NonNull TextView mMTTeamJActiveNumTv, @NonNull TextView mMTTeamJActiveTotalNumTv,
      @NonNull TextView mMTUpdateAwardNum, @NonNull TextView mMTUpdateAwardTv,
      @NonNull TextView mMTUpdateName, @NonNull TextView mMTUpdateTitleTv,
      @NonNull TextView mMTUpdateUnit) {
    this.rootView = rootView;
    this.mMLActivePb = mMLActivePb;
    this.mMLJTeamActivePb = mMLJTeamActivePb;
    this.mMLTeamActivePb = mMLTeamActivePb;
    this.mMTActiveNumTittleTv = mMTActiveNumTittleTv;
    this.mMTActiveNumTv = mMTActiveNumTv;
    this.mMTActiveTotalNumTv = mMTActiveTotalNumTv;
    this.mMTCouponBtn = mMTCouponBtn;
    this.mMTCouponConditionTv = mMTCouponConditionTv;
    this.mMTOutCouponCl = mMTOutCouponCl;
    this.mMTOutPercentCl = mMTOutPercentCl;
    this.mMTOutPercentTitle = mMTOutPercentTitle;
    this.mMTOutPercentTv = mMTOutPercentTv;
    this.mMTOutStatusTv = mMTOutStatusTv;
    this.mMTTeamActiveNumTittleTv = mMTTeamActiveNumTittleTv;
    this.mMTTeamActiveNumTv = mMTTeamActiveNumTv;
    this.mMTTeamActiveTotalNumTv = mMTTeamActiveTotalNumTv;
    this.mMTTeamJActiveGroup = mMTTeamJActiveGroup;
    this.mMTTeamJActiveNumTittleTv = mMTTeamJActiveNumTittleTv;
    this.mMTTeamJActiveNumTv = mMTTeamJActiveNumTv;
    this.mMTTeamJActiveTotalNumTv = mMTTeamJActiveTotalNumTv;
    this.mMTUpdateAwardNum = mMTUpdateAwardNum;
    this.mMTUpdateAwardTv = mMTUpdateAwardTv;
    this.mMTUpdateName = mMTUpdateName;
    this.mMTUpdateTitleTv = mMTUpdateTitleTv;
    this.mMTUpdateUnit = mMTUpdateUnit;
  }

  /**
   * Returns the view to attach or set as content; it is the top of the tree the other fields were
   * found in.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMiningTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentMiningTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent while
    // leaving the attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mining_team, parent, false);
    // Attaching after inflation rather than through the inflater means the returned root is the
    // inflated layout itself and never the parent, which bind needs for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a NestedScrollView holding all twenty-five ids, whether
   * it came from inflate or was inflated elsewhere; it fails at the first id it cannot find.
   */
  @NonNull
  public static FragmentMiningTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break missingId skips the return and falls to the code after the block, with id still
    // holding the one lookup that failed; if every lookup succeeds the block returns and that code
    // never runs.
    missingId: {
      id = R.id.mMLActivePb;
      // findViewById searches the root and all its descendants; the result is cast to the declared
      // type on assignment, so a view with this id but another class throws ClassCastException
      // here.
      MyProgressView mMLActivePb = rootView.findViewById(id);
      if (mMLActivePb == null) {
        break missingId;
      }

      id = R.id.mMLJTeamActivePb;
      MyProgressView mMLJTeamActivePb = rootView.findViewById(id);
      if (mMLJTeamActivePb == null) {
        break missingId;
      }

      id = R.id.mMLTeamActivePb;
      MyProgressView mMLTeamActivePb = rootView.findViewById(id);
      if (mMLTeamActivePb == null) {
        break missingId;
      }

      id = R.id.mMTActiveNumTittleTv;
      TextView mMTActiveNumTittleTv = rootView.findViewById(id);
      if (mMTActiveNumTittleTv == null) {
        break missingId;
      }

      id = R.id.mMTActiveNumTv;
      TextView mMTActiveNumTv = rootView.findViewById(id);
      if (mMTActiveNumTv == null) {
        break missingId;
      }

      id = R.id.mMTActiveTotalNumTv;
      TextView mMTActiveTotalNumTv = rootView.findViewById(id);
      if (mMTActiveTotalNumTv == null) {
        break missingId;
      }

      id = R.id.mMTCouponBtn;
      TextView mMTCouponBtn = rootView.findViewById(id);
      if (mMTCouponBtn == null) {
        break missingId;
      }

      id = R.id.mMTCouponConditionTv;
      TextView mMTCouponConditionTv = rootView.findViewById(id);
      if (mMTCouponConditionTv == null) {
        break missingId;
      }

      id = R.id.mMTOutCouponCl;
      ConstraintLayout mMTOutCouponCl = rootView.findViewById(id);
      if (mMTOutCouponCl == null) {
        break missingId;
      }

      id = R.id.mMTOutPercentCl;
      ConstraintLayout mMTOutPercentCl = rootView.findViewById(id);
      if (mMTOutPercentCl == null) {
        break missingId;
      }

      id = R.id.mMTOutPercentTitle;
      TextView mMTOutPercentTitle = rootView.findViewById(id);
      if (mMTOutPercentTitle == null) {
        break missingId;
      }

      id = R.id.mMTOutPercentTv;
      TextView mMTOutPercentTv = rootView.findViewById(id);
      if (mMTOutPercentTv == null) {
        break missingId;
      }

      id = R.id.mMTOutStatusTv;
      TextView mMTOutStatusTv = rootView.findViewById(id);
      if (mMTOutStatusTv == null) {
        break missingId;
      }

      id = R.id.mMTTeamActiveNumTittleTv;
      TextView mMTTeamActiveNumTittleTv = rootView.findViewById(id);
      if (mMTTeamActiveNumTittleTv == null) {
        break missingId;
      }

      id = R.id.mMTTeamActiveNumTv;
      TextView mMTTeamActiveNumTv = rootView.findViewById(id);
      if (mMTTeamActiveNumTv == null) {
        break missingId;
      }

      id = R.id.mMTTeamActiveTotalNumTv;
      TextView mMTTeamActiveTotalNumTv = rootView.findViewById(id);
      if (mMTTeamActiveTotalNumTv == null) {
        break missingId;
      }

      id = R.id.mMTTeamJActiveGroup;
      Group mMTTeamJActiveGroup = rootView.findViewById(id);
      if (mMTTeamJActiveGroup == null) {
        break missingId;
      }

      id = R.id.mMTTeamJActiveNumTittleTv;
      TextView mMTTeamJActiveNumTittleTv = rootView.findViewById(id);
      if (mMTTeamJActiveNumTittleTv == null) {
        break missingId;
      }

      id = R.id.mMTTeamJActiveNumTv;
      TextView mMTTeamJActiveNumTv = rootView.findViewById(id);
      if (mMTTeamJActiveNumTv == null) {
        break missingId;
      }

      id = R.id.mMTTeamJActiveTotalNumTv;
      TextView mMTTeamJActiveTotalNumTv = rootView.findViewById(id);
      if (mMTTeamJActiveTotalNumTv == null) {
        break missingId;
      }

      id = R.id.mMTUpdateAwardNum;
      TextView mMTUpdateAwardNum = rootView.findViewById(id);
      if (mMTUpdateAwardNum == null) {
        break missingId;
      }

      id = R.id.mMTUpdateAwardTv;
      TextView mMTUpdateAwardTv = rootView.findViewById(id);
      if (mMTUpdateAwardTv == null) {
        break missingId;
      }

      id = R.id.mMTUpdateName;
      TextView mMTUpdateName = rootView.findViewById(id);
      if (mMTUpdateName == null) {
        break missingId;
      }

      id = R.id.mMTUpdateTitleTv;
      TextView mMTUpdateTitleTv = rootView.findViewById(id);
      if (mMTUpdateTitleTv == null) {
        break missingId;
      }

      id = R.id.mMTUpdateUnit;
      TextView mMTUpdateUnit = rootView.findViewById(id);
      if (mMTUpdateUnit == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after all child
      // lookups have succeeded.
      return new FragmentMiningTeamBinding((NestedScrollView) rootView, mMLActivePb,
          mMLJTeamActivePb, mMLTeamActivePb, mMTActiveNumTittleTv, mMTActiveNumTv,
          mMTActiveTotalNumTv, mMTCouponBtn, mMTCouponConditionTv, mMTOutCouponCl, mMTOutPercentCl,
          mMTOutPercentTitle, mMTOutPercentTv, mMTOutStatusTv, mMTTeamActiveNumTittleTv,
          mMTTeamActiveNumTv, mMTTeamActiveTotalNumTv, mMTTeamJActiveGroup,
          mMTTeamJActiveNumTittleTv, mMTTeamJActiveNumTv, mMTTeamJActiveTotalNumTv, mMTUpdateAwardNum,
          mMTUpdateAwardTv, mMTUpdateName, mMTUpdateTitleTv, mMTUpdateUnit);
    }
    // Turns the failing numeric id back into its resource name, for example a missing coupon
    // button yields a name of the form package:id/mMTCouponBtn, so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
