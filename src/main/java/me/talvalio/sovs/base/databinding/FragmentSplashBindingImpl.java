/*
 * Binds a FrameLayout root holding two ImageViews to two optional variables, a StoreUtil and a
 * PackageUtil. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and reapplies
 * only the views the bits touch. The StoreUtil bit drives the store mark's visibility, while the
 * PackageUtil bit drives the store mark's tint and the second image's resource. invalidateAll sets
 * a bit that both masks include, so the first pass after construction applies everything.
 */
package me.talvalio.sovs.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.talvalio.sovs.base.BR;
import me.talvalio.sovs.base.R;
import me.talvalio.sovs.base.common.BindingAdapterKt;
import me.talvalio.sovs.base.utils.PackageUtil;

import org.syvifen.core.util.StoreUtil;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views. The private constructor reads index 0 as the root
        // FrameLayout, 1 as the logo image and 2 as the store mark, so neither static table is
        // needed and both stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: neither variable is watched for changes,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        // Tags used to find the bound views are cleared once the views are mapped, and setRootTag
        // then links the root to this binding.
        this.imageViewGalaxyStoreMark.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the views get their first values even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both 0x5 and 0x6, so one pass reapplies the visibility, the
                // tint and the logo; plain assignment is enough because this bit alone already
                // covers every view.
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
        if (BR.storeUtil == variableId) {
            setStoreUtil((StoreUtil) variable);
        }
        else if (BR.packageUtil == variableId) {
            setPackageUtil((PackageUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls only in mask 0x5, so a new StoreUtil reapplies only the store mark's
     * visibility and leaves the tint and logo alone.
     */
    public void setStoreUtil(@Nullable StoreUtil StoreUtil) {
        this.mStoreUtil = StoreUtil;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storeUtil);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls only in mask 0x6, so a new PackageUtil reapplies the store mark's tint and the
     * logo image but not the visibility.
     */
    public void setPackageUtil(@Nullable PackageUtil PackageUtil) {
        this.mPackageUtil = PackageUtil;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.packageUtil);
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
            // Copying and then zeroing the bits inside the lock means a setter called during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreUtil storeUtil = mStoreUtil;
        PackageUtil packageUtil = mPackageUtil;
        int packageUtilIsSOVS2ViewImageViewGalaxyStoreMarkColorWhiteViewImageViewGalaxyStoreMarkColorBlack = 0;
        int packageUtilSplashLogo = 0;
        boolean packageUtilIsSOVS2;
        boolean storeUtilIsGalaxyBuild = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null StoreUtil the flag stays false, and false is what setVisibility
                // receives for the store mark.
                if (storeUtil != null) {
                    // read storeUtil.isGalaxyBuild()
                    storeUtilIsGalaxyBuild = storeUtil.isGalaxyBuild();
                }
        }
        if (((dirtyFlags & 0x6L) != 0)) {

                // With no PackageUtil, isSOVS2 is false and the logo resource stays 0, so the mark
                // is tinted with colorBlack and setImageResource receives 0.
                if (packageUtil != null) {
                    // read packageUtil.isSOVS2()
                    packageUtilIsSOVS2 = packageUtil.isSOVS2();
                    // read packageUtil.splashLogo()
                    packageUtilSplashLogo = packageUtil.splashLogo();
                }
                else {

                    packageUtilIsSOVS2 = false;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(packageUtilIsSOVS2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read packageUtil.isSOVS2() ? colorWhite : colorBlack
                packageUtilIsSOVS2ViewImageViewGalaxyStoreMarkColorWhiteViewImageViewGalaxyStoreMarkColorBlack = ((packageUtilIsSOVS2) ? (getColorFromResource(imageViewGalaxyStoreMark, R.color.colorWhite)) : (getColorFromResource(imageViewGalaxyStoreMark, R.color.colorBlack)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a PackageUtil whose isSOVS2() returns true tints the mark with colorWhite;
            // false, or a null PackageUtil, gives colorBlack.
            BindingAdapterKt.setColorFilterWithColor(this.imageViewGalaxyStoreMark, packageUtilIsSOVS2ViewImageViewGalaxyStoreMarkColorWhiteViewImageViewGalaxyStoreMarkColorBlack);
            BindingAdapterKt.setImageResource(this.mboundView1, packageUtilSplashLogo);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapterKt.setVisibility(this.imageViewGalaxyStoreMark, storeUtilIsGalaxyBuild);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeUtil
        flag 1 (0x2L): packageUtil
        flag 2 (0x4L): null
        flag 3 (0x8L): packageUtil.isSOVS2() == false
        flag 4 (0x10L): packageUtil.isSOVS2() == true
    flag mapping end*/
}
