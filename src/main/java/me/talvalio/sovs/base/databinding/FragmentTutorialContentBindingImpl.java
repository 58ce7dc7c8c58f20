/*
 * Binds a LinearLayout holding one ImageView to an Integer image resource. setImageRes stores the
 * value, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the bits under the lock and, when either bit is set, passes the unboxed id to
 * TutorialContentFragmentKt.setGifResource.
 */
package me.talvalio.sovs.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.presentation.tutorial.TutorialContentFragmentKt;

public class FragmentTutorialContentBindingImpl extends FragmentTutorialContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTutorialContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is tutorialImage. Neither static table is
        // needed, so both stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: imageRes is a plain Integer and is not observed, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tutorialImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so the first pass calls setGifResource even when no
                // resource was set, passing 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageRes == variableId) {
            setImageRes((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageRes(@Nullable Integer ImageRes) {
        this.mImageRes = ImageRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageRes);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits inside the lock lets a setImageRes made during this pass set fresh
            // bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer ImageRes = mImageRes;
        int imageResIntValue = 0;

        // A null imageRes unboxes to 0 through safeUnbox, so setGifResource receives 0 rather than
        // a NullPointerException being thrown.
        if ((dirtyFlags & 0x3L) != 0) {


                // read imageRes.intValue()
                imageResIntValue = ViewDataBinding.safeUnbox(ImageRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TutorialContentFragmentKt.setGifResource(this.tutorialImage, imageResIntValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageRes
        flag 1 (0x2L): null
    flag mapping end*/
}
