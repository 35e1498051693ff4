/*
 * Concrete binding for the batch-filter layout, whose only bound piece is the included toolbar.
 * Flag 0x2 stands for a full refresh of this binding and flag 0x1 for a change reported by the
 * toolbar; either leaves a pass pending. Invalidation, pending checks, lifecycle owner and binding
 * execution are each forwarded to the toolbar binding, so callers only deal with this outer
 * binding.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnoria.n2c.R;

public class ActivityBatchFilterBindingImpl extends ActivityBatchFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the include tagged contebt_toolbar sits under the root at index 0 and its
        // binding goes into slot 1, which is why the plain view ids start at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"contebt_toolbar"},
            new int[] {1},
            new int[] {R.layout.contebt_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etStandard, 2);
        sViewsWithIds.put(R.id.etStream, 3);
        sViewsWithIds.put(R.id.etBoard, 4);
        sViewsWithIds.put(R.id.etMedium, 5);
        sViewsWithIds.put(R.id.etSubject, 6);
        sViewsWithIds.put(R.id.btnResetFilter, 7);
        sViewsWithIds.put(R.id.btnApplyFilter, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBatchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBatchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the toolbar binding, the only thing
        // this binding observes.
        super(bindingComponent, root, 1
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[8]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[7]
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
                // Sets only the full-refresh bit; the toolbar is then invalidated on its own,
                // since its bindings live in a separate object.
                mDirtyFlags = 0x2L;
        }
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
        // True while either this binding or the toolbar still has a pass to run.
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
        // Forwarded so the toolbar's bindings follow the same lifecycle as the outer one.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.welnoria.n2c.databinding.ContebtToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.welnoria.n2c.databinding.ContebtToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags as they
            // are.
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
        // Runs the toolbar's pending bindings after clearing this binding's flags; with no
        // expressions of its own, that is this pass's only work.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
