/*
 * Stores Workout objects as rows of challenge_user through Room. The constructor builds replacing
 * and ignoring insert adapters, delete and update adapters, and a delete-all statement on one
 * RoomDatabase. Tasks and adapters in this package reach the database and adapters through
 * package-visible fields. delete and getUserChallenge run synchronously on the calling thread,
 * while insert, update and their list forms return Completables that do their work only when
 * subscribed. Reads come as a Flowable that re-queries on table changes, a one-shot Single, or a
 * blocking lookup that returns null on no match.
 */
package app.data.dao;

import android.database.Cursor;

import app.model.Workout;

import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public final class ChallengeUserDaoImpl
        implements UserChallengeDao {
    final RoomDatabase database;
    final EntityInsertionAdapter insertAdapter;
    private final EntityInsertionAdapter insertIgnoreAdapter;
    final EntityDeletionOrUpdateAdapter deleteAdapter;
    final EntityDeletionOrUpdateAdapter updateAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public ChallengeUserDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new ChallengeUserInsertAdapter(this, __db);
        this.insertIgnoreAdapter = new ChallengeUserInsertIgnoreAdapter(this, __db);
        this.deleteAdapter = new ChallengeUserDeleteAdapter(this, __db);
        this.updateAdapter = new ChallengeUserUpdateAdapter(this, __db);
        this.deleteAllStatement = new ChallengeUserDeleteAllQuery(this, __db);
    }

    @Override
    public Completable insert(Workout item) {
        // The replacing insert: a new Workout is added, a stored one is overwritten.
        return Completable.fromCallable(new UserChallengeInsertTask(this, java.util.Collections.singletonList(item)));
    }

    // Deletes the row with the entry's id.
    @Override
    public void delete(Workout workout) {
        // Runs on the caller's thread. The finally call still runs if the delete throws.
        this.database.beginTransaction();
        try {
            // handle matches the row by the Workout's name, so a name with no stored row deletes
            // nothing.
            this.deleteAdapter.handle(workout);
            // Skipped when handle throws, so endTransaction rolls the delete back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Completable insertAll(List<Workout> items) {
        // Uses the same task as insert with the list as given; insert wraps its one item in a
        // singleton list.
        return Completable.fromCallable(new UserChallengeInsertTask(this, items));
    }

    @Override
    public Completable update(Workout item) {
        // A single item goes through updateAll, so it also runs in one transaction and only on
        // subscription.
        return updateAll(java.util.Collections.singletonList(item));
    }

    @Override
    public Completable updateAll(List<Workout> items) {
        return Completable.fromCallable(() -> {
            this.database.beginTransaction();
            try {
                // handleMultiple updates each Workout in turn; if one throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every update
                // in the batch.
                this.updateAdapter.handleMultiple(items);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            return null;
        });
    }

    @Override
    public Flowable<List<Workout>> getAll() {
        final String _sql = "SELECT * FROM `challenge_user`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom runs the query again whenever challenge_user is written and emits each new list.
        return RxRoom.createFlowable(this.database, new String[]{"challenge_user"}, new UserChallengeListQuery(this, _statement));
    }

    @Override
    public Workout getUserChallenge(final String id) {
        // LIKE treats % and _ in the id as wildcards and ignores ASCII case; LIMIT 1 keeps only
        // the first match.
        final String _sql = "SELECT * FROM `challenge_user` WHERE id LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and LIKE NULL matches no row, so the method then returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final Workout _result;
        final Cursor cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "challengeId");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            // Only the first row is mapped; with no row, the result is null instead of an
            // exception.
            if (cursor.moveToFirst()) {
                final String _tmpId = cursor.getString(columnIndexOrThrow);
                final String _tmpChallengeId = cursor.getString(columnIndexOrThrow2);
                final int _tmpState = cursor.getInt(columnIndexOrThrow3);
                _result = new Workout(_tmpId, _tmpChallengeId, _tmpState);
            } else {
                _result = null;
            }
        } finally {
            cursor.close();
            // Released right after its single use, unlike the deferred queries whose tasks release
            // in finalize.
            _statement.release();
        }
        return _result;
    }

    @Override
    public Single<List<Workout>> observeUserChallenges() {
        final String _sql = "SELECT * FROM `challenge_user`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs the query once per subscription; unlike getAll, it does not emit again when the
        // table later changes.
        return Single.fromCallable(new ChallengeUserListQuery(this, _statement));
    }
}
