package c.f.a.a.d;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's ChartData (not served) under its shrunk name: a chart's data sets.
 */
public class h<T> {
    public final List<T> sets;

    @SafeVarargs
    public h(T... sets) {
        this.sets = new ArrayList<>(Arrays.asList(sets));
    }

    /** getDataSetByIndex(int) */
    public T a(int index) {
        return sets.get(index);
    }

    /** setDrawValues(boolean) for every set. */
    public void a(boolean draw) {
        for (T set : sets) {
            ((j<?>) set).a(draw);
        }
    }

    /** notifyDataChanged(): nothing is cached, the charts read the sets when they draw. */
    public void i() {
    }
}
