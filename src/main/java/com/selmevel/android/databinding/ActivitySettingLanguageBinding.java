/*
 * Declares the view references of the language-choice screen, a title view plus four selectable
 * items, and the static factories that create its binding from the activity_setting_language
 * layout. Inflate overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms, which call ViewDataBinding.inflateInternal. The bind overloads
 * route an already inflated view through ViewDataBinding.bind with the same layout id.
 */
package com.selmevel.android.databinding;

import app.chat.resources.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevel.android.ui.custom.ItemView;
import com.lanmelix.util.ui.CommonTitleView;

public abstract class ActivitySettingLanguageBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleView ctvTitle;
    @NonNull
    public final ItemView ivAuto;
    @NonNull
    public final ItemView ivEn;
    @NonNull
    public final ItemView ivId;
    @NonNull
    public final ItemView ivVi;

    /**
     * Parameters follow field order: the title, then the auto, en, id and vi items. All four items
     * share one type, so passing two of them in swapped order still compiles and silently binds
     * the wrong rows.
     */
    public ActivitySettingLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleView ctvTitle
        , ItemView ivAuto
        , ItemView ivEn
        , ItemView ivId
        , ItemView ivVi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvTitle = ctvTitle;
        this.ivAuto = ivAuto;
        this.ivEn = ivEn;
        this.ivId = ivId;
        this.ivVi = ivVi;
    }

    @NonNull
    public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySettingLanguageBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_setting_language, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivitySettingLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySettingLanguageBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.activity_setting_language, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingLanguageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base method which binding to build for the given view; the cast
        // narrows the result to this type.
        return (ActivitySettingLanguageBinding)bind(bindingComponent, view, LayoutRes.activity_setting_language);
    }
}
