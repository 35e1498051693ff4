/*
 * Builds the student list binding from an inflated root. mapBindings walks the root with a
 * seven-entry id-to-slot table and returns an eight-slot array whose slot 0 is the root itself.
 * The constructor casts each slot into FragmentStudentBinding's constructor. One dirty-flag long,
 * guarded by the instance lock, tracks whether a rebind is pending.
 */
package com.welnoria.n2c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnoria.n2c.R;

public class FragmentStudentBindingImpl extends FragmentStudentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.btnSearch, 2);
        sViewsWithIds.put(R.id.srlStudents, 3);
        sViewsWithIds.put(R.id.rvStudentsList, 4);
        sViewsWithIds.put(R.id.llErrorStudent, 5);
        sViewsWithIds.put(R.id.txtStudentError, 6);
        sViewsWithIds.put(R.id.btnStudentRetry, 7);
    }

    public FragmentStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the seven ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and is passed as llStudentsList, so this class keeps no
        // separate root field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.welnoria.n2c.customFonts.TextViewBold) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.welnoria.n2c.customFonts.TextViewRegular) bindings[6]
            );
        // The tag is cleared on llStudentsList because that view is the root.
        this.llStudentsList.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id yields true; nothing is stored because the layout declares none.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no bound expressions to refresh.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
