/*
 * Concrete binding for view_fees_transaction that finds eight child views by id and keeps a dirty
 * flag for rebind scheduling. The constructor turns the view tree into an array of slots, passes
 * the children to the parent in its parameter order, tags the root and invalidates. No data values
 * are written to the views, so a rebind only clears the flag.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnoria.n2c.R;

public class ViewFeesTransactionBindingImpl extends ViewFeesTransactionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings. Slot 0 is reserved for the root LinearLayout, and each listed id
     * takes the number given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtpaymentDate, 1);
        sViewsWithIds.put(R.id.txtDueDate, 2);
        sViewsWithIds.put(R.id.txtAmount, 3);
        sViewsWithIds.put(R.id.txtPaymentType, 4);
        sViewsWithIds.put(R.id.txtChequeImage, 5);
        sViewsWithIds.put(R.id.fabView, 6);
        sViewsWithIds.put(R.id.fabDownload, 7);
        sViewsWithIds.put(R.id.fabDelete, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFeesTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is one root slot plus the eight mapped ids, matching the highest slot
        // number, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, so slots are picked out of sequence. For
     * example, fabDelete was mapped to 8, so bindings[8] comes first. txtpaymentDate was mapped to
     * 1, so bindings[1] comes last.
     */
    private ViewFeesTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[3]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[5]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[2]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[4]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag before setRootTag attaches this binding to it, so the view can
        // later be resolved back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding out dirty so the first rebind is recorded as pending.
        invalidateAll();
    }

    /**
     * Replaces whatever flags are set with just 0x1, under the lock, then asks the library to
     * schedule a rebind that will later call executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so it sees
     * their latest write.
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
     * Zero local fields were registered, so no field change is handled here. Returning false
     * reports that nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears all dirty flags and sets no view values.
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
