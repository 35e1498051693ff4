/*
 * Concrete binding for fragment_home with no variables or expressions, so its only work is finding
 * views. The public constructor has mapBindings walk the root into an eight-slot array guided by
 * sViewsWithIds. The private constructor then casts each slot and passes it up to
 * FragmentHomeBinding. The dirty-flag methods run the data-binding rebind cycle, which here only
 * clears the flag.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnoria.n2c.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because fragment_home includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root and 1 to 7 are the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pvFeesRemaining, 1);
        sViewsWithIds.put(R.id.txtFeesPercentage, 2);
        sViewsWithIds.put(R.id.txtTotalFees, 3);
        sViewsWithIds.put(R.id.txtReceivedFees, 4);
        sViewsWithIds.put(R.id.txtRemainingFees, 5);
        sViewsWithIds.put(R.id.txtStudent, 6);
        sViewsWithIds.put(R.id.txtRemainingSMS, 7);
    }
    /**
     * The root NestedScrollView from slot 0; it is not in sViewsWithIds, so FragmentHomeBinding
     * gives it no public field.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with sViewsWithIds: slot 3 holds txtTotalFees, which is the last
        // constructor argument. The zero means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.timqi.sectorprogressview.SectorProgressView) bindings[1]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[2]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[4]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[5]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[7]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[6]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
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

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags, under the same lock the other methods use; no view is updated
     * here.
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
