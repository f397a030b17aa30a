/*
 * A lazily created shared factory that builds an ActivityViewModel or a ProgressViewModel by
 * requested class.
 */
package com.test.femalefitness.modul.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ProgressViewModel;

import com.test.femalefitness.activities.viewmodel.ActivityViewModel;

public class ViewModelFactory implements ViewModelProvider.Factory {

    public static ViewModelFactory instance;

    public static ViewModelFactory getInstance() {
        if (instance == null) {
            instance = new ViewModelFactory();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true for the class itself or any supertype, so
        // create(BaseViewModel.class) returns an ActivityViewModel because this check comes first.
        if (modelClass.isAssignableFrom(ActivityViewModel.class)) {
            return (T) new ActivityViewModel();
        }

        if (modelClass.isAssignableFrom(ProgressViewModel.class)) {
            return (T) new ProgressViewModel();
        }

        // Any class that neither view model can be assigned to ends here.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
