/*
 * Maps a DayEntry onto the six positional parameters of an insert into day_history. Because of OR
 * REPLACE, a row whose key conflicts with an existing one replaces it instead of failing.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.DayEntry;

class DayHistoryInsertAdapter extends EntityInsertionAdapter<DayEntry> {
    final DayHistoryDaoImpl dao;
    DayHistoryInsertAdapter(DayHistoryDaoImpl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `day_history`(`id`,`date`,`weight`,`height`,`calories`,`exercises`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, DayEntry entry) {
        // Positions follow the column list: getTimestamp() fills `id`, getWeight() `weight`,
        // getHeight() `height`, getCalories() `calories`.
        statement.bindLong(1, entry.getTimestamp());
        // The Date is stored as a long through the dao's converter, the same one the readers use
        // to turn it back into a Date.
        statement.bindLong(2, this.dao.dateConverter.dateToTimestamp(entry.getDate()));
        statement.bindDouble(3, entry.getWeight());
        statement.bindDouble(4, entry.getHeight());
        statement.bindDouble(5, entry.getCalories());
        // The exercise count is widened to a long for binding.
        statement.bindLong(6, entry.getExerciseCount());
    }


}
