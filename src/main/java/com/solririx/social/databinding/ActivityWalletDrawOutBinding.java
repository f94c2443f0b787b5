/*
 * Binds the activity_wallet_draw_out layout's fifteen required child views to typed final fields
 * under a linear root. These views are two buttons, two clickable containers, seven texts and four
 * text inputs. The inflate methods load the layout and pass its root to bind, which looks up each
 * id in order and either builds the binding or throws, naming the first missing id. Ids mix
 * camelCase names, as for the button and the inputs, with snake_case names for the rest. The root
 * must be a LinearLayout, because bind casts it.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityWalletDrawOutBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton mineDrawMatchBtn;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoin2;

  /**
   * Typed AppCompatButton despite its tv prefix. Because AppCompatButton extends Button, which
   * extends TextView, code that treats it as a TextView still works.
   */
  @NonNull
  public final AppCompatButton tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUsdtNum;

  /**
   * The first of four AppCompatEditText inputs found by camelCase ids; the binding only holds
   * references and reads no text from them.
   */
  @NonNull
  public final AppCompatEditText walletDrawAccountEt;

  @NonNull
  public final AppCompatEditText walletDrawCodeEt;

  @NonNull
  public final AppCompatEditText walletDrawNumEt;

  @NonNull
  public final AppCompatEditText walletDrawPwdEt;

  /**
   * Private, so only bind builds instances from checked lookups. Many parameters share a type,
   * such as nine TextView-like views and four edit texts, so a swapped argument would still
   * compile but wire the wrong view.
   */
  private ActivityWalletDrawOutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton mineDrawMatchBtn, @NonNull RelativeLayout rlChoose,
      @NonNull RelativeLayout rlScan, @NonNull TextView tvAll, @NonNull TextView tvCoin,
      @NonNull TextView tvCoin2, @NonNull AppCompatButton tvGetCode, @NonNull TextView tvPhone,
      @NonNull TextView tvServiceFee, @NonNull TextView tvTypeName, @NonNull TextView tvUsdtNum,
      @NonNull AppCompatEditText walletDrawAccountEt, @NonNull AppCompatEditText walletDrawCodeEt,
      @NonNull AppCompatEditText walletDrawNumEt, @NonNull AppCompatEditText walletDrawPwdEt) {
    this.rootView = rootView;
    this.mineDrawMatchBtn = mineDrawMatchBtn;
    this.rlChoose = rlChoose;
    this.rlScan = rlScan;
    this.tvAll = tvAll;
    this.tvCoin = tvCoin;
    this.tvCoin2 = tvCoin2;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvServiceFee = tvServiceFee;
    this.tvTypeName = tvTypeName;
    this.tvUsdtNum = tvUsdtNum;
    this.walletDrawAccountEt = walletDrawAccountEt;
    this.walletDrawCodeEt = walletDrawCodeEt;
    this.walletDrawNumEt = walletDrawNumEt;
    this.walletDrawPwdEt = walletDrawPwdEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDrawOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDrawOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root is returned, with attachment handled by hand below.
    View root = inflater.inflate(R.layout.activity_wallet_draw_out, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDrawOutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    // A null from any of the fifteen lookups breaks here to the throw, so the constructor runs
    // only with every view present.
    missingId: {
      id = R.id.mineDrawMatchBtn;
      AppCompatButton mineDrawMatchBtn = rootView.findViewById(id);
      if (mineDrawMatchBtn == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      RelativeLayout rlChoose = rootView.findViewById(id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = rootView.findViewById(id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin2;
      TextView tvCoin2 = rootView.findViewById(id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      // Assigned as AppCompatButton, so a view under tv_get_code that is not an AppCompatButton
      // raises ClassCastException here instead of taking the break.
      AppCompatButton tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = rootView.findViewById(id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_usdt_num;
      TextView tvUsdtNum = rootView.findViewById(id);
      if (tvUsdtNum == null) {
        break missingId;
      }

      id = R.id.walletDrawAccountEt;
      AppCompatEditText walletDrawAccountEt = rootView.findViewById(id);
      if (walletDrawAccountEt == null) {
        break missingId;
      }

      id = R.id.walletDrawCodeEt;
      AppCompatEditText walletDrawCodeEt = rootView.findViewById(id);
      if (walletDrawCodeEt == null) {
        break missingId;
      }

      id = R.id.walletDrawNumEt;
      AppCompatEditText walletDrawNumEt = rootView.findViewById(id);
      if (walletDrawNumEt == null) {
        break missingId;
      }

      id = R.id.walletDrawPwdEt;
      AppCompatEditText walletDrawPwdEt = rootView.findViewById(id);
      if (walletDrawPwdEt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all fifteen
      // lookups succeed.
      return new ActivityWalletDrawOutBinding((LinearLayout) rootView, mineDrawMatchBtn, rlChoose,
          rlScan, tvAll, tvCoin, tvCoin2, tvGetCode, tvPhone, tvServiceFee, tvTypeName, tvUsdtNum,
          walletDrawAccountEt, walletDrawCodeEt, walletDrawNumEt, walletDrawPwdEt);
    }
    // Example: if mineDrawMatchBtn through tv_usdt_num are found but walletDrawAccountEt is not,
    // the break comes at the twelfth lookup, and the message ends with the resource name ending in
    // id/walletDrawAccountEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
