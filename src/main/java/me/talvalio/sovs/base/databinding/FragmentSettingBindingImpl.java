/*
 * Connects a settings layout to a SettingViewModel. Six switches mirror Boolean LiveData values in
 * both directions, a text view shows the version string, and eight clickable views forward clicks
 * to view-model methods. setVm, invalidateAll and the onChange helpers reached through
 * onFieldChange record what changed as bits in mDirtyFlags; executeBindings later takes a snapshot
 * of those bits and updates only the views they cover. Switch toggles flow back through the
 * InverseBindingListener fields, and clicks arrive in _internalCallbackOnClick keyed by the id
 * each OnClickListener carries. Listeners and click handlers do nothing while mVm or its LiveData
 * is null, whereas executeBindings then shows unchecked switches and null text.
 */
package me.talvalio.sovs.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.generated.callback.OnClickListener;
import me.talvalio.sovs.base.presentation.setting.SettingViewModel;

/**
 * Besides binding, this class acts as the click listener target, so each OnClickListener built in
 * the constructor calls back into _internalCallbackOnClick on this instance.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding implements me.talvalio.sovs.base.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are located by id and stored at the
        // given slots of the bindings array. Here 16, 17 and 18 follow the 16 tagged views at
        // slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view4, 16);
        sViewsWithIds.put(R.id.view5, 17);
        sViewsWithIds.put(R.id.view2, 18);
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    /**
     * The ImageButton at slot 1, whose click goes through callback id 1 to onClickCloseButton.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchAngleandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when switchAngle's checked state changes and copies it into vm.settingAngleDisplay,
        // so a toggle reaches the view model without any code in the fragment.
        @Override
        public void onChange() {
            // Inverse of vm.settingAngleDisplay
            boolean switchAngleandroidChecked = switchAngle.isChecked();
            // vm
            SettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            // With no view model set, the toggle stays only on the widget and nothing records it.
            if (vmJavaLangObjectNull) {
                // vm.settingAngleDisplay != null
                boolean vmSettingAngleDisplayJavaLangObjectNull = false;
                // vm.settingAngleDisplay
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSettingAngleDisplay = null;
                vmSettingAngleDisplay = vm.getSettingAngleDisplay();

                vmSettingAngleDisplayJavaLangObjectNull = (vmSettingAngleDisplay) != (null);
                if (vmSettingAngleDisplayJavaLangObjectNull) {




                    // setValue is MutableLiveData's main-thread setter. Because the LiveData is
                    // registered in slot 6, this write comes back through onFieldChange, sets flag
                    // 0x40 and schedules a rebind of the same switch.
                    vmSettingAngleDisplay.setValue(((boolean) (switchAngleandroidChecked)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchAutoFloatingandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for switchAutoFloating and vm.settingAutoFloating (slot 1, flag 0x2). Its
        // value also controls whether switchRetainSilhouette is enabled.
        @Override
        public void onChange() {
            // Inverse of vm.settingAutoFloating
            boolean switchAutoFloatingandroidChecked = switchAutoFloating.isChecked();
            // vm
            SettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.settingAutoFloating != null
                boolean vmSettingAutoFloatingJavaLangObjectNull = false;
                // vm.settingAutoFloating
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSettingAutoFloating = null;
                vmSettingAutoFloating = vm.getSettingAutoFloating();

                vmSettingAutoFloatingJavaLangObjectNull = (vmSettingAutoFloating) != (null);
                if (vmSettingAutoFloatingJavaLangObjectNull) {




                    vmSettingAutoFloating.setValue(((boolean) (switchAutoFloatingandroidChecked)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchMuteandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for switchMute and vm.settingMute (slot 4, flag 0x10).
        @Override
        public void onChange() {
            // Inverse of vm.settingMute
            boolean switchMuteandroidChecked = switchMute.isChecked();
            // vm
            SettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.settingMute != null
                boolean vmSettingMuteJavaLangObjectNull = false;
                // vm.settingMute
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSettingMute = null;
                vmSettingMute = vm.getSettingMute();

                vmSettingMuteJavaLangObjectNull = (vmSettingMute) != (null);
                if (vmSettingMuteJavaLangObjectNull) {




                    vmSettingMute.setValue(((boolean) (switchMuteandroidChecked)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchOriginalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // switchOriginal writes to vm.settingHighResolution (slot 5, flag 0x20), not to a property
        // named after the switch.
        @Override
        public void onChange() {
            // Inverse of vm.settingHighResolution
            boolean switchOriginalandroidChecked = switchOriginal.isChecked();
            // vm
            SettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.settingHighResolution != null
                boolean vmSettingHighResolutionJavaLangObjectNull = false;
                // vm.settingHighResolution
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSettingHighResolution = null;
                vmSettingHighResolution = vm.getSettingHighResolution();

                vmSettingHighResolutionJavaLangObjectNull = (vmSettingHighResolution) != (null);
                if (vmSettingHighResolutionJavaLangObjectNull) {




                    vmSettingHighResolution.setValue(((boolean) (switchOriginalandroidChecked)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchRetainSilhouetteandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // switchRetainSilhouette writes to vm.settingPreSilhouette (slot 2, flag 0x4).
        @Override
        public void onChange() {
            // Inverse of vm.settingPreSilhouette
            boolean switchRetainSilhouetteandroidChecked = switchRetainSilhouette.isChecked();
            // vm
            SettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.settingPreSilhouette != null
                boolean vmSettingPreSilhouetteJavaLangObjectNull = false;
                // vm.settingPreSilhouette
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSettingPreSilhouette = null;
                vmSettingPreSilhouette = vm.getSettingPreSilhouette();

                vmSettingPreSilhouetteJavaLangObjectNull = (vmSettingPreSilhouette) != (null);
                if (vmSettingPreSilhouetteJavaLangObjectNull) {




                    vmSettingPreSilhouette.setValue(((boolean) (switchRetainSilhouetteandroidChecked)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchWatermarkandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for switchWatermark and vm.settingWaterMark (slot 0, flag 0x1).
        @Override
        public void onChange() {
            // Inverse of vm.settingWaterMark
            boolean switchWatermarkandroidChecked = switchWatermark.isChecked();
            // vm
            SettingViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.settingWaterMark != null
                boolean vmSettingWaterMarkJavaLangObjectNull = false;
                // vm.settingWaterMark
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSettingWaterMark = null;
                vmSettingWaterMark = vm.getSettingWaterMark();

                vmSettingWaterMarkJavaLangObjectNull = (vmSettingWaterMark) != (null);
                if (vmSettingWaterMarkJavaLangObjectNull) {




                    vmSettingWaterMark.setValue(((boolean) (switchWatermarkandroidChecked)));
                }
            }
        }
    };

    // Constructor
    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array: slots 0 to 15 come from views tagged in the layout,
        // and slots 16 to 18 come from the id table in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed-field slots, matching ids 0 to 6 in onFieldChange. The
        // array indices must line up with the superclass constructor's parameter order; for
        // example, slot 12 is buttonSettingHeight and slot 7 is switchAngle.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Each mapped view's tag is reset to null once the view has been found.
        this.buttonSettingHeight.setTag(null);
        this.buttonSettingLanguage.setTag(null);
        this.buttonSettingOpensource.setTag(null);
        this.buttonSettingPolicy.setTag(null);
        this.buttonSettingRate.setTag(null);
        this.buttonSettingTermofuse.setTag(null);
        this.buttonSettingTutorial.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.switchAngle.setTag(null);
        this.switchAutoFloating.setTag(null);
        this.switchMute.setTag(null);
        this.switchOriginal.setTag(null);
        this.switchRetainSilhouette.setTag(null);
        this.switchWatermark.setTag(null);
        this.textViewVersion.setTag(null);
        // setRootTag attaches this binding to the root view, so it can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 4);
        // Each listener's number is its source id in _internalCallbackOnClick, and it differs from
        // the field name. mCallback44 carries id 1 and mCallback51 carries id 8, so the id is the
        // name's number minus 43.
        mCallback50 = new OnClickListener(this, 7);
        mCallback48 = new OnClickListener(this, 5);
        mCallback44 = new OnClickListener(this, 1);
        mCallback51 = new OnClickListener(this, 8);
        mCallback49 = new OnClickListener(this, 6);
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        // Requests the first full bind, which wires listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only flag 8. Every mask tested in
                // executeBindings includes 0x100; for example, 0x100 & 0x181 is non-zero. So this
                // single bit refreshes every view and also rewires the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.vm. A different variable id leaves the binding unchanged and
     * returns false. A value of another type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((me.talvalio.sovs.base.presentation.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable me.talvalio.sovs.base.presentation.setting.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 7 appears in every LiveData mask; for example, 0x80 & 0x1c0 is non-zero. A new
            // view model therefore re-reads all seven LiveData fields. It does not rewire
            // listeners, because the listeners read mVm when they fire.
            mDirtyFlags |= 0x80L;
        }
        // Informs observers of this binding that its vm property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1<<n.
        // Slot 3, for example, sets 0x8 for currentVersion. Any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSettingWaterMark((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSettingAutoFloating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSettingPreSilhouette((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCurrentVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSettingMute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSettingHighResolution((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmSettingAngleDisplay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper marks its bit only when fieldId is BR._all. It returns true to request
     * a rebind and false otherwise.
     */
    private boolean onChangeVmSettingWaterMark(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSettingWaterMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSettingAutoFloating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSettingAutoFloating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSettingPreSilhouette(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSettingPreSilhouette, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentVersion(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSettingMute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSettingMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSettingHighResolution(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSettingHighResolution, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSettingAngleDisplay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSettingAngleDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the same lock their writers use. A change that
        // lands while views are being updated sets a new bit and leads to another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSettingWaterMark = null;
        java.lang.Boolean vmSettingWaterMarkGetValue = null;
        boolean vmSettingAutoFloatingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSettingAutoFloating = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSettingPreSilhouette = null;
        boolean vmSettingPreSilhouetteGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentVersion = null;
        java.lang.String vmCurrentVersionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSettingMute = null;
        boolean vmSettingMuteGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSettingHighResolution = null;
        boolean vmSettingHighResolutionGetValue = false;
        boolean vmSettingWaterMarkGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSettingAngleDisplay = null;
        me.talvalio.sovs.base.presentation.setting.SettingViewModel vm = mVm;
        boolean vmSettingAngleDisplayGetValue = false;

        // 0x1ff covers flags 0 to 8, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x181 combines flag 0 (settingWaterMark), flag 7 (vm) and flag 8 (full refresh).
                // The watermark value is re-read when any of the three is set.
                if ((dirtyFlags & 0x181L) != 0) {
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {
                        // read vm.settingWaterMark
                        vmSettingWaterMark = vm.getSettingWaterMark();
                    }
                    // Points observer slot 0 at the current LiveData, or clears it when vm is
                    // null. This way only the current view model's changes reach onFieldChange.
                    updateLiveDataRegistration(0, vmSettingWaterMark);

                    if (vmSettingWaterMark != null) {
                        // read vm.settingWaterMark.getValue()
                        vmSettingWaterMarkGetValue = vmSettingWaterMark.getValue();
                    }
                    // read vm.settingWaterMark.getValue() ? true : false
                    vmSettingWaterMarkGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmSettingWaterMarkGetValue);
            }

                // 0x182 tracks settingAutoFloating. Its value is used twice below: for the
                // switch's checked state and for enabling switchRetainSilhouette.
                if ((dirtyFlags & 0x182L) != 0) {
                    // vm != null
                    boolean vmJavaLangObjectNull1 = false;
                    // vm
                    vmJavaLangObjectNull1 = (vm) != (null);
                    if (vmJavaLangObjectNull1) {
                        // read vm.settingAutoFloating
                        vmSettingAutoFloating = vm.getSettingAutoFloating();
                    }
                    updateLiveDataRegistration(1, vmSettingAutoFloating);

                    if (vmSettingAutoFloating != null) {
                        // read vm.settingAutoFloating.getValue()
                        vmSettingAutoFloatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSettingAutoFloating.getValue());
                    }
            }

                if ((dirtyFlags & 0x184L) != 0) {
                    // vm != null
                    boolean vmJavaLangObjectNull2 = false;
                    // vm
                    vmJavaLangObjectNull2 = (vm) != (null);
                    if (vmJavaLangObjectNull2) {
                        // read vm.settingPreSilhouette
                        vmSettingPreSilhouette = vm.getSettingPreSilhouette();
                    }
                    updateLiveDataRegistration(2, vmSettingPreSilhouette);

                    if (vmSettingPreSilhouette != null) {
                        // read vm.settingPreSilhouette.getValue()
                        vmSettingPreSilhouetteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSettingPreSilhouette.getValue());
                    }
            }

                // currentVersion is kept as a String that may be null; it is not unboxed.
                if ((dirtyFlags & 0x188L) != 0) {
                    // vm != null
                    boolean vmJavaLangObjectNull3 = false;
                    // vm
                    vmJavaLangObjectNull3 = (vm) != (null);
                    if (vmJavaLangObjectNull3) {
                        // read vm.currentVersion
                        vmCurrentVersion = vm.getCurrentVersion();
                    }
                    // Slot 3 is the only String-typed observed field.
                    updateLiveDataRegistration(3, vmCurrentVersion);

                    if (vmCurrentVersion != null) {
                        // read vm.currentVersion.getValue()
                        vmCurrentVersionGetValue = vmCurrentVersion.getValue();
                    }
            }

                if ((dirtyFlags & 0x190L) != 0) {
                    // vm != null
                    boolean vmJavaLangObjectNull4 = false;
                    // vm
                    vmJavaLangObjectNull4 = (vm) != (null);
                    if (vmJavaLangObjectNull4) {
                        // read vm.settingMute
                        vmSettingMute = vm.getSettingMute();
                    }
                    updateLiveDataRegistration(4, vmSettingMute);

                    if (vmSettingMute != null) {
                        // read vm.settingMute.getValue()
                        vmSettingMuteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSettingMute.getValue());
                    }
            }

                if ((dirtyFlags & 0x1a0L) != 0) {
                    // vm != null
                    boolean vmJavaLangObjectNull5 = false;
                    // vm
                    vmJavaLangObjectNull5 = (vm) != (null);
                    if (vmJavaLangObjectNull5) {
                        // read vm.settingHighResolution
                        vmSettingHighResolution = vm.getSettingHighResolution();
                    }
                    updateLiveDataRegistration(5, vmSettingHighResolution);

                    if (vmSettingHighResolution != null) {
                        // read vm.settingHighResolution.getValue()
                        vmSettingHighResolutionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSettingHighResolution.getValue());
                    }
            }

                if ((dirtyFlags & 0x1c0L) != 0) {
                    // vm != null
                    boolean vmJavaLangObjectNull6 = false;
                    // vm
                    vmJavaLangObjectNull6 = (vm) != (null);
                    if (vmJavaLangObjectNull6) {
                        // read vm.settingAngleDisplay
                        vmSettingAngleDisplay = vm.getSettingAngleDisplay();
                    }
                    updateLiveDataRegistration(6, vmSettingAngleDisplay);

                    if (vmSettingAngleDisplay != null) {
                        // read vm.settingAngleDisplay.getValue()
                        vmSettingAngleDisplayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSettingAngleDisplay.getValue());
                    }
            }
        }

        // Listeners are attached only on a full refresh. They read mVm at event time, so a later
        // setVm needs no rewiring.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonSettingHeight.setOnClickListener(mCallback48);
            this.buttonSettingLanguage.setOnClickListener(mCallback45);
            this.buttonSettingOpensource.setOnClickListener(mCallback51);
            this.buttonSettingPolicy.setOnClickListener(mCallback50);
            this.buttonSettingRate.setOnClickListener(mCallback46);
            this.buttonSettingTermofuse.setOnClickListener(mCallback49);
            this.buttonSettingTutorial.setOnClickListener(mCallback47);
            this.mboundView1.setOnClickListener(mCallback44);
            // A null OnCheckedChangeListener is passed, so only the inverse listener reacts when
            // the switch is toggled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAngle, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAngleandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoFloating, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAutoFloatingandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMute, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchMuteandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchOriginal, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchOriginalandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchRetainSilhouette, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchRetainSilhouetteandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchWatermark, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchWatermarkandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAngle, vmSettingAngleDisplayGetValue);
        }
        // One value drives two views. If settingAutoFloating is false, switchAutoFloating is
        // unchecked and switchRetainSilhouette is disabled, while that switch keeps its own
        // checked state from flag 0x4.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoFloating, vmSettingAutoFloatingGetValue);
            this.switchRetainSilhouette.setEnabled(vmSettingAutoFloatingGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMute, vmSettingMuteGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOriginal, vmSettingHighResolutionGetValue);
        }
        // Updates only the checked state of switchRetainSilhouette. Its enabled state is set in
        // the 0x182 block above.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchRetainSilhouette, vmSettingPreSilhouetteGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWatermark, vmSettingWaterMarkGetValue1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null version string from a missing vm or LiveData is passed through to setText
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVersion, vmCurrentVersionGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // sourceId is the id given to each OnClickListener in the constructor. Id 1 comes from
            // mboundView1, and an id outside 1 to 8 matches no case and does nothing. mVm is
            // copied into a local, so the null check and the call use the same reference even if
            // setVm runs in between.
            case 1: {
                // vm
                SettingViewModel vm1 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm
                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {


                    vm1.onClickCloseButton();
                }
                break;
            }
            // Id 2 comes from buttonSettingLanguage through mCallback45.
            case 2: {
                // vm
                SettingViewModel vm2 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull2 = false;
                // vm
                vmJavaLangObjectNull2 = (vm2) != (null);
                if (vmJavaLangObjectNull2) {


                    vm2.onClickLanguage();
                }
                break;
            }
            // Id 3 comes from buttonSettingRate through mCallback46.
            case 3: {
                // vm
                SettingViewModel vm3 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull3 = false;
                // vm
                vmJavaLangObjectNull3 = (vm3) != (null);
                if (vmJavaLangObjectNull3) {


                    vm3.onClickRate();
                }
                break;
            }
            // Id 4 comes from buttonSettingTutorial through mCallback47.
            case 4: {
                // vm
                SettingViewModel vm4 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull4 = false;
                // vm
                vmJavaLangObjectNull4 = (vm4) != (null);
                if (vmJavaLangObjectNull4) {


                    vm4.onClickTutorial();
                }
                break;
            }
            // Id 5 comes from buttonSettingHeight through mCallback48.
            case 5: {
                // vm
                SettingViewModel vm5 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull5 = false;
                // vm
                vmJavaLangObjectNull5 = (vm5) != (null);
                if (vmJavaLangObjectNull5) {


                    vm5.onClickHeight();
                }
                break;
            }
            // Id 6 comes from buttonSettingTermofuse through mCallback49.
            case 6: {
                // vm
                SettingViewModel vm6 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull6 = false;
                // vm
                vmJavaLangObjectNull6 = (vm6) != (null);
                if (vmJavaLangObjectNull6) {


                    vm6.onClickTermOfUse();
                }
                break;
            }
            // Id 7 comes from buttonSettingPolicy through mCallback50.
            case 7: {
                // vm
                SettingViewModel vm7 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull7 = false;
                // vm
                vmJavaLangObjectNull7 = (vm7) != (null);
                if (vmJavaLangObjectNull7) {


                    vm7.onClickPolicy();
                }
                break;
            }
            // Id 8 comes from buttonSettingOpensource through mCallback51 and calls
            // onClickLicense.
            case 8: {
                // vm
                SettingViewModel vm8 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull8 = false;
                // vm
                vmJavaLangObjectNull8 = (vm8) != (null);
                if (vmJavaLangObjectNull8) {


                    vm8.onClickLicense();
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * The callback fields are final and created once in the constructor, so the listener objects
     * never change after construction.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.settingWaterMark
        flag 1 (0x2L): vm.settingAutoFloating
        flag 2 (0x4L): vm.settingPreSilhouette
        flag 3 (0x8L): vm.currentVersion
        flag 4 (0x10L): vm.settingMute
        flag 5 (0x20L): vm.settingHighResolution
        flag 6 (0x40L): vm.settingAngleDisplay
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
}
