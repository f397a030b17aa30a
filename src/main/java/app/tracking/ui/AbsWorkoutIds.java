/*
 * A list preloaded with the strings "1", "2" and "3" when created; WorkoutsListFragment passes it
 * to the abs workout ExerciseGroup.
 */
package app.tracking.ui;

import java.util.ArrayList;

class AbsWorkoutIds extends ArrayList<String> {
    {
        add("1");
        add("2");
        add("3");
    }
}
