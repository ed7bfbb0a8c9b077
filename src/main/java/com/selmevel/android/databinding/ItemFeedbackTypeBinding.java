/*
 * Gives typed access to the feedback type item: a bordered container and the text view showing the
 * type. Static inflate overloads build the binding from the item_feedback_type layout, and bind
 * attaches one to a view already inflated from it. Calls without a component take
 * DataBindingUtil's default.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelix.util.ui.RoundBorderLinearLayout;

public abstract class ItemFeedbackTypeBinding extends ViewDataBinding {
    @NonNull
    public final RoundBorderLinearLayout rbllType;
    @NonNull
    public final TextView tvFeedbackType;

    public ItemFeedbackTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundBorderLinearLayout rbllType, TextView tvFeedbackType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbllType = rbllType;
        this.tvFeedbackType = tvFeedbackType;
    }

    @NonNull
    public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type of inflateInternal is inferred from the declared return type here
        // rather than written out.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_feedback_type, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root gets no layout parameters from a container and
        // must be attached by the caller.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_feedback_type, null, false, component);
    }

    public static ItemFeedbackTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeedbackTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the feedback type layout for the result to be this binding type,
        // since the layout id is what bind is given.
        return (ItemFeedbackTypeBinding)bind(component, view, LayoutRes.item_feedback_type);
    }
}
