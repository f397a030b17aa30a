/*
 * Declares the reminder table operations: the writes return Completables, the list and the count
 * are Flowables, and getById returns a Reminder directly.
 */
package app.data.dao;

import app.model.Reminder;
import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public interface ReminderDao {
  Completable insert(Reminder reminder);

  Completable insertAll(ArrayList<Reminder> reminders);

  Completable delete(Reminder reminder);

  Completable update(Reminder reminder);

  Flowable<List<Reminder>> getAll();

  Flowable<Integer> countEnabled();

  Reminder getById(final int reminderID);
}
