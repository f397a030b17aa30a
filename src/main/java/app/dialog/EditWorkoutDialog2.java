/*
 * Lets the user change one exercise's duration in seconds or its rep count, then keep it as a
 * replacement. Both constructors build an ExerciseItem and put it into the arguments. onCreateView
 * reads it back, initViews copies the field for the unit into PickerViewModel, and one observer
 * shows that LiveData in txt_time. The plus and minus buttons step the value once per click and,
 * after a long press, every 50 ms through EditRepeatTask until the touch ends. Replace writes the
 * value into the item and stores it through ExerciseMetaRepository; after the dialog closes, the
 * item goes to the host activity.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.dialog.model.PickerViewModel;
import app.listener.OnItemClickListener;
import app.model.ExerciseItem;
import app.model.ExerciseSet;
import app.repository.ExerciseMetaRepository;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.activities.VideoWorkoutActivity;
import com.test.femalefitness.modul.base.BaseDialogFragment;
import com.test.femalefitness.modul.utils.ActivityUtils;
import com.test.femalefitness.modul.utils.DurationFormatter;

/**
 * Edits the duration or rep count of one exercise. Unit 0 works on the duration; any other
 * unit works on the count.
 */
public class EditWorkoutDialog2 extends BaseDialogFragment {

    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that creates the
     * dialog; every EditRepeatTask step runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Milliseconds between held-button steps, so a held button moves the value by about 20 per
     * second.
     */
    private final long repeatDelay = 50;
    /**
     * Set by a long press and cleared by the touch listener on release or cancel; EditRepeatTask
     * stops posting once both flags are false.
     */
    private boolean increasePressed = false;
    private boolean reducePressed = false;
    /**
     * Set only by saveWorkout, so closing with the close button or by the system leaves it false
     * and onDismiss reports nothing.
     */
    private boolean saved = false;
    private PickerViewModel viewModel = new PickerViewModel();
    /**
     * The item being edited; onCreateView replaces this reference with the one read back from the
     * arguments.
     */
    private ExerciseItem workout;

    /** Used by the system when it re-creates the dialog, which then reads its arguments. */
    public EditWorkoutDialog2() {
        this.showTitle = false;
    }

    public EditWorkoutDialog2(ExerciseSet detail) {
        this.showTitle = false;
        // Builds a fresh ExerciseItem from the set, so the set itself is not changed here.
        this.workout = new ExerciseItem(detail.getName());
        this.workout.setDuration(detail.getDuration());
        this.workout.setCount(detail.getReps());
        this.workout.setDetail(detail);
        this.workout.setCalories(detail.getWeight());
        this.workout.setReplaced(true);
        this.workout.setLabel(detail.getName());
        // The title is the set name, a dash and five characters from
        // DurationFormatter.randomString, so two dialogs for the same set can give different
        // titles.
        this.workout.setTitle(detail.getName() + "-" + DurationFormatter.randomString(5));
        // The item goes into the arguments so that a re-created dialog, built with the no-argument
        // constructor, can read it back in onCreateView.
        setArguments(new Bundle());
        getArguments().putParcelable("workout", workout);
    }

    /**
     * Sets replaced, label and title on the passed instance itself, so the caller's object sees
     * these changes.
     */
    public EditWorkoutDialog2(ExerciseItem workout) {
        this.showTitle = false;
        this.workout = workout;
        this.workout.setReplaced(true);
        // Needs a non-null detail, since the label and title come from the detail's name rather
        // than from the item's own fields.
        this.workout.setLabel(workout.getDetail().getName());
        this.workout.setTitle(workout.getDetail().getName() + "-" + DurationFormatter.randomString(5));
        setArguments(new Bundle());
        getArguments().putParcelable("workout", workout);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_edit_workout, container, false);
        // The same workout the dialog was made with, or its copy in a re-created dialog.
        workout = getArguments().getParcelable("workout");
        return rootView;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only the LiveData for the detail's unit is seeded here, and only that one is observed,
        // stepped and saved later.
        if (workout.getDetail().getUnit() == 0) {
            viewModel.duration.setValue(workout.getDuration());
        } else {
            viewModel.count.setValue(workout.getCount());
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initData() {
        super.initData();
        rootView.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        rootView.findViewById(R.id.btn_increase).setOnClickListener(v -> increaseValue());
        rootView.findViewById(R.id.btn_increase).setOnTouchListener((view, motionEvent) -> {
            // Releasing the finger or a cancelled touch ends the repeat chain. Returning false
            // leaves the event to the click and long-click handlers.
            if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && increasePressed)
                increasePressed = false;
            return false;
        });
        // The first step runs at once, and EditRepeatTask then reposts itself every 50 ms while
        // increasePressed stays true.
        rootView.findViewById(R.id.btn_increase).setOnLongClickListener(v -> {
            increasePressed = true;
            handler.post(new EditRepeatTask());
            return false;
        });
        rootView.findViewById(R.id.btn_reduce).setOnClickListener(v -> decreaseValue());
        rootView.findViewById(R.id.btn_reduce).setOnTouchListener((view, motionEvent) -> {
            if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) && reducePressed)
                reducePressed = false;
            return false;
        });
        rootView.findViewById(R.id.btn_reduce).setOnLongClickListener(v -> {
            reducePressed = true;
            handler.post(new EditRepeatTask());
            return false;
        });
        // Reset takes its values from the underlying set, not from the item's current fields, and
        // changes only the shown value; nothing is stored until Replace.
        rootView.findViewById(R.id.btn_reset).setOnClickListener(v -> {
            if (workout.getDetail().getUnit() == 0) {
                viewModel.duration.setValue(workout.getDetail().getDuration());
            } else {
                viewModel.count.setValue(workout.getDetail().getReps());
            }
        });
        rootView.findViewById(R.id.btn_save).setOnClickListener(v -> saveWorkout());
        // The item is sent as the data extra in its current state; a value shown but not yet saved
        // is not in it, because only saveWorkout copies the shown value into the item.
        rootView.findViewById(R.id.img_cam).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), VideoWorkoutActivity.class);
            intent.putExtra("data", workout);
            startActivity(intent);
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Unit 0 shows the seconds formatted by DurationFormatter.formatTime; any other unit shows
        // the count as plain digits.
        if (workout.getDetail().getUnit() == 0) {
            viewModel.duration.observe(getViewLifecycleOwner(), new FormattedTimeObserver(this));
        } else {
            viewModel.count.observe(getViewLifecycleOwner(), new RawTimeObserver2(this));
        }
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        ((TextView) rootView.findViewById(R.id.txt_title)).setText(workout.getDetail().getLocalizedTitle());
        ((TextView) rootView.findViewById(R.id.txt_description)).setText(workout.getDetail().getLocalizedDescription());
        ImageView imgThumb = rootView.findViewById(R.id.img_thumb);
        ActivityUtils.loadImage(getContext(), ActivityUtils.resolveImagePath(workout.getDetail().getNote()), imgThumb);
        ((Button) rootView.findViewById(R.id.btn_save)).setText(getResources().getString(R.string.replace));
        // The each-side label appears only for unit 1 with a doubled set; any other count unit
        // hides it, even when the set is doubled.
        if (workout.getDetail().getUnit() == 1 && workout.getDetail().isDoubled()) {
            rootView.findViewById(R.id.txt_each_side).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.txt_each_side).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Closing without saving reports nothing. After Replace the activity gets code 5 and the
        // workout, if it implements OnItemClickListener.
        if (saved && activity instanceof OnItemClickListener) {
            ((OnItemClickListener) activity).onItemClick(5, workout);
        }
    }

    /**
     * Steps up by one with a ceiling of 3599 seconds for the duration and 200 for the count: 3598
     * becomes 3599 and 3599 stays 3599, while 199 becomes 200 and 200 stays 200. Relies on the
     * LiveData holding a value, which initViews sets.
     */
    private void increaseValue() {
        if (workout.getDetail().getUnit() == 0) {
            int value = viewModel.duration.getValue();
            int newValue = value < 3598 ? value + 1 : 3599;
            viewModel.duration.setValue(newValue);
        } else {
            int value = viewModel.count.getValue();
            int newValue = value < 199 ? value + 1 : 200;
            viewModel.count.setValue(newValue);
        }

    }

    /**
     * Steps down by one with a floor of 1 for both units: 5 becomes 4, 2 becomes 1, and 1 or 0
     * gives 1.
     */
    private void decreaseValue() {
        if (workout.getDetail().getUnit() == 0) {
            int value = viewModel.duration.getValue();
            int newValue = value > 2 ? value - 1 : 1;
            viewModel.duration.setValue(newValue);
        } else {
            int value = viewModel.count.getValue();
            int newValue = value > 2 ? value - 1 : 1;
            viewModel.count.setValue(newValue);
        }

    }

    // Keeps stepping the value while a button is held down after a long press.
    class EditRepeatTask implements Runnable {
        @Override
        public void run() {
            // Each run does one step and posts a new task only while its flag is set, so clearing
            // the flag ends the chain at the next run; increase wins if both flags are set.
            if (increasePressed) {
                increaseValue();
                handler.postDelayed(new EditRepeatTask(), repeatDelay);
            } else if (reducePressed) {
                decreaseValue();
                handler.postDelayed(new EditRepeatTask(), repeatDelay);
            }
        }
    }

    /**
     * Only the field for the unit is written into the item. saved is set before the update, so
     * onDismiss, which runs from the dismiss that follows the update's completion, reports the
     * item.
     */
    private void saveWorkout() {
        if (workout.getDetail().getUnit() == 0) {
            workout.setDuration(viewModel.duration.getValue());
        } else {
            workout.setCount(viewModel.count.getValue());
        }
        saved = true;
        addDisposable(ExerciseMetaRepository.getInstance().update(workout).subscribe(this::dismiss));
    }

}
