package app.dialog.model;

import androidx.lifecycle.s;

import com.test.femalefitness.modul.base.BaseViewModel;

public class PickerViewModel extends BaseViewModel {
    /**
     * Both values start at 0.
     */
    public s<Integer> primaryValue;
    public s<Integer> secondaryValue;

    public PickerViewModel() {
        primaryValue = new s<>(0);
        secondaryValue = new s<>(0);
    }
}
