package app.workout.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag callback that only forwards positions; moveListener owns every change to the list.
 */
public class WorkoutTouchCallback extends ItemTouchHelper.Callback {

    private final ItemMoveListener moveListener; // list adapter handles reordering

    public WorkoutTouchCallback(ItemMoveListener workoutListAdapterListener) {
        this.moveListener = workoutListAdapterListener;
    }

    /**
     * Draws the item: while swiping it is moved by dX and faded out, otherwise the
     * default drawing is used.
     */
    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fade out the view as it is swiped out of the parent's bounds
            float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            // Example: a 400 px wide row at dX -100 gets alpha 1 - 100/400 = 0.75, and reaches 0
            // at dX ±400.
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * Notifies an {@link ItemTouchViewHolder} when it is picked up for a drag or swipe.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchViewHolder) {
            ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
            itemViewHolder.onItemSelected();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Restores the item's alpha and notifies an {@link ItemTouchViewHolder} once the
     * interaction is over.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Swiping can leave alpha below 1, and the view may be reused for another row, so alpha is
        // reset to 1 here.
        viewHolder.itemView.setAlpha(1.0f);

        if (viewHolder instanceof ItemTouchViewHolder) {
            ItemTouchViewHolder itemViewHolder = (ItemTouchViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }

    /**
     * Reports the swiped item's position to the listener as dismissed.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        moveListener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * Moves the dragged item onto the target's position if both have the same view type.
     *
     * @return True if the item was moved.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Rows of different view types are never swapped.
        if(source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // The listener's result is not checked; true is returned whenever the view types match.
        moveListener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * Grids allow dragging in all four directions, lists only up and down; swiping is off.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // With swipe flags at 0 no swipe can start, so the dismiss path is not reached through
        // this callback.
        final int swipeFlags = 0;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

}
