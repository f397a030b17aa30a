package app.workout.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.model.Routine;

public class WorkoutDiffCallback extends DiffUtil.ItemCallback<Routine> {

    // Compares the routines by name only
    @Override
    public boolean b(Routine oldItem, Routine newItem) {
        // Throws NullPointerException if the old routine's name is null.
        return oldItem.getName().equals(newItem.getName());
    }

    // Compares completion state, toggle time and the plan's key, level and active flag
    @Override
    public boolean a(Routine oldItem, Routine newItem) {
        if(oldItem.isCompleted() != newItem.isCompleted()) {
            return false;
        }
        // Compares milliseconds, so two distinct Date objects for the same instant count as equal.
        if(oldItem.getLastToggled().getTime() != newItem.getLastToggled().getTime()) {
            return false;
        }
        if(!oldItem.getPlan().getKey().equals(newItem.getPlan().getKey())) {
            return false;
        }
        if(oldItem.getPlan().getLevel() != newItem.getPlan().getLevel()) {
            return false;
        }
        return oldItem.getPlan().isActive() == newItem.getPlan().isActive();
    }

}
