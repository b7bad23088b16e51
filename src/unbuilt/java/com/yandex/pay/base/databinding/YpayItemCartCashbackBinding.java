/*
 * Keeps typed references to the cashback logo, cashback label and cashback sum of the
 * ypay_item_cart_cashback layout, plus its ConstraintLayout root. bind looks up the three children
 * by id and takes the root by cast, building an instance only if all are present. ypayLinearlayout
 * and rootView end up as the same object, so either reaches the container.
 */
package com.yandex.pay.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.base.R;

public final class YpayItemCartCashbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayImageViewCashbackLogo;

  /**
   * Refers to the root ConstraintLayout itself, not to a child; bind assigns it from the cast
   * root.
   */
  @NonNull
  public final ConstraintLayout ypayLinearlayout;

  @NonNull
  public final TextView ypayTextViewCashback;

  @NonNull
  public final TextView ypayTextViewCashbackSum;

  private YpayItemCartCashbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayImageViewCashbackLogo, @NonNull ConstraintLayout ypayLinearlayout,
      @NonNull TextView ypayTextViewCashback, @NonNull TextView ypayTextViewCashbackSum) {
    this.rootView = rootView;
    this.ypayImageViewCashbackLogo = ypayImageViewCashbackLogo;
    this.ypayLinearlayout = ypayLinearlayout;
    this.ypayTextViewCashback = ypayTextViewCashback;
    this.ypayTextViewCashbackSum = ypayTextViewCashbackSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemCartCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemCartCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_item_cart_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemCartCashbackBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw with id left at the failing view, so the message names
    // it; the root is not looked up and never appears there.
    missingId: {
      id = R.id.ypay_imageView_cashbackLogo;
      ImageView ypayImageViewCashbackLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayImageViewCashbackLogo == null) {
        break missingId;
      }

      // This cast runs after the logo lookup, so a layout missing the logo reports a
      // NullPointerException before a wrong root type could raise ClassCastException.
      ConstraintLayout ypayLinearlayout = (ConstraintLayout) rootView;

      id = R.id.ypay_textView_cashback;
      TextView ypayTextViewCashback = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextViewCashback == null) {
        break missingId;
      }

      id = R.id.ypay_textView_cashback_sum;
      TextView ypayTextViewCashbackSum = ViewBindings.findChildViewById(rootView, id);
      if (ypayTextViewCashbackSum == null) {
        break missingId;
      }

      // rootView is cast again here; both arguments refer to the same view.
      return new YpayItemCartCashbackBinding((ConstraintLayout) rootView, ypayImageViewCashbackLogo,
          ypayLinearlayout, ypayTextViewCashback, ypayTextViewCashbackSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
