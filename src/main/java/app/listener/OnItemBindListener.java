package app.listener;

import android.view.View;

import app.model.Routine;

public interface OnItemBindListener {
    /**
     * It receives the view, its Routine and the position for each bind.
     */
    void onItemBind(View view, Routine exercise, int position);
}
