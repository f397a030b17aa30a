/*
 * View model holding one observable Boolean, loadingState, which starts with no value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.test.femalefitness.modul.base.BaseViewModel;

public class ProgressViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

}
