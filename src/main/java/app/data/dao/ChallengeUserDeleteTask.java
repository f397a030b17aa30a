/*
 * A Callable that wraps one Workout deletion, so the delete happens only when call is invoked, on
 * the thread that invokes it. It uses the DAO's package-visible database and deleteAdapter.
 */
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

    // Deletes the stored row for the item inside a transaction.
    @Override
    public Void call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.deleteAdapter.handle(item);
            // Reached only if handle did not throw; without this mark, endTransaction rolls the
            // delete back.
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        return null;
    }
}
