/*
 * Declares the binding API for the fragment_edit layout: public final references to its views, two
 * nullable variables (an EditViewModel and an AlbumViewModel) with abstract setters, and static
 * inflate and bind factories. The constructor receives every view from a concrete subclass, stores
 * it, and wires the included albumSeekbar binding to this one. The factories without a component
 * argument pass DataBindingUtil's default component to their deprecated overloads, which inflate
 * or bind fragment_edit and cast the result to this type.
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
import me.talvalio.sovs.base.presentation.album.AlbumViewModel;
import me.talvalio.sovs.base.presentation.album.edit.EditViewModel;

public abstract class FragmentEditBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes straight to the base class, and the view arguments arrive in the same
     * order as the fields below and are stored as given, with no checks.
     */
    protected FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , me.talvalio.sovs.base.databinding.AlbumSeekbarBinding albumSeekbar, android.widget.ImageButton buttonDelete
            , android.widget.ImageButton buttonEdit, android.widget.ImageButton buttonEditBack
            , android.widget.ImageButton buttonEditClose, android.widget.ImageButton buttonEditPop
            , android.widget.ImageButton buttonEditSave, android.widget.ImageButton buttonShare
            , android.widget.LinearLayout containerBlurLinear, android.widget.LinearLayout containerBlurNone
            , android.widget.LinearLayout containerBlurRadial, androidx.constraintlayout.widget.ConstraintLayout containerPicture
            , androidx.constraintlayout.widget.Guideline guideline, androidx.constraintlayout.widget.Guideline guideline5
            , androidx.constraintlayout.widget.Guideline guideline6, androidx.constraintlayout.widget.Guideline guideline7
            , androidx.constraintlayout.widget.Guideline guideline8, android.widget.ImageButton imageButton11
            , android.widget.ImageButton imageButton12, android.widget.ImageView imageViewEdit
            , android.widget.LinearLayout linearLayout2, me.talvalio.sovs.base.widget.SOVSLoadingView loadingView
            , androidx.recyclerview.widget.RecyclerView recyclerViewEdit, androidx.recyclerview.widget.RecyclerView recyclerViewFilterEdit
            , android.view.View view3, android.view.View view6
            ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.albumSeekbar = albumSeekbar;
        // Makes this binding the container of albumSeekbar, so rebind requests from the included
        // binding are forwarded here rather than scheduled on their own.
        setContainedBinding(this.albumSeekbar);
        this.buttonDelete = buttonDelete;
        this.buttonEdit = buttonEdit;
        this.buttonEditBack = buttonEditBack;
        this.buttonEditClose = buttonEditClose;
        this.buttonEditPop = buttonEditPop;
        this.buttonEditSave = buttonEditSave;
        this.buttonShare = buttonShare;
        this.containerBlurLinear = containerBlurLinear;
        this.containerBlurNone = containerBlurNone;
        this.containerBlurRadial = containerBlurRadial;
        this.containerPicture = containerPicture;
        this.guideline = guideline;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.imageButton11 = imageButton11;
        this.imageButton12 = imageButton12;
        this.imageViewEdit = imageViewEdit;
        this.linearLayout2 = linearLayout2;
        this.loadingView = loadingView;
        this.recyclerViewEdit = recyclerViewEdit;
        this.recyclerViewFilterEdit = recyclerViewFilterEdit;
        this.view3 = view3;
        this.view6 = view6;
    }
    // views
    public final me.talvalio.sovs.base.databinding.AlbumSeekbarBinding albumSeekbar;
    public final android.widget.ImageButton buttonDelete;
    public final android.widget.ImageButton buttonEdit;
    public final android.widget.ImageButton buttonEditBack;
    public final android.widget.ImageButton buttonEditClose;
    public final android.widget.ImageButton buttonEditPop;
    public final android.widget.ImageButton buttonEditSave;
    public final android.widget.ImageButton buttonShare;
    public final android.widget.LinearLayout containerBlurLinear;
    public final android.widget.LinearLayout containerBlurNone;
    public final android.widget.LinearLayout containerBlurRadial;
    public final androidx.constraintlayout.widget.ConstraintLayout containerPicture;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.constraintlayout.widget.Guideline guideline5;
    public final androidx.constraintlayout.widget.Guideline guideline6;
    public final androidx.constraintlayout.widget.Guideline guideline7;
    public final androidx.constraintlayout.widget.Guideline guideline8;
    public final android.widget.ImageButton imageButton11;
    public final android.widget.ImageButton imageButton12;
    public final android.widget.ImageView imageViewEdit;
    public final android.widget.LinearLayout linearLayout2;
    public final me.talvalio.sovs.base.widget.SOVSLoadingView loadingView;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewEdit;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewFilterEdit;
    public final android.view.View view3;
    public final android.view.View view6;
    /**
     * Setting either variable is left to the concrete subclass; the getters only return the stored
     * mVm or mAlbumVm, which stays null until a setter runs.
     */
    public abstract void setVm(@Nullable me.talvalio.sovs.base.presentation.album.edit.EditViewModel vm);

    @Nullable
    public me.talvalio.sovs.base.presentation.album.edit.EditViewModel getVm() {
        return mVm;}
    public abstract void setAlbumVm(@Nullable me.talvalio.sovs.base.presentation.album.AlbumViewModel albumVm);

    @Nullable
    public me.talvalio.sovs.base.presentation.album.AlbumViewModel getAlbumVm() {
        return mAlbumVm;}
    // variables
    @Bindable
    protected EditViewModel mVm;
    @Bindable
    protected AlbumViewModel mAlbumVm;


    /**
     * Inflates fragment_edit under root with the default component, attaching it only when
     * attachToRoot is true.
     */
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit, root, attachToRoot, bindingComponent);
    }
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false creates the view tree without attaching it anywhere.
        return (FragmentEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_edit in a binding, using the default component.
     */
    public static FragmentEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentEditBinding)bind(bindingComponent, view, me.talvalio.sovs.base.R.layout.fragment_edit);
    }
}
