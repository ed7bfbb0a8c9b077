/*
 * Holds typed references to the eight views of the activity_email_login layout and provides static
 * inflate and bind entry points for it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with LayoutRes.activity_email_login, and the bind overloads wrap
 * an already inflated view through the base bind call. DataBindingUtil.getDefaultComponent() fills
 * in when no component is given. The fields are final and set once by the constructor.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.CommonTitleView;
import com.lanmelix.util.ui.SingleCharEditText;

public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAgain;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final SingleCharEditText scetCode;

  @NonNull
  public final TextView tvEmail;

  /**
   * Views arrive already cast by the subclass; the parameter order here is the order that subclass
   * must follow, and btAgain and btNext are plain TextViews.
   */
  public ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAgain, TextView btNext, CommonTitleView ctvTitle, EditText etEmail,
      LinearLayout llCode, LinearLayout llEmail, SingleCharEditText scetCode, TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgain = btAgain;
    this.btNext = btNext;
    this.ctvTitle = ctvTitle;
    this.etEmail = etEmail;
    this.llCode = llCode;
    this.llEmail = llEmail;
    this.scetCode = scetCode;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, LayoutRes.activity_email_login, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as bind, so bindings created by either path share one type.
    return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, LayoutRes.activity_email_login, root, attachToRoot, component);
  }

  public static ActivityEmailLoginBinding bind(@NonNull View view) {
    // The view must come from activity_email_login, because the overload below casts the result of
    // the base bind for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEmailLoginBinding)bind(component, view, LayoutRes.activity_email_login);
  }
}
