/*
 * Binds the item_settled layout, a RelativeLayout root with an ImageView and two TextViews, to
 * final fields. The inflate methods create the layout and pass its root to bind. bind checks the
 * three ids in order and either builds the holder or throws naming the first id it could not find.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ItemSettledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCome;

  private ItemSettledBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvCityName, @NonNull TextView tvCome) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCityName = tvCityName;
    this.tvCome = tvCome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are ignored and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettledBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If only tv_come is absent, iv_img and tv_city_name are found first, id ends as R.id.tv_come,
    // and that name appears in the exception.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_come;
      TextView tvCome = rootView.findViewById(id);
      if (tvCome == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ItemSettledBinding((RelativeLayout) rootView, ivImg, tvCityName, tvCome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
