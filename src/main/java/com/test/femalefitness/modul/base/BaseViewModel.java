/*
 * Gives view models the Application from BaseApplication.getInstance(), so one must be built only
 * after BaseApplication.onCreate finishes, and disposes their subscriptions in onCleared.
 */
package com.test.femalefitness.modul.base;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends AndroidViewModel {

    public BaseViewModel() {
        super(BaseApplication.getInstance());
    }

    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
