package app.data.dao;

import app.model.Plan;
import d.b.f_2;

import java.util.List;

/**
 * Read access to the section table as Plan objects. getByName and getByIds return their results
 * directly rather than wrapped.
 */
public interface SectionDao {
  f_2<List<Plan>> getAll();

  Plan getByName(final String sectionId);

  List<Plan> getByIds(String[] ids);

  void insertAll(List<Plan> sections);
}
