// Stands in for the data-binding runtime's ViewDataBinding: maps tagged layouts to the generated
// classes, observes LiveData/observables with the lifecycle owner and re-runs the bindings.
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding extends BaseObservable {
    // Tag key of a bound root; View.setTag(int, Object) takes any id in the application range.
    private static final int BINDING_TAG = 0x7fffdb01;

    private final View mRoot;
    private final Field[] mFields;
    /**
     * Rebinds are posted to this main-looper Handler; the library posts a Choreographer frame
     * callback on current API levels, so it waits for the next frame.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind, mExecuting;
    /**
     * Unlike the library's rebind runnable, this one does not wait for the root to be attached to
     * a window, and skips the pass while the owner is below STARTED, leaving it to ON_START.
     */
    private final Runnable mRebind = () -> {
        mPendingRebind = false;
        if (mContainingBinding != null) mContainingBinding.requestRebind();
        else if (isStarted()) executeBindingsInternal();
    };
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };

    /**
     * The component argument is dropped and the thread is not checked; the library keeps the
     * component and throws when the calling thread has no Looper.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mFields = new Field[localFieldCount];
    }

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        mLifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(mOnStart);
        for (Field f : mFields) if (f != null) f.attach(true);
    }

    private boolean isStarted() {
        return mLifecycleOwner == null
                || mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    // Never runs the bindings at once: on the next looper turn, or at ON_START of the owner.
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else if (!mPendingRebind && isStarted()) {
            mPendingRebind = true;
            mHandler.post(mRebind);
        }
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) mContainingBinding.executePendingBindings();
        else executeBindingsInternal();
    }

    /**
     * The library notifies OnRebindCallbacks before executeBindings and lets them cancel the pass;
     * this stub has no such hook.
     */
    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
        } else if (hasPendingBindings()) {
            mExecuting = true;
            try {
                executeBindings();
            } finally {
                mExecuting = false;
            }
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        return register(localFieldId, liveData);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return register(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> list) {
        return register(localFieldId, list);
    }

    private boolean register(int id, Object target) {
        Field old = mFields[id];
        if (old == null ? target == null : old.mTarget == target) return false;
        if (old != null) old.attach(false);
        mFields[id] = target == null ? null : new Field(id, target);
        if (target != null) mFields[id].attach(true);
        return true;
    }

    // One observed object of a local field; any change of it goes to onFieldChange.
    private class Field extends ObservableList.OnListChangedCallback<ObservableList<?>> implements Observer<Object> {
        final int mId;
        final Object mTarget;
        boolean mQuiet;
        final Observable.OnPropertyChangedCallback mProperty = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int fieldId) {
                changed(fieldId);
            }
        };

        Field(int id, Object target) {
            mId = id;
            mTarget = target;
        }

        @SuppressWarnings("unchecked")
        void attach(boolean on) {
            if (mTarget instanceof LiveData) {
                LiveData<Object> liveData = (LiveData<Object>) mTarget;
                liveData.removeObserver(this);
                if (on && mLifecycleOwner != null) {
                    // The value delivered while registering is the one being bound now.
                    mQuiet = true;
                    liveData.observe(mLifecycleOwner, this);
                    mQuiet = false;
                }
            } else if (mTarget instanceof ObservableList) {
                ObservableList<Object> list = (ObservableList<Object>) mTarget;
                if (on) list.addOnListChangedCallback((ObservableList.OnListChangedCallback) this);
                else list.removeOnListChangedCallback((ObservableList.OnListChangedCallback) this);
            } else if (on) {
                ((Observable) mTarget).addOnPropertyChangedCallback(mProperty);
            } else {
                ((Observable) mTarget).removeOnPropertyChangedCallback(mProperty);
            }
        }

        void changed(int fieldId) {
            if (!mQuiet && onFieldChange(mId, mTarget, fieldId)) requestRebind();
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }

        @Override
        public void onChanged(ObservableList<?> sender) {
            changed(0);
        }

        @Override
        public void onItemRangeChanged(ObservableList<?> sender, int start, int count) {
            changed(0);
        }

        @Override
        public void onItemRangeInserted(ObservableList<?> sender, int start, int count) {
            changed(0);
        }

        @Override
        public void onItemRangeMoved(ObservableList<?> sender, int from, int to, int count) {
            changed(0);
        }

        @Override
        public void onItemRangeRemoved(ObservableList<?> sender, int start, int count) {
            changed(0);
        }
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    /**
     * Only Integer, Boolean and Float overloads exist here; the library also has them for Long,
     * Double, Short, Byte and Character.
     */
    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // Slots: the root by its tag layout/<name>_N, views by binding_N tags, untagged views by id
    // (first met wins); included layouts in a container are bound by the mapper, not descended into.
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(BINDING_TAG) instanceof ViewDataBinding) return;
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && tagText.startsWith("layout")) {
            index = parseIndex(tagText, tagText.lastIndexOf('_') + 1);
        } else if (tagText.startsWith("binding_")) {
            index = parseIndex(tagText, 8);
        }
        if (index >= 0) {
            if (bindings[index] == null) bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() > 0) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] names = includes != null && index >= 0 ? includes.layouts[index] : null;
        int next = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            if (names != null && childTag instanceof String) {
                String t = (String) childTag;
                // Only a single-root include is bound here; the library also binds an include with
                // a merge root, whose sibling views are tagged _0, _1 and so on, as one group
                // through the View[] overload.
                int k = t.startsWith("layout") && t.endsWith("_0") && t.indexOf('/') > 0
                        ? indexOf(names, t.substring(t.indexOf('/') + 1, t.length() - 2), next) : -1;
                if (k >= 0) {
                    bindings[includes.indexes[index][k]] = DataBindingUtil.bind(component, child, includes.layoutIds[index][k]);
                    next = k + 1;
                    continue;
                }
            }
            mapBindings(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int indexOf(String[] names, String name, int from) {
        for (int k = from; k < names.length; k++) if (names[k].equals(name)) return k;
        return -1;
    }

    private static int parseIndex(String text, int start) {
        try {
            return Integer.parseInt(text.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
