/*
 * Binds the activity_edit_info layout, a ScrollView root, to fifteen typed fields. These are one
 * EditText, one CircleImageView from the utils view package, seven RelativeLayouts and six
 * TextViews. inflate creates the tree and hands it to bind. bind resolves each ID in a fixed
 * order, stops at the first absent one with an exception naming it, and otherwise passes
 * everything to the private constructor. Each public field is therefore non-null for the life of
 * the binding, and callers place getRoot as the screen content.
 */
package com.solririx.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;
import com.solririx.utils.view.CircleImageView;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etNickName;

  /**
   * Typed as the custom CircleImageView. The view under ID mineHeadImg must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView mineHeadImg;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlBindInvite;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlPayPwd;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUser;

  /**
   * Only bind calls this, and only after all fifteen lookups returned non-null views.
   */
  private ActivityEditInfoBinding(@NonNull ScrollView rootView, @NonNull EditText etNickName,
      @NonNull CircleImageView mineHeadImg, @NonNull RelativeLayout rlAvatar,
      @NonNull RelativeLayout rlBindInvite, @NonNull RelativeLayout rlClear,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlPayPwd,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlPwd, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvCache, @NonNull TextView tvInvite, @NonNull TextView tvLogOut,
      @NonNull TextView tvPhone, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.mineHeadImg = mineHeadImg;
    this.rlAvatar = rlAvatar;
    this.rlBindInvite = rlBindInvite;
    this.rlClear = rlClear;
    this.rlClearCache = rlClearCache;
    this.rlPayPwd = rlPayPwd;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.rlUser = rlUser;
    this.tvCache = tvCache;
    this.tvInvite = tvInvite;
    this.tvLogOut = tvLogOut;
    this.tvPhone = tvPhone;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because false is passed. attachToParent true requires
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The order of lookups fixes which ID is reported when several are absent: the earliest one
      // in this chain wins.
      id = R.id.et_nick_name;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      // The resource ID is camelCase, unlike its neighbours, and is referenced exactly as
      // R.id.mineHeadImg.
      id = R.id.mineHeadImg;
      // The result of findViewById is cast to the local's type on assignment, so a plain ImageView
      // under this ID fails here, not with the missing-view error.
      CircleImageView mineHeadImg = rootView.findViewById(id);
      if (mineHeadImg == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_bind_invite;
      RelativeLayout rlBindInvite = rootView.findViewById(id);
      if (rlBindInvite == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = rootView.findViewById(id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = rootView.findViewById(id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_pay_pwd;
      RelativeLayout rlPayPwd = rootView.findViewById(id);
      if (rlPayPwd == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_pwd;
      RelativeLayout rlPwd = rootView.findViewById(id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Last lookup: passing this check means all fifteen views are present.
      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The layout root must be a ScrollView; any other type throws a ClassCastException at this
      // cast.
      return new ActivityEditInfoBinding((ScrollView) rootView, etNickName, mineHeadImg, rlAvatar,
          rlBindInvite, rlClear, rlClearCache, rlPayPwd, rlPhone, rlPwd, rlUser, tvCache, tvInvite,
          tvLogOut, tvPhone, tvUser);
    }
    // Worked case: if rl_pay_pwd is absent, the six lookups before it succeeded and id equals
    // R.id.rl_pay_pwd. The eight views after it are never searched, and the message carries
    // rl_pay_pwd's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
