package b.k.a;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx Fragment under its shrunk name: the real Fragment, whose lifecycle calls
 * reach the shrunk hooks that subclasses override, with the shrunk getters handing on to the real
 * ones.
 */
public class h extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(savedInstanceState);
    }

    /** onCreate */
    public void b(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        a(view, savedInstanceState);
    }

    /** onViewCreated */
    public void a(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        c(savedInstanceState);
    }

    /** onActivityCreated */
    public void c(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        R();
    }

    /** onResume */
    public void R() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        P();
    }

    /** onDestroyView */
    public void P() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        M();
    }

    /** onDestroy */
    public void M() {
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

    /** getString(int) */
    public String b(int resId) {
        return getString(resId);
    }

    /** getChildFragmentManager() */
    public o j() {
        return new o(getChildFragmentManager());
    }

    /** getViewLifecycleOwner() */
    public LifecycleOwner B() {
        return getViewLifecycleOwner();
    }

    /** isAdded() */
    public boolean E() {
        return isAdded();
    }
}
