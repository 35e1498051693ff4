/*
 * Turns an inflated activity_pay_fees tree into a binding. mapBindings fills a 22-slot array by
 * matching view ids against sViewsWithIds, and the private constructor casts those slots into the
 * base class's fields, tags the root and calls invalidateAll. After that the only mutable state is
 * mDirtyFlags, guarded by synchronized(this). invalidateAll sets it to 0x1 and calls
 * requestRebind, executeBindings zeroes it, and hasPendingBindings reports whether it is non-zero.
 * The layout has no variables and observes nothing, so setVariable and onFieldChange change no
 * state.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnoria.n2c.R;

public class ActivityPayFeesBindingImpl extends ActivityPayFeesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, in layout order. Slot 0 is the
        // root LinearLayout, so these ids take slots 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        // A wrong slot hands a view to a cast of another type. For example, swapping slots 18 and
        // 19 would cast the CheckBox to TextViewBold and throw ClassCastException.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.txtStudentName, 2);
        sViewsWithIds.put(R.id.txtRollNo, 3);
        sViewsWithIds.put(R.id.txtSchoolName, 4);
        sViewsWithIds.put(R.id.txtTotalFees, 5);
        sViewsWithIds.put(R.id.txtPaidFees, 6);
        sViewsWithIds.put(R.id.etInstallment, 7);
        sViewsWithIds.put(R.id.etAmount, 8);
        sViewsWithIds.put(R.id.etPaymentDate, 9);
        sViewsWithIds.put(R.id.rgPaymentType, 10);
        sViewsWithIds.put(R.id.rbCash, 11);
        sViewsWithIds.put(R.id.rbCheque, 12);
        sViewsWithIds.put(R.id.llCheque, 13);
        sViewsWithIds.put(R.id.etChequeNo, 14);
        sViewsWithIds.put(R.id.etChequeDate, 15);
        sViewsWithIds.put(R.id.etBankName, 16);
        sViewsWithIds.put(R.id.etBranchName, 17);
        sViewsWithIds.put(R.id.cbSendSMS, 18);
        sViewsWithIds.put(R.id.btnPayFees, 19);
        sViewsWithIds.put(R.id.rvTransactionList, 20);
        sViewsWithIds.put(R.id.txtNoTransactions, 21);
    }
    /**
     * Slot 0 is filled from the root view passed to mapBindings, not from sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayFeesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus 21 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPayFeesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field names' order, not the slots.
        super(bindingComponent, root, 0
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[19]
            , (android.widget.CheckBox) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[21]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[6]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[3]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[4]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[2]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[5]
            );
        // The cast requires the root of activity_pay_fees to be a LinearLayout. Any other root
        // type fails here with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules a rebind, so the binding counts as pending until
        // that pass or an executePendingBindings call runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the whole layout, as the mapping below
                // lists.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. It schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as invalidateAll and executeBindings means a
            // half-finished update is never seen.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered with zero local fields, so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
