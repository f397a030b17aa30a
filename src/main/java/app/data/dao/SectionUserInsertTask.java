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

    // Updates the stored row for the item inside a transaction.
    @Override
    public Void call() {
        this.dao.database.c();
        try {
            // Goes through the update adapter, so an item whose id has no stored row changes
            // nothing.
            this.dao.updateAdapter.a(item);
            // Skipped if the update throws, while the finally still runs.
            this.dao.database.m();
        } finally {
            this.dao.database.e();
        }
        return null;
    }
}
