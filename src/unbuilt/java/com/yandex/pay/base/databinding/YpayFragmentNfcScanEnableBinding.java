/*
 * Gives typed access to the progress image, title, subtitle and scan image of the
 * ypay_fragment_nfc_scan_enable layout, rooted in a ConstraintLayout. Inflation and binding are
 * separate steps: inflate creates the views, then bind resolves each id under the root and fails
 * fast if any is absent. Instances come only from these static methods, since the constructor is
 * private.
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

public final class YpayFragmentNfcScanEnableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ypayProgressImage;

  @NonNull
  public final TextView ypayProgressSubtitle;

  @NonNull
  public final TextView ypayProgressTitle;

  @NonNull
  public final ImageView ypayScanImage;

  private YpayFragmentNfcScanEnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ypayProgressImage, @NonNull TextView ypayProgressSubtitle,
      @NonNull TextView ypayProgressTitle, @NonNull ImageView ypayScanImage) {
    this.rootView = rootView;
    this.ypayProgressImage = ypayProgressImage;
    this.ypayProgressSubtitle = ypayProgressSubtitle;
    this.ypayProgressTitle = ypayProgressTitle;
    this.ypayScanImage = ypayScanImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static YpayFragmentNfcScanEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params at inflation; attaching happens
   * by addView and only when attachToParent is true.
   */
  @NonNull
  public static YpayFragmentNfcScanEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ypay_fragment_nfc_scan_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YpayFragmentNfcScanEnableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null jumps to the throw below, and getResourceName
    // turns the still-current id into a readable name for the message.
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

      id = R.id.ypay_progress_title;
      TextView ypayProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (ypayProgressTitle == null) {
        break missingId;
      }

      id = R.id.ypay_scan_image;
      ImageView ypayScanImage = ViewBindings.findChildViewById(rootView, id);
      if (ypayScanImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout or this line
      // throws ClassCastException.
      return new YpayFragmentNfcScanEnableBinding((ConstraintLayout) rootView, ypayProgressImage,
          ypayProgressSubtitle, ypayProgressTitle, ypayScanImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
