/*
 * Binds the tutorial layout to a TutorialViewModel: the view pager gets the model's page-change
 * listener, the finish button's visibility follows the model's selectedIndex LiveData, and the
 * finish and close buttons forward clicks to the model. setVm marks bit 0x2, a change in the
 * observed selectedIndex marks bit 0x1, and invalidateAll marks 0x4. executeBindings takes and
 * clears these bits under the lock and updates only the views whose masks match. The two click
 * listeners are created once in the constructor and attached only on the full pass, and they read
 * mVm at click time, so swapping the model needs no new listeners.
 */
package me.talvalio.sovs.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import me.grantland.widget.AutofitTextView;
import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.common.BindingAdapterKt;
import me.talvalio.sovs.base.generated.callback.OnClickListener;
import me.talvalio.sovs.base.presentation.tutorial.TutorialViewModel;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 22 in the mapped
        // array. Slots 0 to 3 are the root, the pager, the finish button and the close button,
        // read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow_mockup, 4);
        sViewsWithIds.put(R.id.mockup_container, 5);
        sViewsWithIds.put(R.id.textView_tutorial_main, 6);
        sViewsWithIds.put(R.id.imageView_tutorial_main, 7);
        sViewsWithIds.put(R.id.textView_tutorial_sub, 8);
        sViewsWithIds.put(R.id.guideline11, 9);
        sViewsWithIds.put(R.id.guideline13, 10);
        sViewsWithIds.put(R.id.guideline15, 11);
        sViewsWithIds.put(R.id.guideline16, 12);
        sViewsWithIds.put(R.id.guideline12, 13);
        sViewsWithIds.put(R.id.guideline14, 14);
        sViewsWithIds.put(R.id.guideline_phone_top, 15);
        sViewsWithIds.put(R.id.guideline_phone_top2, 16);
        sViewsWithIds.put(R.id.guideline_phone_top_shadow, 17);
        sViewsWithIds.put(R.id.linearLayout, 18);
        sViewsWithIds.put(R.id.imageView_dot1, 19);
        sViewsWithIds.put(R.id.imageView_dot2, 20);
        sViewsWithIds.put(R.id.imageView_dot3, 21);
        sViewsWithIds.put(R.id.imageView_dot4, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Holds the listener last passed to setOnPageSelected, so that the next call can be given both
     * the previous and the new listener. It is replaced after each pass that touches vm.
     */
    @Nullable
    private ViewPager.OnPageChangeListener mOldVmPageChangedListener;
    // listeners
    private OnClickListener mCallback57;
    private OnClickListener mCallback58;

    public FragmentTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the total slot count: indices 0 to 3 for the bound views and 4 to 22 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the selectedIndex LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Guideline) bindings[9]
            , (Guideline) bindings[13]
            , (Guideline) bindings[10]
            , (Guideline) bindings[14]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (Guideline) bindings[15]
            , (Guideline) bindings[16]
            , (Guideline) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[18]
            , (ImageView) bindings[5]
            , (View) bindings[4]
            , (AutofitTextView) bindings[6]
            , (AutofitTextView) bindings[8]
            , (ImageButton) bindings[3]
            , (ViewPager) bindings[1]
            );
        // Tags on the four bound views are cleared once the views are mapped, and setRootTag then
        // links the root to this binding.
        this.finishBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tutorialClose.setTag(null);
        this.viewpagerTutorial.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 1);
        // Source ids 1 and 2 match the cases in _internalCallbackOnClick, so 1 leads to
        // onClickStartButton and 2 to onClickCloseButton.
        mCallback58 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x7 and 0x6, so the full pass sets the click listeners, the
                // finish button's visibility and the page listener.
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
        boolean variableSet = true;
        // Any id other than BR.vm returns false, telling the caller this binding has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable TutorialViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 matches masks 0x7 and 0x6, so a new model re-reads its page listener and
            // selectedIndex, but the click listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the selectedIndex LiveData registered through
        // updateLiveDataRegistration(0, ...), and no other id is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedIndex((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedIndex(MutableLiveData<Integer> VmSelectedIndex, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1 and returns true to request a rebind; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TutorialViewModel vm = mVm;
        ViewPager.OnPageChangeListener vmPageChangedListener = null;
        int vmSelectedIndexIntValue = 0;
        MutableLiveData<Integer> vmSelectedIndex = null;
        boolean vmSelectedIndex3 = false;
        Integer vmSelectedIndexValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // The page listener is read only when vm changed or on a full pass. On a
                // selectedIndex-only change it stays null, and the pager update below is then
                // skipped because bit 0x1 is outside mask 0x6.
                if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                    // read vm.getPageChangedListener()
                    vmPageChangedListener = vm.getPageChangedListener();
                }


                if (vm != null) {
                    // read vm.getSelectedIndex()
                    vmSelectedIndex = vm.getSelectedIndex();
                }
                // Points observation slot 0 at the current LiveData, so later value changes reach
                // onChangeVmSelectedIndex through onFieldChange.
                updateLiveDataRegistration(0, vmSelectedIndex);


                // A null LiveData or a null value leaves vmSelectedIndexValue null, and safeUnbox
                // turns that into 0 instead of throwing.
                if (vmSelectedIndex != null) {
                    // read vm.selectedIndex.getValue()
                    vmSelectedIndexValue = vmSelectedIndex.getValue();
                }


                // read vm.selectedIndex.getValue().intValue()
                vmSelectedIndexIntValue = ViewDataBinding.safeUnbox(vmSelectedIndexValue);


                // read vm.selectedIndex.getValue().intValue() == 3
                vmSelectedIndex3 = ((vmSelectedIndexIntValue) == (3));
        }
        // Only the full pass attaches the click listeners; vm and selectedIndex changes never
        // touch them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.finishBtn.setOnClickListener(mCallback57);
            this.tutorialClose.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a selectedIndex holding 3 passes true; 0, 1, 2 or a null value pass false,
            // so only index 3 shows the finish button this way.
            BindingAdapterKt.setVisibility(this.finishBtn, vmSelectedIndex3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The previous listener is passed alongside the new one and is replaced just below, so
            // the next call sees this pass's listener as the old one.
            BindingAdapterKt.setOnPageSelected(this.viewpagerTutorial, mOldVmPageChangedListener, vmPageChangedListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            mOldVmPageChangedListener = vmPageChangedListener;
        }
    }

    /**
     * Dispatches clicks by the source id given to each OnClickListener. Copying mVm into a local
     * keeps one reference for both the null check and the call, and a null model makes the click
     * do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TutorialViewModel vm = mVm;
                if (vm != null) {
                    vm.onClickStartButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TutorialViewModel vm1 = mVm;
                if (vm1 != null) {
                    vm1.onClickCloseButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedIndex
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
