/*
 * Maps the filter layout into ten slots, with slot 1 holding the binding created for the included
 * contebt_toolbar layout, and keeps that child in step with this binding. Each lifecycle call is
 * forwarded. invalidateAll also invalidates includeToolbar, hasPendingBindings is true if either
 * binding has work, and setLifecycleOwner passes the owner down. executeBindings clears this
 * binding's flags and then runs executeBindingsOn(includeToolbar). The child is watched as local
 * field 0, so a change it reports with field id 0 sets bit 0x1 in mDirtyFlags.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnoria.n2c.R;

public class ActivityStudentFilterBindingImpl extends ActivityStudentFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, 1 is the contebt_toolbar include and 2 to 9 are the views with
        // ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The first 0 is the slot of the view that holds the include, here the root. The arrays
        // give the include's tag name, the slot 1 its binding goes into, and the layout that
        // binding is made for.
        sIncludes.setIncludes(0, 
            new String[] {"contebt_toolbar"},
            new int[] {1},
            new int[] {R.layout.contebt_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.etStandard, 2);
        sViewsWithIds.put(R.id.etStream, 3);
        sViewsWithIds.put(R.id.etBoard, 4);
        sViewsWithIds.put(R.id.etMedium, 5);
        sViewsWithIds.put(R.id.etSubject, 6);
        sViewsWithIds.put(R.id.etBatchName, 7);
        sViewsWithIds.put(R.id.btnResetFilter, 8);
        sViewsWithIds.put(R.id.btnApplyFilter, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 covers slots 0 to 9: the root, the include and eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStudentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, local field 0, which onFieldChange maps to
        // includeToolbar.
        super(bindingComponent, root, 1
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[9]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.welnoria.n2c.databinding.ContebtToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the whole-layout flag. Bit 0 is set only by
                // onChangeIncludeToolbar.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it is invalidated separately. Its rebind request is
        // forwarded here through setContainedBinding.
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
        // Checked after this binding's own flags, so a pending change in the toolbar alone still
        // counts as pending here.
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
        // Forwarded so that the included binding observes with the same owner as this one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one reserved. Any other id falls through and reports
                // no change.
                return onChangeIncludeToolbar((com.welnoria.n2c.databinding.ContebtToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.welnoria.n2c.databinding.ContebtToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole child as changed and sets bit 0x1. Any other field id
            // leaves the flags alone and returns false.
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
            mDirtyFlags = 0;
        }
        // Runs outside the lock, after this binding's flags are cleared, so the toolbar's pending
        // bindings are executed in the same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
