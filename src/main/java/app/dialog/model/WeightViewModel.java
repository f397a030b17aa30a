/*
 * Holds the weight unit and the weight to show, both seeded from settings.
 */
package app.dialog.model;

import androidx.lifecycle.MutableLiveData;

import app.ui.adapter.AppSettings;

import com.test.femalefitness.modul.base.BaseViewModel;
import com.test.femalefitness.modul.utils.DurationFormatter;

public class WeightViewModel extends BaseViewModel {
    public MutableLiveData<Integer> unit;
    public MutableLiveData<Float> weight;

    public WeightViewModel() {
        unit = new MutableLiveData<>(AppSettings.getInstance().getWeightUnit());

        float value = AppSettings.getInstance().getWeight();

        // Settings keep kilograms, so the value is converted to pounds when the saved unit is 1
        // and matches the unit the dialog starts in.
        if (AppSettings.getInstance().getWeightUnit() == 1)
            value = DurationFormatter.kgToLb(value);
        weight = new MutableLiveData<>(value);
    }
}
