/*
 * Wraps the ypay_item_backend_feedback_info layout, whose root is itself a
 * BackendFeedbackInfoView, with no child lookups. Binding only casts the root, so the single
 * public field and getRoot return the same object.
 */
package com.yandex.pay.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.pay.base.R;
import com.yandex.pay.base.presentation.views.backendfeedback.BackendFeedbackInfoView;

public final class YpayItemBackendFeedbackInfoBinding implements ViewBinding {
  @NonNull
  private final BackendFeedbackInfoView rootView;

  @NonNull
  public final BackendFeedbackInfoView ypayBackendFeedbackInfoView;

  private YpayItemBackendFeedbackInfoBinding(@NonNull BackendFeedbackInfoView rootView,
      @NonNull BackendFeedbackInfoView ypayBackendFeedbackInfoView) {
    this.rootView = rootView;
    this.ypayBackendFeedbackInfoView = ypayBackendFeedbackInfoView;
  }

  @Override
  @NonNull
  public BackendFeedbackInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayItemBackendFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YpayItemBackendFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_item_backend_feedback_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayItemBackendFeedbackInfoBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly so the failure names rootView instead of surfacing from a
    // later call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; the layout's root view is the
    // bound view itself.
    BackendFeedbackInfoView backendFeedbackView = (BackendFeedbackInfoView) rootView;

    // The same instance fills both constructor slots, one exposed as ypayBackendFeedbackInfoView
    // and one returned by getRoot.
    return new YpayItemBackendFeedbackInfoBinding(backendFeedbackView, backendFeedbackView);
  }
}
