/*
 * Concrete binding for the add-student layout, which declares no variables or expressions. The
 * constructor gathers the sixteen identified views plus the root in one tree walk, passes them to
 * the abstract parent, and requests a first binding pass; after that the dirty flags only move
 * between pending and clear, and with nothing observed only invalidateAll marks them.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnoria.n2c.R;

public class ActivityAddStudentBindingImpl extends ActivityAddStudentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout, while the constructor below casts them in the parent's
        // parameter order; etFees maps to 7, and bindings[7] is the sixth view argument, matching
        // etFees in the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.txtStudentHeader, 3);
        sViewsWithIds.put(R.id.txtStudentName, 4);
        sViewsWithIds.put(R.id.txtBatchName, 5);
        sViewsWithIds.put(R.id.tilFees, 6);
        sViewsWithIds.put(R.id.etFees, 7);
        sViewsWithIds.put(R.id.etExtraChargesName, 8);
        sViewsWithIds.put(R.id.etExtraCharges, 9);
        sViewsWithIds.put(R.id.etInstallmentType, 10);
        sViewsWithIds.put(R.id.etInstallmentStartsFrom, 11);
        sViewsWithIds.put(R.id.rvCustomFeeList, 12);
        sViewsWithIds.put(R.id.parent_linear_layout, 13);
        sViewsWithIds.put(R.id.btnAddView, 14);
        sViewsWithIds.put(R.id.cbWelcomeSMS, 15);
        sViewsWithIds.put(R.id.btnCreateStudent, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 and the sixteen ids at 1 to 16; with no included layouts,
        // sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[14]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[5]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[3]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root slot stays private here; its marker tag is cleared after mapping and setRootTag
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every field is set before a rebind is scheduled.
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
        // No layout variables are declared, so nothing is stored and the method reports true for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; clearing the flags is the whole pass and makes
        // hasPendingBindings false.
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
