package app.data.dao;

import app.model.Reminder;
import d.b.b_2;
import d.b.f_2;

import java.util.ArrayList;
import java.util.List;

public interface ReminderDao {
  b_2 insert(Reminder reminder);

  b_2 insertAll(ArrayList<Reminder> reminder);

  b_2 delete(Reminder reminder);

  b_2 update(Reminder reminder);

  f_2<List<Reminder>> getAll();

  f_2<Integer> countEnabled();

  /**
   * Runs the query on the calling thread and returns null when no reminder has this id.
   */
  Reminder getById(final int reminderID);
}
