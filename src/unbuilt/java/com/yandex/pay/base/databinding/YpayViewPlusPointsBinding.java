/*
 * Wraps the plus points layout and exposes its single text view as plusText. inflate attaches the
 * layout's views to the given parent and binds against that parent, so the parent is the root.
 * bind builds the binding only if plus_text is found; otherwise it throws with that ID's resource
 * name.
 */
package com.yandex.pay.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.pay.base.R;

import java.util.Objects;

/**
 * View binding for the ypay_view_plus_points layout.
 */
public final class YpayViewPlusPointsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView plusText;

  private YpayViewPlusPointsBinding(@NonNull View rootView, @NonNull TextView plusText) {
    this.rootView = rootView;
    this.plusText = plusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YpayViewPlusPointsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the views to parent, so bind below searches parent for plus_text.
    inflater.inflate(R.layout.ypay_view_plus_points, parent);
    return bind(parent);
  }

  @NonNull
  public static YpayViewPlusPointsBinding bind(@NonNull View rootView) {
    int id;
    // A missing plus_text breaks out here, leaving id set for the error message below.
    missingId: {
      id = R.id.plus_text;
      TextView plusText = ViewBindings.findChildViewById(rootView, id);
      if (plusText == null) {
        break missingId;
      }

      return new YpayViewPlusPointsBinding(rootView, plusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
