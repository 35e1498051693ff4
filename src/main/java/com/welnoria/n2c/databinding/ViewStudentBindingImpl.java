/*
 * Concrete binding for view_student that resolves nineteen child views by id and keeps one dirty
 * flag for rebind scheduling. The constructor maps the view tree into an id-indexed array, casts
 * each slot to its view type and passes them to the parent in its parameter order. It then tags
 * the root with this binding and invalidates. No values are pushed into the views, so
 * executeBindings only clears the flag that invalidateAll set.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnoria.n2c.R;

public class ViewStudentBindingImpl extends ViewStudentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id the array slot that mapBindings fills. Slot 0 belongs to the root
     * LinearLayout, so these numbers run from 1 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtStudentName, 1);
        sViewsWithIds.put(R.id.txtBatchName, 2);
        sViewsWithIds.put(R.id.txtLastUpdate, 3);
        sViewsWithIds.put(R.id.txtMotherPhone, 4);
        sViewsWithIds.put(R.id.txtFatherPhone, 5);
        sViewsWithIds.put(R.id.txtStudentPhone, 6);
        sViewsWithIds.put(R.id.txtAddress, 7);
        sViewsWithIds.put(R.id.txtBatchTime, 8);
        sViewsWithIds.put(R.id.txtStudentId, 9);
        sViewsWithIds.put(R.id.txtLastTransaction, 10);
        sViewsWithIds.put(R.id.txtFees, 11);
        sViewsWithIds.put(R.id.txtReferenceBy, 12);
        sViewsWithIds.put(R.id.txtJoinDate, 13);
        sViewsWithIds.put(R.id.txtRollNo, 14);
        sViewsWithIds.put(R.id.fabEdit, 15);
        sViewsWithIds.put(R.id.fabDelete, 16);
        sViewsWithIds.put(R.id.btnAddFeesStructure, 17);
        sViewsWithIds.put(R.id.btnPayFees, 18);
        sViewsWithIds.put(R.id.btnVirtualReport, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 covers the root plus nineteen mapped ids. Any new mapped id needs this
        // count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching parent parameter. For example,
     * btnAddFeesStructure was put at 17, so bindings[17] comes first as a TextViewBold.
     * txtStudentPhone at 6 comes last as a TextViewRegular. If a view in the layout has a
     * different type than its cast, a ClassCastException is thrown here.
     */
    private ViewStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[17]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[18]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[7]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[2]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[8]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[5]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[11]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[13]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[10]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[3]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[4]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[12]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[14]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[9]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[1]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag, after which setRootTag stores this binding on the root
        // so the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag 0x1 set, so a rebind is pending right after construction.
        invalidateAll();
    }

    /**
     * Resets the flags to just 0x1 under the lock, then asks the library to schedule a rebind that
     * later calls executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checks the flags under the lock shared with invalidateAll and executeBindings. Any nonzero
     * value counts as pending.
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
     * The constructor registered no local fields, so no change is ever handled, and false reports
     * that nothing became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the flags back to 0, which ends the pending state, and writes nothing to the views.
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
