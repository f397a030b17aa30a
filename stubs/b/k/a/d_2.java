package b.k.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx DialogFragment under its shrunk name: the real DialogFragment, whose
 * onViewCreated and onCreateDialog reach the shrunk hooks, with the shrunk calls handing on to the
 * real ones.
 */
public class d_2 extends DialogFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(view, savedInstanceState);
    }

    /** onViewCreated */
    public void a(View view, Bundle savedInstanceState) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return n(savedInstanceState);
    }

    /** onCreateDialog */
    public Dialog n(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /** show(FragmentManager, String) */
    public void a(o manager, String tag) {
        show(manager.manager, tag);
    }

    /** dismiss() */
    public void fa() {
        dismiss();
    }

    /** getDialog() */
    public Dialog ga() {
        return getDialog();
    }

    /** getActivity() */
    public FragmentActivity d() {
        return getActivity();
    }

    /** getContext() */
    public Context k() {
        return getContext();
    }

    /** getResources() */
    public Resources v() {
        return getResources();
    }

    /** getViewLifecycleOwner() */
    public LifecycleOwner B() {
        return getViewLifecycleOwner();
    }

    /** startActivity(Intent) */
    public void a(Intent intent) {
        startActivity(intent);
    }
}
