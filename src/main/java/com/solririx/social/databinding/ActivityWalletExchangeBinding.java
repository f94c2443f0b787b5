/*
 * Inflates or wraps the activity_wallet_exchange layout and exposes its thirteen id-matched child
 * views as final fields next to a NestedScrollView root. Both inflate overloads lead into bind.
 * bind looks each view up by id in a fixed order. It then either builds the holder through the
 * private constructor or throws, naming the first id it could not find. Callers read the fields
 * directly and pass getRoot to whatever hosts the layout.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solririx.social.R;

public final class ActivityWalletExchangeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is returned by getRoot with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final AppCompatButton mineApplyMatchBtn;

  @NonNull
  public final RelativeLayout rlChooseFrom;

  @NonNull
  public final RelativeLayout rlChooseTo;

  @NonNull
  public final TextView tvCoinNameFrom;

  @NonNull
  public final TextView tvCoinNameTo;

  @NonNull
  public final TextView tvExchangeCoin;

  @NonNull
  public final TextView tvExchangeConsume;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final AppCompatEditText walletTransNumEt;

  @NonNull
  public final AppCompatEditText walletTransPwdEt;

  /**
   * Private, so instances are built only by bind after every view has been found; each argument is
   * stored as is, with no second lookup.
   */
  private ActivityWalletExchangeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llAll, @NonNull AppCompatButton mineApplyMatchBtn,
      @NonNull RelativeLayout rlChooseFrom, @NonNull RelativeLayout rlChooseTo,
      @NonNull TextView tvCoinNameFrom, @NonNull TextView tvCoinNameTo,
      @NonNull TextView tvExchangeCoin, @NonNull TextView tvExchangeConsume,
      @NonNull TextView tvPrice, @NonNull TextView tvSum, @NonNull TextView tvTypeName,
      @NonNull AppCompatEditText walletTransNumEt, @NonNull AppCompatEditText walletTransPwdEt) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.mineApplyMatchBtn = mineApplyMatchBtn;
    this.rlChooseFrom = rlChooseFrom;
    this.rlChooseTo = rlChooseTo;
    this.tvCoinNameFrom = tvCoinNameFrom;
    this.tvCoinNameTo = tvCoinNameTo;
    this.tvExchangeCoin = tvExchangeCoin;
    this.tvExchangeConsume = tvExchangeConsume;
    this.tvPrice = tvPrice;
    this.tvSum = tvSum;
    this.tvTypeName = tvTypeName;
    this.walletTransNumEt = walletTransNumEt;
    this.walletTransPwdEt = walletTransPwdEt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a container's layout params
   * and is not added anywhere.
   */
  @NonNull
  public static ActivityWalletExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs to search and cast. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_wallet_exchange, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all thirteen ids, whether it was inflated here or elsewhere.
   * After all lookups pass, rootView itself must be a NestedScrollView or the cast on return
   * fails.
   */
  @NonNull
  public static ActivityWalletExchangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names the view that failed. For
      // example, if every view through tv_exchange_consume is found but tv_price is not, eight
      // lookups pass and the exception names tv_price; the later ids are never checked.
      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.mineApplyMatchBtn;
      AppCompatButton mineApplyMatchBtn = rootView.findViewById(id);
      if (mineApplyMatchBtn == null) {
        break missingId;
      }

      id = R.id.rl_choose_from;
      RelativeLayout rlChooseFrom = rootView.findViewById(id);
      if (rlChooseFrom == null) {
        break missingId;
      }

      id = R.id.rl_choose_to;
      RelativeLayout rlChooseTo = rootView.findViewById(id);
      if (rlChooseTo == null) {
        break missingId;
      }

      id = R.id.tv_coin_name_from;
      TextView tvCoinNameFrom = rootView.findViewById(id);
      if (tvCoinNameFrom == null) {
        break missingId;
      }

      id = R.id.tv_coin_name_to;
      TextView tvCoinNameTo = rootView.findViewById(id);
      if (tvCoinNameTo == null) {
        break missingId;
      }

      id = R.id.tv_exchange_coin;
      TextView tvExchangeCoin = rootView.findViewById(id);
      if (tvExchangeCoin == null) {
        break missingId;
      }

      id = R.id.tv_exchange_consume;
      TextView tvExchangeConsume = rootView.findViewById(id);
      if (tvExchangeConsume == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.walletTransNumEt;
      AppCompatEditText walletTransNumEt = rootView.findViewById(id);
      if (walletTransNumEt == null) {
        break missingId;
      }

      id = R.id.walletTransPwdEt;
      AppCompatEditText walletTransPwdEt = rootView.findViewById(id);
      if (walletTransPwdEt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityWalletExchangeBinding((NestedScrollView) rootView, llAll,
          mineApplyMatchBtn, rlChooseFrom, rlChooseTo, tvCoinNameFrom, tvCoinNameTo, tvExchangeCoin,
          tvExchangeConsume, tvPrice, tvSum, tvTypeName, walletTransNumEt, walletTransPwdEt);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
