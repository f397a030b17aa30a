/*
 * A list preloaded with the strings "4", "5" and "6" when created; WorkoutsListFragment passes it
 * to the butt workout ExerciseGroup.
 */
package app.tracking.ui;

import java.util.ArrayList;

class ButtWorkoutIds extends ArrayList<String> {
    {
        add("4");
        add("5");
        add("6");
    }
}
