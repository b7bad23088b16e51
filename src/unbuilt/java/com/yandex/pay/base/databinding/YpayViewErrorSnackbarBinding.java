/*
 * Binds the ypay_view_error_snackbar layout, a FrameLayout root around one TextView, ypayText.
 * Inflation goes through inflate, then bind resolves the text view and wraps both in an instance,
 * or throws a NullPointerException naming the id if the text view is missing.
 */
package com.yandex.pay.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.base.R;

public final class YpayViewErrorSnackbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ypayText;

  private YpayViewErrorSnackbarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ypayText) {
    this.rootView = rootView;
    this.ypayText = ypayText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when not attaching; attachToParent true with a null
   * parent throws on addView.
   */
  @NonNull
  public static YpayViewErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_view_error_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayViewErrorSnackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only failure this block can report is a missing ypay_text.
      id = R.id.ypay_text;
      TextView ypayText = ViewBindings.findChildViewById(rootView, id);
      if (ypayText == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, else ClassCastException.
      return new YpayViewErrorSnackbarBinding((FrameLayout) rootView, ypayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
