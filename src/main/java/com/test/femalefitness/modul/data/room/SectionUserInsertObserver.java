package com.test.femalefitness.modul.data.room;

import android.util.Log;

import app.listener.OnDismissListener;

import d.b.f.a_2;

final class SectionUserInsertObserver extends a_2 {
    final OnDismissListener database;

    SectionUserInsertObserver(OnDismissListener database) {
        this.database = database;
    }

    /**
     * On error the trace is only printed, and AppDatabase.b is never called.
     */
    @Override
    public void a(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Only a completed run hands the stored listener to AppDatabase.b.
     */
    @Override
    public void c() {
        Log.e("status", "insertAll sectionUser done");
        AppDatabase.b(database);
    }
}
