/*
 * Lets a view holder react when a drag or swipe picks it up and when it is released.
 */
package app.workout.listener;

public interface ItemTouchViewHolder {

    void onItemSelected();


    void onItemClear();

}
