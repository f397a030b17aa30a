/*
 * A Room migration between two given versions whose migrate body runs no SQL, leaving the schema
 * and rows as they were.
 */
package com.test.femalefitness.modul.data.room;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration rỗng, không thay đổi schema
 */
final class EmptyMigrationTwo extends Migration {
    EmptyMigrationTwo(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
    }
}
