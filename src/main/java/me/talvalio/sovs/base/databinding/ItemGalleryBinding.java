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
import me.talvalio.sovs.base.presentation.album.GalleryItem;

/**
 * Base binding for item_gallery. It holds the gallery item and album view model and exposes the
 * two text views. The concrete class supplies the setters.
 */
@SuppressWarnings("unchecked")
public abstract class ItemGalleryBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected GalleryItem mGalleryItem;
    @Bindable
    protected AlbumViewModel mVm;


    /**
     * The following code will
     * help to initialize and start all the bindings,
     * It takes following params as input
     * @param root This is the root view used in the binding
     * All listeners and binding will be binded to this view
     * @param localFieldCount Number of fields
     */
    protected ItemGalleryBinding(Object bindingComponent, View root, int localFieldCount
        ,android.widget.TextView textView2
    ,android.widget.TextView textView3
    ) {
        // localFieldCount is the number of observable fields the binding tracks. The concrete
        // class passes 0.
        super(bindingComponent, root, localFieldCount);
        this.textView2 = textView2;
        this.textView3 = textView3;
    }


    /**
     * This will contains all the view that we have binded to some variable
     */
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;


    /**
     * Implementations store the value, mark its dirty bit and request a rebind. The views update
     * on the next binding pass, not during this call.
     */
    public abstract void setVm(@Nullable AlbumViewModel Vm);
    public abstract void setGalleryItem(@Nullable GalleryItem GalleryItem);



    /**
     * Returns the bound view model.
     * @return
     */

    public AlbumViewModel getVm() {
        return mVm;
    }

            /**
     * Returns the bound gallery item.
     * @return
     */

    public GalleryItem getGalleryItem() {
        return mGalleryItem;
    }

            public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This will help us to create do data binding using java class
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param bindingComponent
     * @return
     */
    @Deprecated
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.item_gallery is the layout that maps to this binding
        // type.
        return (ItemGalleryBinding)inflateInternal(inflater, R.layout.item_gallery, root, attachToRoot, bindingComponent);
    }

    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This will help us to create do data binding using java class
     * @param inflater
     * @param bindingComponent
     * @return
     */
    @Deprecated
    public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The inflated root is not attached to any parent. The caller must add it.
        return (ItemGalleryBinding)inflateInternal(inflater, R.layout.item_gallery, null, false, bindingComponent);
    }

    public static ItemGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is used to bind the view to code
     * @param view
     * @param bindingComponent
     * @return ItemGalleryBinding
     */
    @Deprecated
    public static ItemGalleryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_gallery. The layout id given here selects the binding class
        // that is built.
        return (ItemGalleryBinding)bind(bindingComponent, view, R.layout.item_gallery);
    }


}
