/*
 * Binds the ypay_view_backend_feedback layout, which is inflated straight into a caller-supplied
 * parent rather than creating its own root. The parent then serves as the root, and bind finds the
 * progress image, title, subtitle and success mark below it. There is no parentless inflate
 * overload, because the views need a container to land in; missing views fail binding with a
 * NullPointerException naming the resource.
 */
package com.yandex.pay.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.base.R;

public final class YpayViewBackendFeedbackBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ypayProgressImage;

  @NonNull
  public final TextView ypayProgressSubtitle;

  @NonNull
  public final ImageView ypayProgressSuccessMark;

  @NonNull
  public final TextView ypayProgressTitle;

  private YpayViewBackendFeedbackBinding(@NonNull View rootView,
      @NonNull ImageView ypayProgressImage, @NonNull TextView ypayProgressSubtitle,
      @NonNull ImageView ypayProgressSuccessMark, @NonNull TextView ypayProgressTitle) {
    this.rootView = rootView;
    this.ypayProgressImage = ypayProgressImage;
    this.ypayProgressSubtitle = ypayProgressSubtitle;
    this.ypayProgressSuccessMark = ypayProgressSuccessMark;
    this.ypayProgressTitle = ypayProgressTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewBackendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated content is added under parent
    // and binding then searches parent.
    inflater.inflate(R.layout.ypay_view_backend_feedback, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewBackendFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in this order and id keeps the last one tried; if ypay_progress_success_mark
    // is absent, its name is the one reported.
    missingId: {
      id = R.id.ypay_progress_image;
      ImageView ypayProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayProgressImage == null) {
        break missingId;
      }

      id = R.id.ypay_progress_subtitle;
      TextView ypayProgressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayProgressSubtitle == null) {
        break missingId;
      }

      id = R.id.ypay_progress_success_mark;
      ImageView ypayProgressSuccessMark = ViewBindings.findChildViewById(rootView, id);
      if (ypayProgressSuccessMark == null) {
        break missingId;
      }

      id = R.id.ypay_progress_title;
      TextView ypayProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayProgressTitle == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View whose children carry these ids can be bound.
      return new YpayViewBackendFeedbackBinding(rootView, ypayProgressImage, ypayProgressSubtitle,
          ypayProgressSuccessMark, ypayProgressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
