/*
 * Exposes the fragment_mining_my_level layout as a ConstraintLayout root with three TextViews:
 * mMLInviteNumTv, mMLOutPercentTv and mMLevelTv. inflate builds the tree and passes its root to
 * bind. bind resolves the three ids in order and either returns a fully populated binding or
 * throws naming the first one missing.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class FragmentMiningMyLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mMLInviteNumTv;

  @NonNull
  public final TextView mMLOutPercentTv;

  @NonNull
  public final TextView mMLevelTv;

  private FragmentMiningMyLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mMLInviteNumTv, @NonNull TextView mMLOutPercentTv,
      @NonNull TextView mMLevelTv) {
    this.rootView = rootView;
    this.mMLInviteNumTv = mMLInviteNumTv;
    this.mMLOutPercentTv = mMLOutPercentTv;
    this.mMLevelTv = mMLevelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiningMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without LayoutParams derived from its XML layout
    // attributes; the three-argument form gives the inflater a container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiningMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mining_my_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiningMyLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // These ids are camelCase, so each field name is the same as its id. A missing
      // mMLOutPercentTv, for instance, is reported only after mMLInviteNumTv resolved, and
      // mMLevelTv is then not checked.
      id = R.id.mMLInviteNumTv;
      TextView mMLInviteNumTv = rootView.findViewById(id);
      if (mMLInviteNumTv == null) {
        break missingId;
      }

      id = R.id.mMLOutPercentTv;
      TextView mMLOutPercentTv = rootView.findViewById(id);
      if (mMLOutPercentTv == null) {
        break missingId;
      }

      id = R.id.mMLevelTv;
      TextView mMLevelTv = rootView.findViewById(id);
      if (mMLevelTv == null) {
        break missingId;
      }

      return new FragmentMiningMyLevelBinding((ConstraintLayout) rootView, mMLInviteNumTv,
          mMLOutPercentTv, mMLevelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
