/*
 * Holds the shared UI state of one screen: Void one-shot events that only signal that something
 * happened, MutableLiveData for integers, a title and a pause flag, and a CountUpTimer.
 * ViewModelFactory builds it through its no-argument constructor.
 */
package com.test.femalefitness.activities.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.timer.CountUpTimer;

import com.test.femalefitness.modul.base.BaseViewModel;
import com.test.femalefitness.modul.utils.SingleLiveEvent;

public class ActivityViewModel extends BaseViewModel {

    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> retryEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> openPageEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> closeDialogEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> showToastEvent = new SingleLiveEvent<>();

    /**
     * Starts with no value, as do progressState and titleState, so observers get nothing until a
     * first value is set.
     */
    public MutableLiveData<Integer> visibilityState = new MutableLiveData<>();

    public MutableLiveData<Integer> progressState = new MutableLiveData<>();

    public SingleLiveEvent<Void> clickEvent = new SingleLiveEvent<>();

    /**
     * The only LiveData here with a starting value, which is 0.
     */
    public MutableLiveData<Integer> pageIndex = new MutableLiveData<>(0);

    public MutableLiveData<String> titleState = new MutableLiveData<>();

    /**
     * A run's pause: true pauses the page on screen, false plays it (RunActivity, PageFactory).
     */
    public MutableLiveData<Boolean> pauseState = new MutableLiveData<>();

    public CountUpTimer loadingState = new CountUpTimer(false);
}
