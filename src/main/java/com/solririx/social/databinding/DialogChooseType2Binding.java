/*
 * Inflates or wraps the dialog_choose_type2 layout, keeping its LinearLayout root and a single
 * RecyclerView found by id. inflate hands the tree to bind. bind returns the holder if
 * rv_type_name exists under the root and otherwise throws, naming that id.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class DialogChooseType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTypeName;

  private DialogChooseType2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTypeName) {
    this.rootView = rootView;
    this.rvTypeName = rvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseType2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached at inflation. It is added to parent by addView only on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseType2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With only one view there is one way for the lookup to fail, so a thrown message always
      // names rv_type_name.
      id = R.id.rv_type_name;
      RecyclerView rvTypeName = rootView.findViewById(id);
      if (rvTypeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogChooseType2Binding((LinearLayout) rootView, rvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
