/*
 * Shows ExerciseItem rows in a RecyclerView, each with a thumbnail, a localized title and count
 * text. Tapping a row opens an EditWorkoutDialog for that item through the FragmentManager. In
 * movable mode a change button reports the row's position and item to an OnChangeListener. In the
 * same mode, pressing the move handle asks the DragStartListener to start a drag, and the touch
 * helper's move and dismiss callbacks go to a separate ItemMoveListener. The list is kept by
 * reference, so whoever changes it must notify the adapter.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EditWorkoutDialog;
import app.workout.listener.DragStartListener;
import app.workout.listener.ItemMoveListener;
import app.workout.listener.ItemTouchViewHolder;
import app.model.ExerciseItem;

import androidx.fragment.app.FragmentManager;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.utils.ActivityUtils;

import java.util.ArrayList;

/**
 * Adapter for ExerciseItem rows. It also serves as the ItemMoveListener for a touch callback, and it
 * forwards moves and dismissals only when built with the movable constructor.
 */
public class WorkoutListAdapter extends RecyclerView.Adapter<WorkoutListAdapter.WorkoutViewHolder> implements ItemMoveListener {

    private FragmentManager fragmentManager;
    private ArrayList<ExerciseItem> workouts;
    /**
     * Fixed by the constructor that is chosen; it sets button visibility in each holder and
     * decides whether moves and dismissals are forwarded.
     */
    private final boolean movable;
    private final DragStartListener dragListener;
    private final ItemMoveListener moveListener;
    /**
     * Stays null with the non-movable constructor, and onClick checks for null before calling it.
     */
    private OnChangeListener changeListener;

    // workout list is not movable
    public WorkoutListAdapter(FragmentManager fragmentManager, ArrayList<ExerciseItem> list) {
        this.fragmentManager = fragmentManager;
        this.workouts = list;
        this.movable = false;
        this.dragListener = null;
        this.moveListener = null;
    }

    // workout list is movable
    public WorkoutListAdapter(FragmentManager fragmentManager, ArrayList<ExerciseItem> list, DragStartListener dragListener,
                              ItemMoveListener moveListener, OnChangeListener listener) {
        this.fragmentManager = fragmentManager;
        this.workouts = list;
        this.movable = true;
        this.dragListener = dragListener;
        this.moveListener = moveListener;
        this.changeListener = listener;
    }

    /**
     * Returns without opening a dialog when fragmentManager.isStateSaved() is true. Otherwise
     * position indexes workouts directly, so it must lie within 0..size-1.
     */
    private void openItem(int position) {
        if(fragmentManager.isStateSaved()) {
            return;
        }
        EditWorkoutDialog fragment = new EditWorkoutDialog(workouts.get(position));
        fragment.show(fragmentManager, null);
    }

    @Override
    public int getItemCount() {
        return workouts.size();
    }

    @Override
    public void onBindViewHolder(WorkoutViewHolder holder, int position) {
        holder.bind(workouts.get(position));
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // In the non-movable mode this always returns false and the event goes nowhere.
        if(movable && moveListener != null) {
            return moveListener.onItemMove(fromPosition, toPosition);
        }
        return false;
    }

    @Override
    public WorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.workout_item_layout, parent, false);
        return new WorkoutViewHolder(view);
    }

    @Override
    public void onItemDismiss(int position) {
        if(movable && moveListener != null) {
            moveListener.onItemDismiss(position);
        }
    }

    public class WorkoutViewHolder extends RecyclerView.ViewHolder
            implements ItemTouchViewHolder, View.OnClickListener {

        private AppCompatImageView thumbnail;
        private AppCompatTextView titleView;
        private AppCompatTextView numberView;
        private View moveButton;
        private View changeButton;

        WorkoutViewHolder(View itemView) {
            super(itemView);
            // The whole row and the change button share this holder as their click listener, and
            // onClick tells them apart by view id.
            itemView.setOnClickListener(this);
            thumbnail = itemView.findViewById(R.id.img_thumb);
            titleView = itemView.findViewById(R.id.txt_title);
            numberView = itemView.findViewById(R.id.txt_number);
            moveButton = itemView.findViewById(R.id.btn_move);
            changeButton = itemView.findViewById(R.id.btn_change);
            changeButton.setOnClickListener(this);

            // Visibility is set once per holder because movable never changes after construction;
            // GONE buttons take no layout space.
            int visible = View.GONE;
            if(movable) {
                visible = View.VISIBLE;
            }
            moveButton.setVisibility(visible);
            changeButton.setVisibility(visible);
        }

        @SuppressLint("ClickableViewAccessibility")
        void bind(ExerciseItem exercise) {
            // Called again whenever a holder is recycled, so every view is reset from the new
            // item.
            final Context context = thumbnail.getContext();
            String path = ActivityUtils.getImagePath(exercise.getDetail().getNote());
            ActivityUtils.loadImage(context, path, thumbnail);
            titleView.setText(exercise.getDetail().getLocalizedTitle());
            numberView.setText(exercise.getCountText());
            if(movable) {
                // start dragging as soon as the move handle is pressed
                moveButton.setOnTouchListener((view, motionEvent) -> {
                    if(MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
                        // Passes this holder, the one whose handle was pressed.
                        dragListener.startDrag(this);
                    }
                    return false;
                });
            }
        }

        /**
         * Both touch callbacks are empty, so a picked-up or released row gets no visual change
         * from the holder.
         */
        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() is read at click time, so a row that moved since binding
            // reports its current index, and the index must be valid for the get call.
            if(view.getId() == R.id.btn_change) {
                if(changeListener != null) {
                    changeListener.onChange(getAdapterPosition(), workouts.get(getAdapterPosition()));
                }
            } else {
                openItem(getAdapterPosition());
            }
        }

    }

    /**
     * Receives the current adapter position and the item at that position when the change button
     * is tapped.
     */
    public interface OnChangeListener {
        void onChange(int position, ExerciseItem exercise);
    }

}
