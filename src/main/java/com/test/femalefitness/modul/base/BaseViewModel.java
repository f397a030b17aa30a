package com.test.femalefitness.modul.base;

import androidx.lifecycle.AndroidViewModel;

public abstract class BaseViewModel extends AndroidViewModel {

    /**
     * Needs BaseApplication.onCreate to have finished; before that getInstance() returns null.
     */
    public BaseViewModel() {
        super(BaseApplication.getInstance());
    }

    public d.b.b.b_2 disposables = new d.b.b.b_2();

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.c();
    }
}
