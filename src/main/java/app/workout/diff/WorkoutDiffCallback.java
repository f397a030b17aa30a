package app.workout.diff;

import androidx.recyclerview.widget.DiffUtil;

import app.model.Routine;

public class WorkoutDiffCallback extends DiffUtil.ItemCallback<Routine> {

    // Compares the routines by name only
    @Override
    public boolean areItemsTheSame(Routine oldItem, Routine newItem) {
        // Throws NullPointerException if the old routine's name is null.
        return oldItem.getName().equals(newItem.getName());
    }

    // Compares the favourite flag, toggle time and the plan's key and level (a plan has no active flag)
    @Override
    public boolean areContentsTheSame(Routine oldItem, Routine newItem) {
        if(oldItem.isFavorite() != newItem.isFavorite()) {
            return false;
        }
        // Compares milliseconds, so two distinct Date objects for the same instant count as equal.
        if(oldItem.getLastToggled().getTime() != newItem.getLastToggled().getTime()) {
            return false;
        }
        if(!oldItem.getPlan().getName().equals(newItem.getPlan().getName())) {
            return false;
        }
        if(oldItem.getPlan().getDifficulty() != newItem.getPlan().getDifficulty()) {
            return false;
        }
        return true;
    }

}
