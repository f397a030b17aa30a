/*
 * Receives reorder and dismiss events by adapter position; WorkoutListAdapter implements it.
 */
package app.workout.listener;

public interface ItemMoveListener {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
