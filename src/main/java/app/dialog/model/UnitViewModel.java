package app.dialog.model;

import androidx.lifecycle.MutableLiveData;

import app.ui.adapter.AppSettings;

import com.test.femalefitness.modul.base.BaseViewModel;

public class UnitViewModel extends BaseViewModel {
    public MutableLiveData<Integer> seconds;


    public UnitViewModel(boolean rest) {
        int value;
        // The flag chooses between the alternate and the default unit setting.
        if (rest)
            value = AppSettings.getInstance().getAlternateUnit();
        else
            value = AppSettings.getInstance().getDefaultUnit();

        seconds = new MutableLiveData<>(value);
    }
}
