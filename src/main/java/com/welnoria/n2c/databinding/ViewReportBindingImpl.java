/*
 * Concrete binding for view_report that finds eight text views by id and tracks a single dirty
 * flag. The constructor maps the tree into an id-indexed array, hands the views to the parent in
 * its parameter order, tags the root with this binding and invalidates. executeBindings writes
 * nothing to the views. It only resets the flag, so pending state lasts from each invalidateAll
 * until the next rebind.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnoria.n2c.R;

public class ViewReportBindingImpl extends ViewReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings the array slot for each view id. Slot 0 is kept for the root layout, so
     * the numbers run from 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtRollNo, 1);
        sViewsWithIds.put(R.id.txtRemainingFees, 2);
        sViewsWithIds.put(R.id.txtName, 3);
        sViewsWithIds.put(R.id.txtBatchName, 4);
        sViewsWithIds.put(R.id.txtDueDate, 5);
        sViewsWithIds.put(R.id.txtDueAmount, 6);
        sViewsWithIds.put(R.id.txtTotalFees, 7);
        sViewsWithIds.put(R.id.txtPaymentType, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the root slot plus eight mapped ids. A new id would need this count
        // raised to fit its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are chosen to match the parent's parameters, not taken in sequence. For example,
     * txtBatchName was mapped to 4, so bindings[4] comes first, and txtTotalFees at 7 comes last.
     * The 0 means no observable local fields.
     */
    private ViewReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[4]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[6]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[5]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[3]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[8]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[2]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[1]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag records this binding on the root so a
        // later lookup from the view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so its first rebind is pending.
        invalidateAll();
    }

    /**
     * Overwrites the all-ones starting value with 0x1 under the lock, then requests a rebind that
     * later runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, which means from construction or invalidateAll until
     * the next executeBindings.
     */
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
            return variableSet;
    }

    /**
     * Nothing is observed, because the constructor passed 0 local fields, so every change report
     * gives false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock and leaves the views untouched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
