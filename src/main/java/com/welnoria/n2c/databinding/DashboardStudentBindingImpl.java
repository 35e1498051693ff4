/*
 * Builds the student dashboard binding from three slots: the DrawerLayout root in slot 0, the
 * included content_dashboard_student binding in slot 1, and the navigation view in slot 2. The
 * include is observed as local field 0, and its changes set dirty bit 0x1, while bit 0x2 stands
 * for this layout. Invalidation, pending checks, the lifecycle owner and each binding pass are all
 * forwarded to the included binding.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnoria.n2c.R;

public class DashboardStudentBindingImpl extends DashboardStudentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root, 1 is the content_dashboard_student include and 2 is the view
        // with an id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root in slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"content_dashboard_student"},
            new int[] {1},
            new int[] {R.layout.content_dashboard_student});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only nav_view needs an entry here, because the root and the include get slots 0 and 1
        // from the mapping itself.
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public DashboardStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the highest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is a public field here, so no separate mboundView0 is kept. The local field
        // count 1 is used by the include.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.welnoria.n2c.databinding.ContentDashboardStudentBinding) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // Clears the root's tag through drawerLayout, since that field holds slot 0.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this layout. Bit 0x1 is set only by onChangeIncludedDashboard.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes the next pass rebind both bindings.
        includedDashboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are 0.
        if (includedDashboard.hasPendingBindings()) {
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
        // Passes the same owner down so that the included binding observes under the same
        // lifecycle.
        includedDashboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included dashboard binding. Other ids fall through to
                // false.
                return onChangeIncludedDashboard((com.welnoria.n2c.databinding.ContentDashboardStudentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedDashboard(com.welnoria.n2c.databinding.ContentDashboardStudentBinding IncludedDashboard, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole object, sets bit 0x1 and returns true so that
            // a rebind is requested.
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
            // The flags are cleared before the child's pass, so a change that arrives meanwhile
            // leaves a new bit set.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(includedDashboard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedDashboard
        flag 1 (0x2L): null
    flag mapping end*/
}
