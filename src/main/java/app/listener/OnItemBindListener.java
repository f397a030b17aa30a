package app.listener;

import android.view.View;

import app.model.Routine;

public interface OnItemBindListener {
    /**
     * Called when a routine's row is clicked, with the clicked view, the routine and its position.
     */
    void onRoutineClick(View view, Routine routine, int position);
}
