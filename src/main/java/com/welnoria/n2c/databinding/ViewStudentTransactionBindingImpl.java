/*
 * Implements the student transaction row binding by finding its views by id and storing them in
 * the parent's final fields. The static table maps five view ids to slots 1 to 5 of the array that
 * mapBindings fills, with slot 0 being the root LinearLayout. The private constructor casts each
 * slot into its field. The layout declares no variables, so setVariable, onFieldChange and
 * executeBindings do nothing beyond clearing the dirty flag, which only records that a rebind was
 * requested.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;

public class ViewStudentTransactionBindingImpl extends ViewStudentTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: 5 is the button, 3 amount,
        // 2 due date, 4 payment type and 1 payment date.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtpaymentDate, 1);
        sViewsWithIds.put(R.id.txtDueDate, 2);
        sViewsWithIds.put(R.id.txtAmount, 3);
        sViewsWithIds.put(R.id.txtPaymentType, 4);
        sViewsWithIds.put(R.id.btnInvoice, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewStudentTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewStudentTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[3]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[2]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[4]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then setRootTag stores this binding on it, so a later bind
        // on the same view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single "rebind all" bit; requestRebind then schedules
                // executeBindings, which clears it again.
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
        // Returns true for any id even though no variable is stored, so a caller never sees a
        // variable rejected.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mDirtyFlags starts as all ones until the constructor's invalidateAll sets it to 0x1L; every
     * read and write is synchronized on this.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
