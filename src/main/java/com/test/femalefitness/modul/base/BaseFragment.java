package com.test.femalefitness.modul.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;

import b.k.a.D;
import b.k.a.h;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The init hooks are empty defaults, and nothing in this class calls them.
 */
public abstract class BaseFragment extends h {
    protected View contentView;

    protected CompositeDisposable disposables = new CompositeDisposable();
    private Disposable lastDisposable;

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }

    protected void initViews() {

    }

    protected void initData() {

    }

    protected void initListeners() {

    }

    private void applyTransaction(D transaction, String tag, boolean addToBackStack,
                                  int animation) {
        if (addToBackStack) {
            transaction.a(tag);
        }
        // -1 means no animation value is passed to the transaction.
        if (animation != -1) {
            transaction.a(animation);
        }
        transaction.a();
    }

    /**
     * Unlike BaseActivity.showFragment, this does not check for an existing fragment with the same
     * tag first.
     */
    public void showFragment(@IdRes int container, h fragment, String tag,
                             boolean addToBackStack, int animation) {
        D transaction = j().a();
        transaction.b(container, fragment, tag);
        applyTransaction(transaction, tag, addToBackStack, animation);
    }

    /**
     * lastDisposable is overwritten on each call and keeps only the newest one.
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
        lastDisposable = disposable;
    }

    @Override
    public void P() {
        super.P();
        disposables.clear();
    }

}
