/*
 * Base for fragments, which offers empty initViews, initData and initListeners hooks that this
 * class never calls itself. It replaces child fragments inside a container and disposes RxJava
 * subscriptions when the fragment's view is destroyed.
 */
package com.test.femalefitness.modul.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment {
    protected View contentView;

    protected CompositeDisposable disposables = new CompositeDisposable();
    private Disposable lastDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    protected void initViews() {

    }

    protected void initData() {

    }

    protected void initListeners() {

    }

    private void applyTransaction(FragmentTransaction transaction, String tag, boolean addToBackStack,
                                  int animation) {
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        if (animation != -1) {
            transaction.setTransition(animation);
        }
        // Plain commit, unlike BaseActivity's commitAllowingStateLoss, so calling showFragment
        // after the state is saved throws IllegalStateException.
        transaction.commit();
    }

    public void showFragment(@IdRes int container, Fragment fragment, String tag,
                             boolean addToBackStack, int animation) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Uses the child fragment manager and replace, so any fragment already in the container is
        // removed; the container comes first here, unlike the argument order of
        // BaseActivity.showFragment.
        transaction.replace(container, fragment, tag);
        applyTransaction(transaction, tag, addToBackStack, animation);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
        lastDisposable = disposable;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ties subscriptions to the view's life; because clear keeps the container usable, a view
        // recreated from the back stack can add new ones.
        disposables.clear();
    }

}
