package com.test.femalefitness.modul.data.room;

import android.util.Log;

import b.q.a.b_2;

/**
 * Callback của Const db: ghi log khi database được tạo
 */
final class ConstDbCallback extends androidx.room.u.b_2 {
    /**
     * Calls the superclass first, then logs under tag "status".
     */
    @Override
    public void a(b_2 db) {
        super.a(db);
        Log.e("status", "const db created");
    }

    /**
     * Only forwards to the superclass and adds nothing.
     */
    @Override
    public void b(b_2 db) {
        super.b(db);
    }
}
