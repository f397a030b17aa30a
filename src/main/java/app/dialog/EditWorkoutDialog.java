/*
 * Lets the user adjust one workout's duration (when its detail unit is 0) or its count
 * (otherwise). The value lives in a PickerViewModel LiveData, and TimeFormatObserver or
 * RawTimeObserver writes it to the screen. Tapping plus or minus moves one step. Holding starts a
 * RepeatRunnable loop that steps every 50 ms until the finger lifts. Reset restores the detail's
 * default. Save copies the value into the workout and updates ExerciseMetaRepository, closing once
 * that completes. The workout travels in the arguments bundle, so a re-created dialog reads it
 * back in onCreateView.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dialog.model.PickerViewModel;
import app.model.ExerciseItem;
import app.repository.ExerciseMetaRepository;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.activities.VideoWorkoutActivity;
import com.test.femalefitness.modul.base.BaseDialogFragment;
import com.test.femalefitness.modul.utils.ActivityUtils;

public class EditWorkoutDialog extends BaseDialogFragment {
  /**
   * 50 ms gives about 20 steps a second while a button is held.
   */
  private final long repeatIntervalMs = 50L;
  private ExerciseItem workout;
  private Handler handler = new Handler();
  private PickerViewModel viewModel = new PickerViewModel();
  /**
   * Read by RepeatRunnable on each tick: long-click sets one flag, and touch up or cancel clears
   * it.
   */
  private boolean increasing = false;
  private boolean decreasing = false;

  /** Used by the system when it re-creates the dialog, which then reads its arguments. */
  public EditWorkoutDialog() {
    showTitle = false;
  }

  public EditWorkoutDialog(ExerciseItem workout) {
    showTitle = false;
    this.workout = workout;
    setArguments(new Bundle());
    getArguments().putParcelable("workout", workout);
  }

  private void increaseValue() {
    if (workout.getDetail().getUnit() == 0) {
      int value = viewModel.duration.getValue();
      // Caps the result at 3599: any value of 3598 or more becomes 3598 before the +1.
      if (value >= 3598) value = 3598;
      viewModel.duration.setValue(value + 1);
    } else {
      int value = viewModel.count.getValue();
      // Caps the count at 200 the same way.
      if (value >= 199) value = 199;
      viewModel.count.setValue(value + 1);
    }
  }

  private void decreaseValue() {
    if (workout.getDetail().getUnit() == 0) {
      int value = viewModel.duration.getValue();
      // Keeps the result at least 1: values of 2 or less become 2 before the -1. The count branch
      // below does the same.
      if (value <= 2) value = 2;
      viewModel.duration.setValue(value - 1);
    } else {
      int value = viewModel.count.getValue();
      if (value <= 2) value = 2;
      viewModel.count.setValue(value - 1);
    }
  }

  private void saveWorkout() {
    if (workout.getDetail().getUnit() == 0) {
      // Only the field matching the unit is written; the other keeps its old value.
      workout.setDuration(viewModel.duration.getValue());
    } else {
      workout.setCount(viewModel.count.getValue());
    }

    addDisposable(ExerciseMetaRepository.getInstance().update(workout).subscribe(this::dismiss));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.dialog_edit_workout, container, false);
    // The same workout the dialog was made with, or its copy in a re-created dialog.
    workout = getArguments().getParcelable("workout");
    return rootView;
  }

  @Override protected void initViews() {
    super.initViews();
    if (workout.getDetail().getUnit() == 0) {
      // The LiveData is seeded from the workout's current value, not the detail default used by
      // Reset.
      viewModel.duration.setValue(workout.getDuration());
    } else {
      viewModel.count.setValue(workout.getCount());
    }
  }

  @SuppressLint("ClickableViewAccessibility") @Override
  protected void initData() {
    super.initData();
    rootView.findViewById(R.id.btn_close).setOnClickListener(view -> dismiss());
    rootView.findViewById(R.id.btn_increase).setOnClickListener(v -> increaseValue());
    // Releasing the button, or a cancelled touch, clears the flag, so the running repeat stops at
    // its next tick.
    // Returning false leaves click and long-click handling intact.
    rootView.findViewById(R.id.btn_increase).setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
        if (increasing) increasing = false;
      }
      return false;
    });
    // Returning false from onLongClick lets the release still deliver a normal click, which adds
    // one more step after a hold.
    rootView.findViewById(R.id.btn_increase).setOnLongClickListener(v -> {
      increasing = true;
      // Starts the repeat on this handler's thread; each run posts the next while its flag holds.
      handler.post(new RepeatRunnable());
      return false;
    });
    rootView.findViewById(R.id.btn_reduce).setOnClickListener(v -> decreaseValue());
    rootView.findViewById(R.id.btn_reduce).setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
        if (decreasing) decreasing = false;
      }
      return false;
    });
    rootView.findViewById(R.id.btn_reduce).setOnLongClickListener(v -> {
      decreasing = true;
      handler.post(new RepeatRunnable());
      return false;
    });
    rootView.findViewById(R.id.btn_reset).setOnClickListener(v -> {
      // Reset shows the detail's default duration or reps; nothing is stored until Save.
      if (workout.getDetail().getUnit() == 0) {
        viewModel.duration.setValue(workout.getDetail().getDuration());
      } else {
        viewModel.count.setValue(workout.getDetail().getReps());
      }
    });
    rootView.findViewById(R.id.btn_save).setOnClickListener(v -> saveWorkout());
    rootView.findViewById(R.id.img_cam).setOnClickListener(v -> {
      Intent intent = new Intent(getContext(), VideoWorkoutActivity.class);
      // The workout is passed as the parcelable extra "data".
      intent.putExtra("data", workout);
      startActivity(intent);
    });
  }

  @Override protected void initListeners() {
    super.initListeners();
    if (workout.getDetail().getUnit() == 0) {
      // Only the LiveData matching the unit is observed: duration through formatDuration, count as
      // plain digits.
      viewModel.duration.observe(getViewLifecycleOwner(), new TimeFormatObserver(this));
    } else {
      viewModel.count.observe(getViewLifecycleOwner(), new RawTimeObserver(this));
    }
  }

  @Override protected void initObservers() {
    super.initObservers();
    ((TextView) rootView.findViewById(R.id.txt_title)).setText(workout.getDetail().getLocalizedTitle());
    ((TextView) rootView.findViewById(R.id.txt_description)).setText(workout.getDetail().getLocalizedDescription());
    ImageView imageView = rootView.findViewById(R.id.img_thumb);
    ActivityUtils.loadImage(getContext(), ActivityUtils.getImagePath(workout.getDetail().getNote()), imageView);
    // The "each side" label shows only for type 1 exercises marked doubled.
    if (workout.getDetail().getUnit() == 1 && workout.getDetail().isDoubled()) {
      rootView.findViewById(R.id.txt_each_side).setVisibility(View.VISIBLE);
    } else {
      rootView.findViewById(R.id.txt_each_side).setVisibility(View.GONE);
    }
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    FragmentActivity activity = getActivity();
    // The host activity is told of the dismissal only when it implements OnDismissListener.
    if (activity instanceof DialogInterface.OnDismissListener) {
      ((DialogInterface.OnDismissListener) activity).onDismiss(getDialog());
    }
  }

  /**
   * Each run makes one step and posts a fresh instance 50 ms later. Once both flags are false, a
   * run posts nothing and the loop ends. If both flags were set, increasing would win.
   */
  class RepeatRunnable implements Runnable {

    @Override public void run() {
      if (increasing) {
        increaseValue();
        handler.postDelayed(new RepeatRunnable(), repeatIntervalMs);
      } else if (decreasing) {
        decreaseValue();
        handler.postDelayed(new RepeatRunnable(), repeatIntervalMs);
      }
    }
  }
}
