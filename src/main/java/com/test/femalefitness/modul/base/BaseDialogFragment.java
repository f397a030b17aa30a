/*
 * Base for dialogs. onViewCreated runs four empty hooks in a fixed order for subclasses to fill,
 * and onCreateDialog builds a minimum-width light dialog that can drop its title. Subscriptions
 * passed to addDisposable are disposed when the dialog is dismissed.
 */
package com.test.femalefitness.modul.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseDialogFragment extends DialogFragment {
    public View rootView;

    protected CompositeDisposable disposables = new CompositeDisposable();
    // dùng cho custom title dialog
    protected boolean showTitle = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters to subclasses: views exist before observers bind to them, observers
        // are in place before initData produces values, and listeners come last.
        initViews();
        initObservers();
        initData();
        initListeners();
    }

    protected void initViews() {

    }

    protected void initObservers() {

    }

    protected void initData() {

    }

    protected void initListeners() {

    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // dialog theme with minimum width
        Dialog dialog = new AppCompatDialog(getActivity(),
                android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth);
        if (!showTitle) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        disposables.clear();
    }

}
