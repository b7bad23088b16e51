/*
 * Holds typed references to the seven child views of the pay button layout, so callers can reach
 * them without repeated lookups. inflate adds the layout's views under a given parent and then
 * hands that parent to bind, so the parent itself becomes the binding's root. bind looks up each
 * child by ID in a fixed order. It builds the binding only when all seven are present; otherwise
 * it throws, naming the first ID that was not found.
 */
package com.yandex.pay.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.yandex.pay.base.R;
import com.yandex.pay.base.presentation.ypaybutton.plus.YandexPlusPointsView;
import com.yandex.pay.core.design.views.YPayLogo;

import java.util.Objects;

/**
 * View binding for the ypay_view_pay_button layout.
 */
public final class YpayViewPayButtonBinding implements ViewBinding {
  /**
   * Root returned by getRoot; when the binding comes from inflate, this is the parent passed in,
   * not a view taken from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ypayAvatar;

  @NonNull
  public final TextView ypayCardNumber;

  @NonNull
  public final TextView ypayErrorText;

  @NonNull
  public final YPayLogo ypayLoader;

  @NonNull
  public final YPayLogo ypayLogo;

  @NonNull
  public final YandexPlusPointsView ypayPlusText;

  @NonNull
  public final TextView ypayText;

  private YpayViewPayButtonBinding(@NonNull View rootView, @NonNull ShapeableImageView ypayAvatar,
      @NonNull TextView ypayCardNumber, @NonNull TextView ypayErrorText,
      @NonNull YPayLogo ypayLoader, @NonNull YPayLogo ypayLogo,
      @NonNull YandexPlusPointsView ypayPlusText, @NonNull TextView ypayText) {
    this.rootView = rootView;
    this.ypayAvatar = ypayAvatar;
    this.ypayCardNumber = ypayCardNumber;
    this.ypayErrorText = ypayErrorText;
    this.ypayLoader = ypayLoader;
    this.ypayLogo = ypayLogo;
    this.ypayPlusText = ypayPlusText;
    this.ypayText = ypayText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewPayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a named message on a null parent, because the views must be attached to it
    // and then searched within it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // run on parent rather than on a returned view.
    inflater.inflate(R.layout.ypay_view_pay_button, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewPayButtonBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the missing view, and the error
    // message below relies on that.
    int id;
    // Any lookup that returns null breaks out of this block and skips the constructor. For
    // example, if the avatar is found but ypay_card_number is not, id is left at
    // R.id.ypay_card_number and the exception names that view.
    missingId: {
      id = R.id.ypay_avatar;
      ShapeableImageView ypayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ypayAvatar == null) {
        break missingId;
      }

      id = R.id.ypay_card_number;
      TextView ypayCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (ypayCardNumber == null) {
        break missingId;
      }

      id = R.id.ypay_error_text;
      TextView ypayErrorText = ViewBindings.findChildViewById(rootView, id);
      if (ypayErrorText == null) {
        break missingId;
      }

      id = R.id.ypay_loader;
      YPayLogo ypayLoader = ViewBindings.findChildViewById(rootView, id);
      if (ypayLoader == null) {
        break missingId;
      }

      id = R.id.ypay_logo;
      YPayLogo ypayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ypayLogo == null) {
        break missingId;
      }

      id = R.id.ypay_plus_text;
      YandexPlusPointsView ypayPlusText = ViewBindings.findChildViewById(rootView, id);
      if (ypayPlusText == null) {
        break missingId;
      }

      id = R.id.ypay_text;
      TextView ypayText = ViewBindings.findChildViewById(rootView, id);
      if (ypayText == null) {
        break missingId;
      }

      return new YpayViewPayButtonBinding(rootView, ypayAvatar, ypayCardNumber, ypayErrorText,
          ypayLoader, ypayLogo, ypayPlusText, ypayText);
    }
    // Reached only after a break; turns the numeric ID into its resource name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
