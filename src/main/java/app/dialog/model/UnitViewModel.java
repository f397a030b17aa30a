/*
 * Exposes one observable seconds value, seeded once at construction from the stored rest or
 * countdown setting; later changes to the settings do not reach it.
 */
package app.dialog.model;

import androidx.lifecycle.MutableLiveData;

import app.ui.adapter.AppSettings;

import com.test.femalefitness.modul.base.BaseViewModel;

public class UnitViewModel extends BaseViewModel {
    public MutableLiveData<Integer> seconds;


    public UnitViewModel(boolean rest) {
        int value;
        // The flag chooses between the rest and the countdown seconds.
        if (rest)
            value = AppSettings.getInstance().getRestSeconds();
        else
            value = AppSettings.getInstance().getCountdownSeconds();

        seconds = new MutableLiveData<>(value);
    }
}
