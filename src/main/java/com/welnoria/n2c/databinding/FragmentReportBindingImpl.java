/*
 * Connects the report form layout's views to the fields of FragmentReportBinding. A static table
 * maps each view id to an array slot, and mapBindings uses that table to find the views under the
 * root and fill a twelve-slot array. The constructor casts each slot and passes it to the
 * superclass. The only mutable state is the dirty-flag long: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it, each under the instance
 * lock.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;

public class FragmentReportBindingImpl extends FragmentReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because mapBindings puts the root view in slot 0; these eleven ids plus
        // the root give the array size 12 used below.
        sViewsWithIds.put(R.id.etStudent, 1);
        sViewsWithIds.put(R.id.etStandard, 2);
        sViewsWithIds.put(R.id.etStream, 3);
        sViewsWithIds.put(R.id.etBoard, 4);
        sViewsWithIds.put(R.id.etMedium, 5);
        sViewsWithIds.put(R.id.etSubject, 6);
        sViewsWithIds.put(R.id.etBatchName, 7);
        sViewsWithIds.put(R.id.etStartDate, 8);
        sViewsWithIds.put(R.id.etEndDate, 9);
        sViewsWithIds.put(R.id.chInstallmentNotPaid, 10);
        sViewsWithIds.put(R.id.btnViewReport, 11);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 11 (btnViewReport)
        // goes first and slot 1 (etStudent) goes tenth. Renumbering the table therefore means
        // updating these indexes, or a cast fails at construction.
        super(bindingComponent, root, 0
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit by this point; this replaces that
        // value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
