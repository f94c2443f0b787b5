/*
 * Binds the activity_my_team layout, exposing twenty-four views under a LinearLayout root as
 * public final fields. They are three plain Views, a RecyclerView, a NestedScrollView, a nested
 * LinearLayout, two RelativeLayouts and sixteen TextViews. The inflate overloads build the tree
 * and pass it to bind, which looks up every ID in a fixed sequence. Only after the last one
 * succeeds does it call the private constructor, so a binding never holds a null view. A missing
 * ID ends the sequence with a NullPointerException naming it. The class keeps no state beyond
 * these fields; callers read them directly.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * line, line1 and line2 are typed as plain View, so any widget class at those IDs satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView mineTeamRv;

  @NonNull
  public final TextView myActiveNum;

  @NonNull
  public final TextView myActivePersonAuthNum;

  @NonNull
  public final TextView myActivePersonNum;

  @NonNull
  public final TextView myInviteAuthNum;

  @NonNull
  public final TextView myInviteAuthNumTitle;

  @NonNull
  public final TextView myInviteNum;

  @NonNull
  public final TextView myInviteNumTitle;

  @NonNull
  public final TextView mySocietyActiveNum;

  @NonNull
  public final TextView mySocietyActiveNumTitle;

  @NonNull
  public final TextView mySocietyJhActiveNum;

  @NonNull
  public final TextView mySocietyJhActiveNumTitle;

  @NonNull
  public final TextView mySocietyJhActiveQa;

  @NonNull
  public final TextView myTeamLevel;

  @NonNull
  public final LinearLayout myTeamLl;

  @NonNull
  public final NestedScrollView myTeamNsl;

  @NonNull
  public final TextView myTeamNum;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlEnergyValue;

  @NonNull
  public final TextView tvEnergyValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional and sixteen share the TextView type. An argument swapped in bind
   * would compile yet bind a text view to the wrong field, so bind's call must keep this exact
   * order.
   */
  private ActivityMyTeamBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull RecyclerView mineTeamRv,
      @NonNull TextView myActiveNum, @NonNull TextView myActivePersonAuthNum,
      @NonNull TextView myActivePersonNum, @NonNull TextView myInviteAuthNum,
      @NonNull TextView myInviteAuthNumTitle, @NonNull TextView myInviteNum,
      @NonNull TextView myInviteNumTitle, @NonNull TextView mySocietyActiveNum,
      @NonNull TextView mySocietyActiveNumTitle, @NonNull TextView mySocietyJhActiveNum,
      @NonNull TextView mySocietyJhActiveNumTitle, @NonNull TextView mySocietyJhActiveQa,
      @NonNull TextView myTeamLevel, @NonNull LinearLayout myTeamLl,
      @NonNull NestedScrollView myTeamNsl, @NonNull TextView myTeamNum,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlEnergyValue,
      @NonNull TextView tvEnergyValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.mineTeamRv = mineTeamRv;
    this.myActiveNum = myActiveNum;
    this.myActivePersonAuthNum = myActivePersonAuthNum;
    this.myActivePersonNum = myActivePersonNum;
    this.myInviteAuthNum = myInviteAuthNum;
    this.myInviteAuthNumTitle = myInviteAuthNumTitle;
    this.myInviteNum = myInviteNum;
    this.myInviteNumTitle = myInviteNumTitle;
    this.mySocietyActiveNum = mySocietyActiveNum;
    this.mySocietyActiveNumTitle = mySocietyActiveNumTitle;
    this.mySocietyJhActiveNum = mySocietyJhActiveNum;
    this.mySocietyJhActiveNumTitle = mySocietyJhActiveNumTitle;
    this.mySocietyJhActiveQa = mySocietyJhActiveQa;
    this.myTeamLevel = myTeamLevel;
    this.myTeamLl = myTeamLl;
    this.myTeamNsl = myTeamNsl;
    this.myTeamNum = myTeamNum;
    this.rlBack = rlBack;
    this.rlEnergyValue = rlEnergyValue;
    this.tvEnergyValue = tvEnergyValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching is left to addView
    // below. attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the view just tried.
    // For example, if my_team_nsl is missing, the eighteen lookups before it succeed, id equals
    // R.id.my_team_nsl, and the five after it are skipped.
    missingId: {
      id = R.id.line;
      @NonNull View line;
      // findViewById also matches the root itself, so an ID placed on the root LinearLayout would
      // satisfy this lookup.
      line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      @NonNull View line1;
      line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      @NonNull View line2;
      line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mineTeamRv;
      @NonNull RecyclerView mineTeamRv;
      mineTeamRv = rootView.findViewById(id);
      if (mineTeamRv == null) {
        break missingId;
      }

      id = R.id.my_active_num;
      @NonNull TextView myActiveNum;
      // Assigning to a TextView field casts the result, so a non-TextView element with this ID
      // throws ClassCastException before the null check runs.
      myActiveNum = rootView.findViewById(id);
      if (myActiveNum == null) {
        break missingId;
      }

      id = R.id.my_active_person_auth_num;
      @NonNull TextView myActivePersonAuthNum;
      myActivePersonAuthNum = rootView.findViewById(id);
      if (myActivePersonAuthNum == null) {
        break missingId;
      }

      id = R.id.my_active_person_num;
      @NonNull TextView myActivePersonNum;
      myActivePersonNum = rootView.findViewById(id);
      if (myActivePersonNum == null) {
        break missingId;
      }

      id = R.id.my_invite_auth_num;
      @NonNull TextView myInviteAuthNum;
      myInviteAuthNum = rootView.findViewById(id);
      if (myInviteAuthNum == null) {
        break missingId;
      }

      id = R.id.my_invite_auth_num_title;
      @NonNull TextView myInviteAuthNumTitle;
      myInviteAuthNumTitle = rootView.findViewById(id);
      if (myInviteAuthNumTitle == null) {
        break missingId;
      }

      id = R.id.my_invite_num;
      @NonNull TextView myInviteNum;
      myInviteNum = rootView.findViewById(id);
      if (myInviteNum == null) {
        break missingId;
      }

      id = R.id.my_invite_num_title;
      @NonNull TextView myInviteNumTitle;
      myInviteNumTitle = rootView.findViewById(id);
      if (myInviteNumTitle == null) {
        break missingId;
      }

      id = R.id.my_society_active_num;
      @NonNull TextView mySocietyActiveNum;
      mySocietyActiveNum = rootView.findViewById(id);
      if (mySocietyActiveNum == null) {
        break missingId;
      }

      id = R.id.my_society_active_num_title;
      @NonNull TextView mySocietyActiveNumTitle;
      mySocietyActiveNumTitle = rootView.findViewById(id);
      if (mySocietyActiveNumTitle == null) {
        break missingId;
      }

      id = R.id.my_society_jh_active_num;
      @NonNull TextView mySocietyJhActiveNum;
      mySocietyJhActiveNum = rootView.findViewById(id);
      if (mySocietyJhActiveNum == null) {
        break missingId;
      }

      id = R.id.my_society_jh_active_num_title;
      @NonNull TextView mySocietyJhActiveNumTitle;
      mySocietyJhActiveNumTitle = rootView.findViewById(id);
      if (mySocietyJhActiveNumTitle == null) {
        break missingId;
      }

      id = R.id.my_society_jh_active_qa;
      @NonNull TextView mySocietyJhActiveQa;
      mySocietyJhActiveQa = rootView.findViewById(id);
      if (mySocietyJhActiveQa == null) {
        break missingId;
      }

      id = R.id.my_team_level;
      @NonNull TextView myTeamLevel;
      myTeamLevel = rootView.findViewById(id);
      if (myTeamLevel == null) {
        break missingId;
      }

      id = R.id.my_team_ll;
      @NonNull LinearLayout myTeamLl;
      // Typed as LinearLayout, so this ID must sit on a LinearLayout (or subclass) in the layout.
      myTeamLl = rootView.findViewById(id);
      if (myTeamLl == null) {
        break missingId;
      }

      id = R.id.my_team_nsl;
      @NonNull NestedScrollView myTeamNsl;
      myTeamNsl = rootView.findViewById(id);
      if (myTeamNsl == null) {
        break missingId;
      }

      id = R.id.my_team_num;
      @NonNull TextView myTeamNum;
      myTeamNum = rootView.findViewById(id);
      if (myTeamNum == null) {
        break missingId;
      }

      id = R.id.rl_back;
      @NonNull RelativeLayout rlBack;
      rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_energy_value;
      @NonNull RelativeLayout rlEnergyValue;
      rlEnergyValue = rootView.findViewById(id);
      if (rlEnergyValue == null) {
        break missingId;
      }

      id = R.id.tv_energy_value;
      @NonNull TextView tvEnergyValue;
      tvEnergyValue = rootView.findViewById(id);
      if (tvEnergyValue == null) {
        break missingId;
      }

      // Last lookup in the chain: tv_title is reported only when all twenty-three earlier IDs were
      // found.
      id = R.id.tv_title;
      @NonNull TextView tvTitle;
      tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast requires the layout root to
      // be a LinearLayout, and the arguments must match the constructor's order.
      return new ActivityMyTeamBinding((LinearLayout) rootView, line, line1, line2, mineTeamRv,
          myActiveNum, myActivePersonAuthNum, myActivePersonNum, myInviteAuthNum, myInviteAuthNumTitle,
          myInviteNum, myInviteNumTitle, mySocietyActiveNum, mySocietyActiveNumTitle,
          mySocietyJhActiveNum, mySocietyJhActiveNumTitle, mySocietyJhActiveQa, myTeamLevel, myTeamLl,
          myTeamNsl, myTeamNum, rlBack, rlEnergyValue, tvEnergyValue, tvTitle);
    }
    // Runs only after a break. getResourceName converts the failing numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
