/*
 * Declares the typed view handles of the student list layout and the static ways to obtain them.
 * Each inflate or bind overload settles on a binding component, using the DataBindingUtil default
 * unless one is given, and hands R.layout.fragment_student to ViewDataBinding. ViewDataBinding
 * builds a concrete subclass, which calls the protected constructor with the views it located. The
 * handles are final and assigned once there, so they keep pointing at the same views for the
 * binding's lifetime.
 */
package com.welnoria.n2c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnoria.n2c.R;

public abstract class FragmentStudentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewBold btnStudentRetry;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout llErrorStudent;
    @NonNull
    public final LinearLayout llStudentsList;
    @NonNull
    public final RecyclerView rvStudentsList;
    @NonNull
    public final SwipeRefreshLayout srlStudents;
    @NonNull
    public final com.welnoria.n2c.customFonts.TextViewRegular txtStudentError;
    /**
     * Parameters run in alphabetical order of field name; two are LinearLayouts, so passing them
     * swapped would compile yet bind the wrong views.
     */
    protected FragmentStudentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSearch,
        com.welnoria.n2c.customFonts.TextViewBold btnStudentRetry, EditText etSearch,
        LinearLayout llErrorStudent, LinearLayout llStudentsList, RecyclerView rvStudentsList,
        SwipeRefreshLayout srlStudents, com.welnoria.n2c.customFonts.TextViewRegular txtStudentError) {
        // FragmentStudentBindingImpl passes 0 here, since the layout has no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.btnStudentRetry = btnStudentRetry;
        this.etSearch = etSearch;
        this.llErrorStudent = llErrorStudent;
        this.llStudentsList = llStudentsList;
        this.rvStudentsList = rvStudentsList;
        this.srlStudents = srlStudents;
        this.txtStudentError = txtStudentError;
    }
    @NonNull
    public static FragmentStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent is passed where an Object is expected, so even this non-deprecated
        // overload ends in the deprecated one below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStudentBinding>inflateInternal(inflater, R.layout.fragment_student, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the new view unattached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentStudentBinding>inflateInternal(inflater, R.layout.fragment_student, null, false, component);
    }
    @NonNull
    public static FragmentStudentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentStudentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout's id; the cast assumes view is the root of a
        // fragment_student layout.
        return (FragmentStudentBinding)bind(component, view, R.layout.fragment_student);
    }
}
