package c.c.a.d;

import java.util.HashSet;
import java.util.Set;

import c.c.a.c.a_2;

/**
 * Stand-in for CosmoCalendar's MultipleSelectionManager (not served): any number of days, each
 * toggled on its own, so a toggle changes only that day and the day delegate refreshes only its
 * position.
 */
public class d_2 extends b_2 {
    private final Set<a_2> days = new HashSet<>();

    @Override
    public void b(a_2 day) {
        if (!days.remove(day)) {
            days.add(day);
        }
    }

    @Override
    public boolean isDaySelected(a_2 day) {
        return days.contains(day);
    }
}
