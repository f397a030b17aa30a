package app.data.dao;

import app.model.Routine;

import java.util.concurrent.Callable;

class SectionUserInsertTask implements Callable<Void> {
    final SectionUserDaoImpl dao;
    final Routine item;

    SectionUserInsertTask(SectionUserDaoImpl dao, Routine item) {
        this.dao = dao;
        this.item = item;
    }

    // Inserts the item inside a transaction, replacing a stored row with the same id.
    @Override
    public Void call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(item);
            // Skipped if the insert throws, while the finally still runs.
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        return null;
    }
}
