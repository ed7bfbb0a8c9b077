/*
 * Gives typed access to the single RecyclerView child of an inflated layout whose root is a
 * RelativeLayout. Both inflate overloads call bind, which throws a NullPointerException naming the
 * id if that child is absent.
 */
package com.lanmelix.util.databinding;

import app.res.LayoutIds;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView viewPaymentMethodRvPaymentMethod;

  private ViewPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView viewPaymentMethodRvPaymentMethod) {
    this.rootView = rootView;
    this.viewPaymentMethodRvPaymentMethod = viewPaymentMethodRvPaymentMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attaching is requested, it happens afterwards through
    // addView on parent, which must then be non-null.
    View root = inflater.inflate(LayoutIds.view_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentMethodBinding bind(@NonNull View rootView) {
    // If the child is missing, id holds its resource id for the error message.
    int id;
    // Breaking out of this block is the only way to reach the exception below; a successful lookup
    // returns from inside the block.
    missingId: {
      id = ViewIds.view_payment_method_rv_payment_method;
      RecyclerView viewPaymentMethodRvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentMethodRvPaymentMethod == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ViewPaymentMethodBinding((RelativeLayout) rootView,
          viewPaymentMethodRvPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
