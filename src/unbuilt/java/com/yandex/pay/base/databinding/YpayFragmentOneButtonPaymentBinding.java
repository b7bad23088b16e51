/*
 * Binds the ypay_fragment_one_button_payment layout's priced main button, avatar, logo and
 * backend-feedback view, under a ConstraintLayout root, to typed fields. Callers inflate through
 * one of the inflate methods or wrap an existing tree with bind; both routes end in bind's
 * id-by-id lookup. Either every required view is found and one instance holds them all, or a
 * NullPointerException names the first view missing.
 */
package com.yandex.pay.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.base.R;
import com.yandex.pay.base.presentation.views.backendfeedback.BackendFeedbackInfoView;
import com.yandex.pay.base.presentation.views.buttons.MainButtonWithPrice;

public final class YpayFragmentOneButtonPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButtonWithPrice mainButton;

  @NonNull
  public final ImageView ypayAvatar;

  @NonNull
  public final BackendFeedbackInfoView ypayBackendFeedback;

  @NonNull
  public final ImageView ypayLogo;

  private YpayFragmentOneButtonPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButtonWithPrice mainButton, @NonNull ImageView ypayAvatar,
      @NonNull BackendFeedbackInfoView ypayBackendFeedback, @NonNull ImageView ypayLogo) {
    this.rootView = rootView;
    this.mainButton = mainButton;
    this.ypayAvatar = ypayAvatar;
    this.ypayBackendFeedback = ypayBackendFeedback;
    this.ypayLogo = ypayLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayFragmentOneButtonPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching so its params fit that container;
   * addView then attaches it only on request, and a null parent with attachToParent true throws.
   */
  @NonNull
  public static YpayFragmentOneButtonPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_fragment_one_button_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentOneButtonPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets which id a broken layout reports: with main_button present but ypay_avatar
    // absent, id equals R.id.ypay_avatar when the break happens, and that name reaches the
    // exception.
    missingId: {
      id = R.id.main_button;
      MainButtonWithPrice mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.ypay_avatar;
      ImageView ypayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatar == null) {
        break missingId;
      }

      id = R.id.ypay_backend_feedback;
      // findChildViewById is generic, so the result is typed by this declaration; a view with this
      // id of another class fails with ClassCastException.
      BackendFeedbackInfoView ypayBackendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ypayBackendFeedback == null) {
        break missingId;
      }

      id = R.id.ypay_logo;
      ImageView ypayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayLogo == null) {
        break missingId;
      }

      return new YpayFragmentOneButtonPaymentBinding((ConstraintLayout) rootView, mainButton,
          ypayAvatar, ypayBackendFeedback, ypayLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
