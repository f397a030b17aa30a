/*
 * Shows ExerciseSet rows in a RecyclerView, each with a thumbnail, a localized title and formatted
 * count text. Tapping any row opens an EditWorkoutDialog2 for that set, unless the FragmentManager
 * has already saved its state. There is no drag, swipe or change button, and the given list is
 * kept by reference, so changes to it need an adapter notification.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EditWorkoutDialog2;
import app.model.ExerciseSet;

import androidx.fragment.app.FragmentManager;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.utils.ActivityUtils;

import java.util.ArrayList;

public class WorkoutReplaceAdapter extends RecyclerView.Adapter<WorkoutReplaceAdapter.ReplaceViewHolder> {

    private FragmentManager fragmentManager;
    /**
     * The same list the caller passed in; positions from the holders index straight into it.
     */
    private ArrayList<ExerciseSet> replaceWorkouts;

    // workout list
    public WorkoutReplaceAdapter(FragmentManager fragmentManager, ArrayList<ExerciseSet> list) {
        this.fragmentManager = fragmentManager;
        this.replaceWorkouts = list;
    }

    /**
     * Nothing opens when fragmentManager.isStateSaved() is true. Otherwise the dialog gets the ExerciseSet
     * at this position, which must be a valid index.
     */
    private void openItem(int position) {
        if(fragmentManager.isStateSaved()) {
            return;
        }
        EditWorkoutDialog2 fragment = new EditWorkoutDialog2(replaceWorkouts.get(position));
        fragment.show(fragmentManager, null);
    }

    @Override
    public int getItemCount() {
        return replaceWorkouts.size();
    }

    @Override
    public void onBindViewHolder(ReplaceViewHolder holder, int position) {
        holder.bind(replaceWorkouts.get(position));
    }

    @Override
    public ReplaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.workout_item_replace_layout, parent, false);
        return new ReplaceViewHolder(view);
    }

    public class ReplaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AppCompatImageView thumbnail;
        private AppCompatTextView titleView;
        private AppCompatTextView numberView;

        ReplaceViewHolder(View itemView) {
            super(itemView);
            // Only the whole row is clickable, and the holder itself is its listener.
            itemView.setOnClickListener(this);
            thumbnail = itemView.findViewById(R.id.img_thumb);
            titleView = itemView.findViewById(R.id.txt_title);
            numberView = itemView.findViewById(R.id.txt_number);
        }

        @SuppressLint("ClickableViewAccessibility")
        void bind(ExerciseSet exercise) {
            final Context context = thumbnail.getContext();
            // Image, title and count text come straight from the ExerciseSet, with no detail
            // object in between.
            String path = ActivityUtils.getImagePath(exercise.getNote());
            ActivityUtils.loadImage(context, path, thumbnail);
            titleView.setText(exercise.getLocalizedTitle());
            numberView.setText(exercise.formatDisplay());
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects the row's current place in the
            // list.
            openItem(getAdapterPosition());
        }

    }

}
