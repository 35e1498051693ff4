/*
 * Concrete binding for fragment_receipts with no variables or expressions. Its public constructor
 * lets mapBindings walk the root into seven slots using sViewsWithIds, and the private constructor
 * casts them into FragmentReceiptsBinding's fields. The dirty flag starts with all bits set.
 * invalidateAll narrows it to one bit and requests a rebind, and executeBindings clears it because
 * there is nothing to bind.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnoria.n2c.R;

public class FragmentReceiptsBindingImpl extends FragmentReceiptsBinding  {

    /**
     * Null because fragment_receipts includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root and 1 to 6 are the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDueTransactions, 1);
        sViewsWithIds.put(R.id.srlStudents, 2);
        sViewsWithIds.put(R.id.rvTrasactionList, 3);
        sViewsWithIds.put(R.id.llErrorStudent, 4);
        sViewsWithIds.put(R.id.txtStudentError, 5);
        sViewsWithIds.put(R.id.btnReceiptsRetry, 6);
    }
    /**
     * Root LinearLayout from slot 0; it is not in sViewsWithIds, so it gets no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReceiptsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes first because btnReceiptsRetry leads the superclass parameter list. The
        // leading zero is the number of observable fields watched.
        super(bindingComponent, root, 0
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.welnoria.n2c.customFonts.TextViewMedium) bindings[1]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so DataBindingUtil can later find the binding from the
        // view.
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

    /**
     * True while a rebind is still owed, such as right after construction.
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
     * No observable objects are registered, so changes are never reported.
     */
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
