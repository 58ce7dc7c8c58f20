/*
 * Declares the binding API for the fragment_detail layout: two nullable Integer variables, title
 * and body, with abstract setters and plain getters, plus static inflate and bind factories. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated overload, which takes an explicit component and casts the result to this type.
 */
package me.talvalio.sovs.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.R;

public abstract class FragmentDetailBinding extends ViewDataBinding {

    protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    /**
     * The setter is abstract so that the concrete subclass can mark the field dirty; the getter
     * returns whatever was last stored, null included.
     */
    public abstract void setTitle(@Nullable Integer title);

    @Nullable
    public Integer getTitle() {
        return mTitle;}
    public abstract void setBody(@Nullable Integer body);

    @Nullable
    public Integer getBody() {
        return mBody;}
    // variables
    @Bindable
    protected Integer mTitle;
    @Bindable
    protected Integer mBody;


    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false creates the view tree without attaching it anywhere.
        return (FragmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail, null, false, bindingComponent);
    }
    public static FragmentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_detail, using the given component.
        return (FragmentDetailBinding)bind(bindingComponent, view, me.talvalio.sovs.base.R.layout.fragment_detail);
    }
}
