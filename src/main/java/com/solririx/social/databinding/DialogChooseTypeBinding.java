/*
 * Inflates or wraps the dialog_choose_type layout with a LinearLayout root and a RecyclerView
 * looked up by id. inflate produces a detached tree and adds it to a parent only when asked. bind
 * then either returns the holder or throws with rv_type_name's resource name.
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

public final class DialogChooseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTypeName;

  private DialogChooseTypeBinding(@NonNull LinearLayout rootView,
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
  public static DialogChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This lookup is the sole check, so a failure here is the only path to the exception below.
      id = R.id.rv_type_name;
      RecyclerView rvTypeName = rootView.findViewById(id);
      if (rvTypeName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw.
      return new DialogChooseTypeBinding((LinearLayout) rootView, rvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
