/*
 * A list preloaded with the single string "7" when created; WorkoutsListFragment passes it to the
 * arm workout ExerciseGroup.
 */
package app.tracking.ui;

import java.util.ArrayList;

class ArmWorkoutIds extends ArrayList<String> {
    {
        add("7");
    }
}
