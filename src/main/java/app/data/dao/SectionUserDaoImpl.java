/*
 * Stores Routine records as rows of section_user through Room. The constructor builds insert
 * (replace), delete and update adapters on one RoomDatabase. Helper tasks and adapters in this
 * package read database, insertAdapter, dateConverter and listConverter straight off this
 * instance. Writes return Completables that do nothing until subscribed and then run in a
 * transaction on the subscribing thread. Reads come as a Flowable that re-queries on section_user
 * changes, a Single that errors when no row matches, or a blocking lookup that returns null.
 */
package app.data.dao;

import android.database.Cursor;

import app.model.Routine;
import com.test.femalefitness.modul.data.room.RoomTypeConverters;
import com.test.femalefitness.modul.data.room.StringListConverter;

import androidx.room.RxRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public final class SectionUserDaoImpl
        implements RecordDao {
    final RoomDatabase database;
    /**
     * Shared with the query and adapter classes, which convert updated between Date and long
     * through it.
     */
    final RoomTypeConverters dateConverter = new RoomTypeConverters();
    /**
     * Shared the same way for workoutsId, turning a List<String> into a stored string and back.
     */
    final StringListConverter listConverter = new StringListConverter();
    final EntityInsertionAdapter insertAdapter;
    private final EntityDeletionOrUpdateAdapter deleteAdapter;
    final EntityDeletionOrUpdateAdapter updateAdapter;

    public SectionUserDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new SectionUserInsertAdapter(this, __db);
        this.deleteAdapter = new SectionUserDeleteAdapter(this, __db);
        this.updateAdapter = new SectionUserUpdateAdapter(this, __db);
    }

    @Override
    public Completable insert(Routine item) {
        // The task uses the replacing insert adapter, so new and existing ids are both written.
        return Completable.fromCallable(new SectionUserInsertTask(this, item));
    }

    @Override
    public Completable update(Routine item) {
        // Deferred: the transaction opens only on subscription, and each subscription repeats the
        // update.
        return Completable.fromCallable(() -> {
            this.database.beginTransaction();
            try {
                // handle binds the Routine and matches the row by its name; an unknown name
                // changes no row.
                this.updateAdapter.handle(item);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            return null;
        });
    }

    @Override
    public Completable insertAll(List<Routine> item) {
        return Completable.fromCallable(new SectionUserBatchInsertTask(this, item));
    }

    @Override
    public Flowable<List<Routine>> observeFavorites() {
        // The adapters store isFavorite as 1 or 0, so = 1 selects favorites only.
        final String _sql = "SELECT * FROM `section_user` where isFavorite = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom runs the query again after each write to section_user and emits a fresh list.
        return RxRoom.createFlowable(this.database, new String[]{"section_user"}, new FavoriteSectionUserListQuery(this, _statement));
    }
    @Override
    public Single<Routine> findRecord(final String id) {
        // LIKE makes % and _ in the id wildcards and ignores ASCII case; LIMIT 1 takes the first
        // match.
        final String _sql = "SELECT * FROM `section_user` WHERE id LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, which LIKE never matches, so the resulting Single errors.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return Single.fromCallable(new SectionUserByIdQuery(this, _statement));
    }

    @Override
    public Routine findByName(final String id) {
        // Same SQL as findRecord, but it runs synchronously on the caller's thread.
        final String _sql = "SELECT * FROM `section_user` WHERE id LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final Routine _result;
        final Cursor cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "workoutsId");
            if (cursor.moveToFirst()) {
                final String _tmpId = cursor.getString(columnIndexOrThrow);
                final boolean _tmpIsFavorite = cursor.getInt(columnIndexOrThrow2) != 0;
                final int _tmpStatus = cursor.getInt(columnIndexOrThrow3);
                final long _tmp = cursor.getLong(columnIndexOrThrow4);
                final Date _tmpUpdated = this.dateConverter.timestampToDate(_tmp);
                final String _tmp_1 = cursor.getString(columnIndexOrThrow5);
                final List<String> _tmpWorkoutsId = this.listConverter.jsonToStringList(_tmp_1);
                _result = new Routine(_tmpId, _tmpIsFavorite, _tmpStatus, _tmpUpdated, _tmpWorkoutsId);
            } else {
                // With no match, this returns null rather than throwing as findRecord's query
                // does.
                _result = null;
            }
        } finally {
            cursor.close();
            // Released here because the statement is used only within this call.
            _statement.release();
        }
        return _result;
    }
}
