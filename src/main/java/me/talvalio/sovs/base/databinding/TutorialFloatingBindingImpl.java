/*
 * Concrete binding for the floating pose tutorial that maps eight id-marked views and the root
 * into slots, then does no binding work. invalidateAll sets the single dirty bit 0x1 and
 * executeBindings only clears it. As a result, hasPendingBindings is true only between those two
 * calls.
 */
package me.talvalio.sovs.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.R;

/**
 * Layout of the floating pose tutorial, without variables: every view is found by its id and set up in code.
 */
public class TutorialFloatingBindingImpl extends TutorialFloatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 8 in layout order; slot 0 is the root FrameLayout, which needs no
        // id entry.
        sViewsWithIds.put(R.id.button_start, 1);
        sViewsWithIds.put(R.id.button_close, 2);
        sViewsWithIds.put(R.id.imageView_top_text, 3);
        sViewsWithIds.put(R.id.imageView_move_guide, 4);
        sViewsWithIds.put(R.id.imageView_pinch_guide, 5);
        sViewsWithIds.put(R.id.imageView_flip_guide, 6);
        sViewsWithIds.put(R.id.imageView_rotation_guide, 7);
        sViewsWithIds.put(R.id.imageView_bottom_text, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TutorialFloatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 9: the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TutorialFloatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in alphabetical field order, so the slots arrive out of
        // sequence: 2 close, 1 start, 8 bottom text, 6 flip, 4 move, 5 pinch, 7 rotation, 3 top
        // text.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's binding tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty flag; executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Consuming the mask under the lock empties hasPendingBindings; no view depends on a
            // variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
