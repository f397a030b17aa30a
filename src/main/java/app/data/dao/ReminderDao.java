package app.data.dao;

import app.model.Reminder;
import io.reactivex.Completable;
import d.b.f_2;

import java.util.ArrayList;
import java.util.List;

public interface ReminderDao {
  Completable insert(Reminder reminder);

  Completable insertAll(ArrayList<Reminder> reminder);

  Completable delete(Reminder reminder);

  Completable update(Reminder reminder);

  f_2<List<Reminder>> getAll();

  f_2<Integer> countEnabled();

  /**
   * Runs the query on the calling thread and returns null when no reminder has this id.
   */
  Reminder getById(final int reminderID);
}
