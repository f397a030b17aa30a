package app.data.dao;

import app.model.Plan;
import io.reactivex.Flowable;

import java.util.List;

/**
 * Read access to the section table as Plan objects. getByName and getByIds return their results
 * directly rather than wrapped.
 */
public interface SectionDao {
  Flowable<List<Plan>> getAll();

  Plan getByName(final String sectionId);

  List<Plan> getByIds(String[] ids);

  void insertAll(List<Plan> sections);
}
