package com.test.femalefitness.modul.data.room;

import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Callback của Const db: ghi log khi database được tạo
 */
final class ConstDbCallback extends RoomDatabase.Callback {
    /**
     * Calls the superclass first, then logs under tag "status".
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        super.onCreate(db);
        Log.e("status", "const db created");
    }

    /**
     * Only forwards to the superclass and adds nothing.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        super.onOpen(db);
    }
}
