/*
 * Inserts a whole list of Routines through the DAO's replacing insert adapter inside one
 * transaction. Either every row is written or, if any insert throws, the transaction rolls all of
 * them back.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

class SectionUserBatchInsertTask implements Callable<Void> {
    final SectionUserDaoImpl dao;
    final List items;

    SectionUserBatchInsertTask(SectionUserDaoImpl dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Void call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(items);
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        return null;
    }
}
