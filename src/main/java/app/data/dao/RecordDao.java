package app.data.dao;

import app.model.Routine;
import d.b.b_2;
import d.b.f_2;
import d.b.n;

import java.util.List;

public interface RecordDao {
  f_2<List<Routine>> observeRecords();

  /**
   * Takes a routine id like findByName, but returns a wrapped result.
   */
  n<Routine> findRecord(String routineId);

  Routine findByName(String routineId);

  b_2 insert(Routine routine);

  b_2 insertAll(List<Routine> routines);

  b_2 update(Routine routine);
}
