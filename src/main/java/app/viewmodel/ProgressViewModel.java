package app.viewmodel;

import androidx.lifecycle.s;

import com.test.femalefitness.modul.base.BaseViewModel;

public class ProgressViewModel extends BaseViewModel {

    /**
     * The field is public and non-final, so views share or replace it directly.
     */
    public s<Boolean> loadingState = new s<>();

}
