package com.test.femalefitness.modul.data.room;

import androidx.room.a.a_2;

import b.q.a.b_2;

/**
 * Migration rỗng, không thay đổi schema
 */
final class EmptyMigration extends a_2 {
    /**
     * The body is empty: no statements run between startVersion and endVersion.
     */
    EmptyMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void a(b_2 database) {

    }
}
