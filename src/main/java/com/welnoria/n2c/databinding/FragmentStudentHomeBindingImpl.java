/*
 * Wires the student home layout's thirteen id'd views into FragmentStudentHomeBinding. The static
 * table gives each id a slot from 1 to 13, and mapBindings fills a fourteen-slot array with slot 0
 * holding the root NestedScrollView. The private constructor casts the slots in the superclass's
 * parameter order. A dirty-flag long, read and written under the instance lock, records whether a
 * rebind is pending; with no variables or expressions, rebinding only clears it.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;

public class FragmentStudentHomeBindingImpl extends FragmentStudentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here are the indexes used in the casts below, so changing one means
        // changing the matching cast.
        sViewsWithIds.put(R.id.txtStudentName, 1);
        sViewsWithIds.put(R.id.txtBatchName, 2);
        sViewsWithIds.put(R.id.txtStandard, 3);
        sViewsWithIds.put(R.id.txtSubject, 4);
        sViewsWithIds.put(R.id.txtStream, 5);
        sViewsWithIds.put(R.id.txtMedium, 6);
        sViewsWithIds.put(R.id.txtBoard, 7);
        sViewsWithIds.put(R.id.pvFeesRemaining, 8);
        sViewsWithIds.put(R.id.txtFeesPercentage, 9);
        sViewsWithIds.put(R.id.txtTotalFees, 10);
        sViewsWithIds.put(R.id.txtReceivedFees, 11);
        sViewsWithIds.put(R.id.txtRemainingFees, 12);
        sViewsWithIds.put(R.id.txtDueTransactions, 13);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentStudentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the thirteen ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentStudentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (pvFeesRemaining) is passed first and slot 1 (txtStudentName) eleventh, following
        // the superclass's alphabetical parameters rather than slot order.
        super(bindingComponent, root, 0
            , (com.timqi.sectorprogressview.SectorProgressView) bindings[8]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[2]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[7]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[13]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[9]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[6]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[11]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[12]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[3]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[5]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[1]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[4]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark everything stale, as nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock ensures that a full 64-bit value written by another thread is
            // seen.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
