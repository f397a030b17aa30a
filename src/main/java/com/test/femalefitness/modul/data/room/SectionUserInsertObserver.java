package com.test.femalefitness.modul.data.room;

import android.util.Log;

import app.listener.OnDismissListener;

import io.reactivex.observers.DisposableCompletableObserver;

final class SectionUserInsertObserver extends DisposableCompletableObserver {
    final OnDismissListener listener;

    SectionUserInsertObserver(OnDismissListener listener) {
        this.listener = listener;
    }

    /**
     * On error the trace is only printed, and AppDatabase.loadExercisesAndChallenges is never called.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Only a completed run hands the stored listener to AppDatabase.loadExercisesAndChallenges.
     */
    @Override
    public void onComplete() {
        Log.e("status", "insertAll sectionUser done");
        AppDatabase.loadExercisesAndChallenges(listener);
    }
}
