/*
 * Concrete binding for fragment_detail that shows the Integer variables title and body in two
 * TextViews through TutorialContentFragmentKt.setText. Setters store the value, OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits and updates
 * only the views whose own bit, or the full-rebind bit 0x4, is set. No observable fields are
 * registered, so values change only through the setters.
 */
package me.talvalio.sovs.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.BR;

public class FragmentDetailBindingImpl extends FragmentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills its 3 slots solely from
        // the root and the two bound TextViews.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x5 and 0x6), so a full rebind refreshes both texts.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a non-Integer value for title or body fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((Integer) variable);
        }
        else if (BR.body == variableId) {
            setBody((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable Integer Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setBody(@Nullable Integer Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer title = mTitle;
        java.lang.Integer body = mBody;
        int titleValue = 0;
        int bodyValue = 0;

        // Example: setBody(null) alone leaves flags at 0x2, so only the 0x6 branches run;
        // mboundView2 gets 0 and mboundView1 is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // read title, null as 0
                titleValue = ViewDataBinding.safeUnbox(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read body, null as 0
                bodyValue = ViewDataBinding.safeUnbox(body);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            me.talvalio.sovs.base.presentation.tutorial.TutorialContentFragmentKt.setText(this.mboundView1, titleValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.talvalio.sovs.base.presentation.tutorial.TutorialContentFragmentKt.setText(this.mboundView2, bodyValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for change callbacks.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): body
        flag 2 (0x4L): null
    flag mapping end*/
}
