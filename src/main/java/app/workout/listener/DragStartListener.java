/*
 * Callback through which a row asks its owner to start dragging the given view holder.
 */
package app.workout.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface DragStartListener {

    void startDrag(RecyclerView.ViewHolder viewHolder);

}
