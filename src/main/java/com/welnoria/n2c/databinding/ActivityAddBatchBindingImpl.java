/*
 * Concrete binding for the add-batch layout, which has views but no variables or expressions. The
 * constructor collects the views from the inflated tree in one walk, hands them to the abstract
 * parent and then schedules a first binding pass; the dirty-flag word records whether a pass is
 * pending, and executeBindings has nothing to do beyond clearing it.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnoria.n2c.R;

public class ActivityAddBatchBindingImpl extends ActivityAddBatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array mapBindings returns, with slot 0 kept for the
        // root; btnCreateBatch, for example, lands in bindings[6] and is cast as the first view
        // argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.txtBatchHeader, 3);
        sViewsWithIds.put(R.id.txtBatchName, 4);
        sViewsWithIds.put(R.id.etFees, 5);
        sViewsWithIds.put(R.id.btnCreateBatch, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddBatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddBatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[3]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag mapBindings used to recognise the root, then setRootTag stores this
        // binding on the root view so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Flags start as all ones and invalidateAll sets 0x1, so this is true until
            // executeBindings has run.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
