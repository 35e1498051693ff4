/*
 * Builds the dashboard binding by mapping the inflated tree into eight slots. Slot 1 receives the
 * binding of the included content_toolbar_dashboard layout instead of a plain view. That child is
 * observed as local field 0, and a change it reports sets dirty bit 0x1, while bit 0x2 marks this
 * layout itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to the child, so the two bindings are invalidated, checked, owned and rebound
 * together.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnoria.n2c.R;

public class ContentDashboardBindingImpl extends ContentDashboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root, 1 is the content_toolbar_dashboard include and 2 to 7 are the
        // views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits under the view in slot 0. The three arrays line up by position: tag
        // name, target slot 1, and layout id.
        sIncludes.setIncludes(0, 
            new String[] {"content_toolbar_dashboard"},
            new int[] {1},
            new int[] {R.layout.content_toolbar_dashboard});
        // Only views with ids are listed here. The include gets its slot from sIncludes and the
        // root always takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vpDashboard, 2);
        sViewsWithIds.put(R.id.tabDashboard, 3);
        sViewsWithIds.put(R.id.llFabCreateBatch, 4);
        sViewsWithIds.put(R.id.llFabCreateStudent, 5);
        sViewsWithIds.put(R.id.llFabAddFees, 6);
        sViewsWithIds.put(R.id.fabDashboard, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root, the include and six ids, ending with fabDashboard in slot
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order, so fabDashboard
        // comes first from slot 7. A local field count of 1 reserves observer slot 0 for
        // includeToolbar.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.welnoria.n2c.databinding.ContentToolbarDashboardBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this layout's own flag. Bit 0x1 is left for changes reported by the
                // include.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both bindings redo their work on the next pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // 0.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding observes data under the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed field, the included toolbar binding. Any other id
            // returns false.
            case 0 :
                return onChangeIncludeToolbar((com.welnoria.n2c.databinding.ContentToolbarDashboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.welnoria.n2c.databinding.ContentToolbarDashboardBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the data binding id for a change to the whole object. Only that case
            // sets bit 0x1 and returns true, which makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs. A change that arrives
            // during the child's pass therefore sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, because this layout has no
        // bindings of its own.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
