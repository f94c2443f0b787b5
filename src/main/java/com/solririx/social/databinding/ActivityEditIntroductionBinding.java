/*
 * Binds the activity_edit_introduction layout, a LinearLayout root, to an EditText, two
 * RelativeLayouts and a TextView. inflate creates the view tree and passes its root to bind. bind
 * looks up the four child IDs in order and builds the binding only when all are present, otherwise
 * it throws naming the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityEditIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Private, so an instance exists only after bind has resolved all four views.
   */
  private ActivityEditIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIntroduction, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlConfirm, @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.etIntroduction = etIntroduction;
    this.rlBack = rlBack;
    this.rlConfirm = rlConfirm;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params, since false is passed. With attachToParent true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditIntroductionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each lookup assigns id first, so at any break id names the view that was not found.
      id = R.id.et_introduction;
      EditText etIntroduction = rootView.findViewById(id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_confirm;
      RelativeLayout rlConfirm = rootView.findViewById(id);
      if (rlConfirm == null) {
        break missingId;
      }

      // Reached only after et_introduction, rl_back and rl_confirm resolved. A missing tv_text_num
      // is therefore the one reported if it is the only gap.
      id = R.id.tv_text_num;
      TextView tvTextNum = rootView.findViewById(id);
      if (tvTextNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityEditIntroductionBinding((LinearLayout) rootView, etIntroduction, rlBack,
          rlConfirm, tvTextNum);
    }
    // For example, if both rl_back and tv_text_num are absent, only rl_back is reported, because
    // the chain stops at its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
