package com.test.femalefitness.modul.data.room;

import androidx.room.a.a_2;

import b.q.a.b_2;

/**
 * Migration rỗng, không thay đổi schema
 */
final class EmptyMigrationTwo extends a_2 {
    /**
     * The body is empty, so the move between versions changes nothing stored.
     */
    EmptyMigrationTwo(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void a(b_2 database) {
    }
}
