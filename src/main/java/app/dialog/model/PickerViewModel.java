/*
 * Holds a duration and a count as observable integers, both starting at zero, for a picker screen
 * to bind.
 */
package app.dialog.model;

import androidx.lifecycle.MutableLiveData;

import com.test.femalefitness.modul.base.BaseViewModel;

public class PickerViewModel extends BaseViewModel {
    public MutableLiveData<Integer> duration;
    public MutableLiveData<Integer> count;

    public PickerViewModel() {
        duration = new MutableLiveData<>(0);
        count = new MutableLiveData<>(0);
    }
}
