/*
 * Stand-in for com.abdeveloper.library.MultiSelectDialog from the MultiSelectDialog library, which no
 * registry here serves. Own code, written from the app's calls: a dialog fragment listing checkable
 * names, with the preselected ids checked; the positive button refuses fewer checked entries than
 * the minimum and otherwise hands back the checked ids and names; the negative button (and a cancel
 * by back or outside touch) calls onCancel. show(FragmentManager, String) and dismiss() are the
 * DialogFragment ones.
 */
package com.abdeveloper.library;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import java.util.ArrayList;

/**
 * Shows the entries as a plain AlertDialog checklist with no search field, unlike the library,
 * whose dialog puts a search box above the list to filter it; the checked state lives in the
 * checked array, which is built from the preselected ids on first creation, updated by each tap,
 * and read by submit when the positive button is pressed.
 */
public class MultiSelectDialog extends AppCompatDialogFragment {

    public interface SubmitCallbackListener {
        void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString);

        void onCancel();
    }

    private String title = "";
    private int titleSize = 0;
    private String positiveText = "Done";
    private String negativeText = "Cancel";
    private int minSelectionLimit = 0;
    private ArrayList<Integer> preSelectIDsList = new ArrayList<>();
    private ArrayList<MultiSelectModel> multiSelectList = new ArrayList<>();
    private SubmitCallbackListener submitCallbackListener;
    private boolean[] checked;

    public MultiSelectDialog title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Title text size in sp; 0 keeps the theme's size.
     */
    public MultiSelectDialog titleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public MultiSelectDialog positiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public MultiSelectDialog negativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public MultiSelectDialog setMinSelectionLimit(int minSelectionLimit) {
        this.minSelectionLimit = minSelectionLimit;
        return this;
    }

    public MultiSelectDialog preSelectIDsList(ArrayList<Integer> preSelectIDsList) {
        this.preSelectIDsList = preSelectIDsList == null ? new ArrayList<Integer>() : preSelectIDsList;
        return this;
    }

    public MultiSelectDialog multiSelectList(ArrayList<MultiSelectModel> multiSelectList) {
        this.multiSelectList = multiSelectList == null ? new ArrayList<MultiSelectModel>() : multiSelectList;
        return this;
    }

    public MultiSelectDialog onSubmit(SubmitCallbackListener submitCallbackListener) {
        this.submitCallbackListener = submitCallbackListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list and callback live only in this instance: a copy re-created by the system after
        // a configuration change has neither, so it removes itself instead of showing an empty list.
        if (submitCallbackListener == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String[] names = new String[multiSelectList.size()];
        if (checked == null || checked.length != names.length) {
            checked = new boolean[names.length];
            for (int i = 0; i < names.length; i++) {
                checked[i] = preSelectIDsList.contains(multiSelectList.get(i).getId());
            }
        }
        for (int i = 0; i < names.length; i++) {
            names[i] = multiSelectList.get(i).getName();
        }

        CharSequence dialogTitle = title;
        if (titleSize > 0 && !TextUtils.isEmpty(title)) {
            SpannableString sized = new SpannableString(title);
            int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, titleSize,
                    requireContext().getResources().getDisplayMetrics()));
            sized.setSpan(new AbsoluteSizeSpan(px), 0, sized.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dialogTitle = sized;
        }

        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(dialogTitle)
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
                        checked[which] = isChecked;
                    }
                })
                // The positive button's listener is replaced in onShow, so that a refused
                // selection keeps the dialog open.
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (submitCallbackListener != null) {
                            submitCallbackListener.onCancel();
                        }
                    }
                })
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submit();
                    }
                });
            }
        });
        return dialog;
    }

    private void submit() {
        ArrayList<Integer> selectedIds = new ArrayList<>();
        ArrayList<String> selectedNames = new ArrayList<>();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                selectedIds.add(multiSelectList.get(i).getId());
                selectedNames.add(multiSelectList.get(i).getName());
            }
        }
        if (selectedIds.size() < minSelectionLimit) {
            Toast.makeText(requireContext(), "Please select at least " + minSelectionLimit
                    + (minSelectionLimit == 1 ? " item" : " items"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (submitCallbackListener != null) {
            submitCallbackListener.onSelected(selectedIds, selectedNames, TextUtils.join(", ", selectedNames));
        } else {
            dismiss();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (submitCallbackListener != null) {
            submitCallbackListener.onCancel();
        }
    }
}
