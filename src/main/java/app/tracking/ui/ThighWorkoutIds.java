/*
 * A list preloaded with the strings "8", "9" and "10" when created; WorkoutsListFragment passes it
 * to the thigh workout ExerciseGroup.
 */
package app.tracking.ui;

import java.util.ArrayList;

class ThighWorkoutIds extends ArrayList<String> {
    {
        add("8");
        add("9");
        add("10");
    }
}
