package app.dialog.model;

import androidx.lifecycle.MutableLiveData;

import com.test.femalefitness.modul.base.BaseViewModel;

public class PickerViewModel extends BaseViewModel {
    /**
     * Both values start at 0.
     */
    public MutableLiveData<Integer> primaryValue;
    public MutableLiveData<Integer> secondaryValue;

    public PickerViewModel() {
        primaryValue = new MutableLiveData<>(0);
        secondaryValue = new MutableLiveData<>(0);
    }
}
