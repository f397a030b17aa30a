package app.data.dao;

import app.model.Workout;

import java.util.concurrent.Callable;

class ChallengeUserDeleteTask
        implements Callable<Void> {
    final ChallengeUserDaoImpl dao;
    final Workout item;

    ChallengeUserDeleteTask(ChallengeUserDaoImpl dao, Workout item) {
        this.dao = dao;
        this.item = item;
    }

    // Updates the stored row for the item inside a transaction.
    @Override
    public Void call() {
        this.dao.database.c();
        try {
            // Goes through the update adapter, not the delete adapter, so the row is rewritten
            // with the item's values.
            this.dao.updateAdapter.a(item);
            this.dao.database.m();
        } finally {
            this.dao.database.e();
        }
        return null;
    }
}
