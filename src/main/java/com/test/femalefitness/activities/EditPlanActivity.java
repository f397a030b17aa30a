/*
 * Loads the routine's exercises by name into workouts, the list the row adapter shows, and every
 * exercise set into the hidden replacement list. Rows call back through the listener interfaces:
 * startDrag hands a row to the ItemTouchHelper, onItemMove and onItemDismiss reorder or drop
 * entries, onChange remembers a row and shows the replacement list, and onItemClick with code 5
 * puts the chosen exercise in that row. save turns the final row order into the routine's exercise
 * names and writes the replacements and the routine one after another.
 */
package com.test.femalefitness.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OnItemClickListener;
import app.model.ExerciseItem;
import app.model.ExerciseSet;
import app.model.Routine;
import app.repository.ExerciseMetaRepository;
import app.repository.ExerciseRepository;
import app.ui.adapters.WorkoutListAdapter;
import app.ui.adapters.WorkoutReplaceAdapter;
import app.workout.listener.DragStartListener;
import app.workout.listener.ItemMoveListener;
import app.workout.listener.WorkoutTouchCallback;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseActivity;
import com.test.femalefitness.modul.data.room.AppDatabaseConst;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Edits one routine's plan (extra "data"): drag a row's handle to reorder, press its change button
 * to pick a replacement from every exercise (EditWorkoutDialog2 hands it back under code 5), and
 * Save to store the replacements and the new order, then return to the detail.
 */
public class EditPlanActivity extends BaseActivity implements DragStartListener, ItemMoveListener,
        WorkoutListAdapter.OnChangeListener, OnItemClickListener, DialogInterface.OnDismissListener {
    private Routine section;
    private final ArrayList<ExerciseItem> workouts = new ArrayList<>();
    private final ArrayList<ExerciseSet> replacements = new ArrayList<>();
    /** Replacements chosen here; Save inserts them before the routine names them. */
    private final ArrayList<ExerciseItem> replaced = new ArrayList<>();
    private WorkoutListAdapter adapter;
    private ItemTouchHelper touchHelper;
    private RecyclerView replaceList;
    /** The row whose change button opened the replacement list. */
    private int changePosition;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_plan);
        // The routine must be in the intent: the load below calls getExercises on it, so a missing
        // extra throws.
        this.section = getIntent().getParcelableExtra("data");
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets workouts together with this activity as its listeners; every later edit
        // changes that list and then tells the adapter which rows changed.
        this.adapter = new WorkoutListAdapter(getSupportFragmentManager(), this.workouts, this, this, this);
        recyclerView.setAdapter(this.adapter);
        this.touchHelper = new ItemTouchHelper(new WorkoutTouchCallback(this.adapter));
        this.touchHelper.attachToRecyclerView(recyclerView);
        this.replaceList = findViewById(R.id.rv_replace);
        this.replaceList.setLayoutManager(new LinearLayoutManager(this));
        this.replaceList.setAdapter(new WorkoutReplaceAdapter(getSupportFragmentManager(), this.replacements));
        findViewById(R.id.btn_save).setOnClickListener(view -> save());
        addDisposable(ExerciseMetaRepository.getInstance().loadByNames(this.section.getExercises()).subscribe(list -> {
            this.workouts.addAll(list);
            this.adapter.notifyDataSetChanged();
        }));
        // Runs the query on the io scheduler and handles each result on the main thread; each
        // emission replaces the whole replacement list rather than adding to it.
        addDisposable(AppDatabaseConst.getInstance().exerciseSetDao().getAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            this.replacements.clear();
            this.replacements.addAll(list);
            this.replaceList.getAdapter().notifyDataSetChanged();
        }));
    }

    private void save() {
        // Names follow the rows as they stand now, so drags, removals and replacements all reach
        // the routine: rows A, B, C with B dragged to the top give B, A, C.
        List<String> names = new ArrayList<>();
        for (ExerciseItem workout : this.workouts) {
            names.add(workout.getTitle());
        }
        this.section.replaceExercises(names);
        // Completable.concat subscribes each write only after the previous one completes, so the
        // inserts finish before the routine update, and finish runs once the update has completed.
        List<Completable> writes = new ArrayList<>();
        for (ExerciseItem workout : this.replaced) {
            writes.add(ExerciseRepository.getInstance().insert(workout));
        }
        writes.add(ExerciseRepository.getInstance().update(this.section));
        addDisposable(Completable.concat(writes).subscribe(this::finish));
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        this.touchHelper.startDrag(viewHolder);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries in workouts itself: dragging row 0 to 1 over A, B, C leaves B, A,
        // C.
        Collections.swap(this.workouts, fromPosition, toPosition);
        this.adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // A removed row is gone from workouts, so save leaves its name out of the routine.
        this.workouts.remove(position);
        this.adapter.notifyItemRemoved(position);
    }

    @Override
    public void onChange(int position, ExerciseItem exercise) {
        // Kept until a replacement is picked; pressing another row's change button first moves it
        // to that row.
        this.changePosition = position;
        this.replaceList.setVisibility(View.VISIBLE);
    }

    /** Code 5: the exercise chosen in EditWorkoutDialog2 takes the changed row's place. */
    @Override
    public void onItemClick(int code, Object data) {
        if (code == 5) {
            // Any other code is ignored; the data must be an ExerciseItem, or the cast throws.
            this.workouts.set(this.changePosition, (ExerciseItem) data);
            this.replaced.add((ExerciseItem) data);
            this.adapter.notifyItemChanged(this.changePosition);
            this.replaceList.setVisibility(View.GONE);
        }
    }

    /** A row's EditWorkoutDialog changed its time or count. */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The dismissed dialog doesn't say which row changed, so every row is redrawn.
        this.adapter.notifyDataSetChanged();
    }
}
