/*
 * Constructs the view_batch binding. A static table assigns the fifteen view ids to slots 1 to 15,
 * and mapBindings collects the views under the root into a sixteen-slot array with the root
 * LinearLayout in slot 0. The constructor casts each slot into ViewBatchBinding's constructor and
 * keeps the root as mboundView0. A dirty-flag long under the instance lock is the only mutable
 * state: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;

public class ViewBatchBindingImpl extends ViewBatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow the listed order, and the casts below index the array by these numbers.
        sViewsWithIds.put(R.id.txtBatchName, 1);
        sViewsWithIds.put(R.id.txtLastUpdate, 2);
        sViewsWithIds.put(R.id.txtStandardName, 3);
        sViewsWithIds.put(R.id.txtStreamName, 4);
        sViewsWithIds.put(R.id.txtBoardName, 5);
        sViewsWithIds.put(R.id.txtMediumName, 6);
        sViewsWithIds.put(R.id.txtSubjectName, 7);
        sViewsWithIds.put(R.id.txtBatchTime, 8);
        sViewsWithIds.put(R.id.txtNoOfStudent, 9);
        sViewsWithIds.put(R.id.txtFees, 10);
        sViewsWithIds.put(R.id.txtStartDate, 11);
        sViewsWithIds.put(R.id.txtEndDate, 12);
        sViewsWithIds.put(R.id.fabEdit, 13);
        sViewsWithIds.put(R.id.fabDelete, 14);
        sViewsWithIds.put(R.id.btnSendFreeSMS, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewBatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the fifteen ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewBatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: slot 15 (btnSendFreeSMS) comes first
        // and slot 1 (txtBatchName) fourth.
        super(bindingComponent, root, 0
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[1]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[8]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[5]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[12]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[10]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[2]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[6]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[9]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[3]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[11]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[4]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and asks for the first rebind.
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
            // Every id is accepted and ignored, since this layout has no variables to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark the binding dirty.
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
