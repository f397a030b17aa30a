/*
 * Runs one page of a run as a chain of steps. startAnimation begins the get-ready count,
 * startNextStep shows one number per call until readyLeft reaches zero, startExercise starts
 * either a timer or the done button, onExerciseFinished shows the rest (or, on the last page, goes
 * straight on), and startNextExercise fires finishEvent for the activity. Pages share the
 * activity-scoped ActivityViewModel, so the pause button on any page flips the one pauseState.
 * Each page then pauses or resumes its animations, but only the page whose currentStep equals
 * pageIndex pauses or resumes its step.
 */
package app.tracking.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Transformations;

import androidx.fragment.app.Fragment;

import app.model.ExerciseItem;
import app.timer.CountDownTimer;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.activities.RunActivity;
import com.test.femalefitness.activities.viewmodel.ActivityViewModel;
import com.test.femalefitness.modul.base.BaseFragment;
import com.test.femalefitness.modul.base.ViewModelFactory;
import com.test.femalefitness.modul.utils.ActivityUtils;
import com.test.femalefitness.ui.customViews.StepProgressBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a run: a get-ready countdown (countdown seconds from the settings), the exercise (a
 * timed countdown, or a count ended with the done button), then a rest (rest seconds) unless it is
 * the last one. The page on screen is the activity view model's pageIndex; its pauseState pauses
 * and plays that page.
 */
public class PageFactory extends BaseFragment {
    /**
     * These fields are package-private, within reach of the listener and timer classes in this
     * package that are built with this page.
     */
    TextView exerciseCountdownText, restCountdownText;
    ProgressBar exerciseProgressBar, totalProgressBar;
    ExerciseItem exercise;
    int currentStep;
    /**
     * rise starts each slide from this Y translation, in pixels, and ends 80 pixels higher.
     */
    float translationOffset;
    boolean isPlaying, animationRunning;
    CountDownTimer exerciseTimer, restTimer, progressTimer;
    int totalSeconds;
    ActivityViewModel viewModel;

    private int stepCount;
    private int readyLeft;
    private TextView readyText, pauseButton, stepText;
    private View readyLayout, exerciseLayout, restLayout, doneButton, pulseView, repeatView;
    private StepProgressBarView stepProgress;
    /**
     * Holds only the pair that start added last, since start clears it; pausing, resuming and
     * stopping reach just those two animators.
     */
    private final List<Animator> animators = new ArrayList<>();
    /**
     * These two observers are not registered on any LiveData; onPlayingStopped and
     * onPlayingStarted call them directly.
     */
    private final PauseObserver pauseObserver = new PauseObserver(this);
    private final ResumeObserver resumeObserver = new ResumeObserver(this);

    /**
     * total is the run's page count and index this page's 0-based position; the ExerciseItem
     * travels as a Parcelable in the arguments, which survive the fragment being recreated.
     */
    public static Fragment create(ExerciseItem item, int total, int index) {
        PageFactory page = new PageFactory();
        Bundle args = new Bundle();
        args.putParcelable("data", item);
        args.putInt("total", total);
        args.putInt("index", index);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_run_page, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are present only when the page was built through create.
        exercise = getArguments().getParcelable("data");
        stepCount = getArguments().getInt("total");
        currentStep = getArguments().getInt("index");
        exerciseCountdownText = view.findViewById(R.id.txt_exercise_countdown);
        restCountdownText = view.findViewById(R.id.txt_rest_countdown);
        exerciseProgressBar = view.findViewById(R.id.pb_exercise);
        totalProgressBar = view.findViewById(R.id.pb_total);
        readyText = view.findViewById(R.id.txt_ready_count);
        pauseButton = view.findViewById(R.id.btn_pause);
        stepText = view.findViewById(R.id.txt_step);
        readyLayout = view.findViewById(R.id.layout_ready);
        exerciseLayout = view.findViewById(R.id.layout_exercise);
        restLayout = view.findViewById(R.id.layout_rest);
        doneButton = view.findViewById(R.id.btn_done);
        pulseView = view.findViewById(R.id.pulse);
        repeatView = view.findViewById(R.id.repeat);
        stepProgress = view.findViewById(R.id.step_progress);
        // setup must run before updateStepProgress calls setCurrentStep.
        stepProgress.setup(stepCount);

        ((TextView) view.findViewById(R.id.txt_title)).setText(exercise.getDetail().getLocalizedTitle());
        ((TextView) view.findViewById(R.id.txt_count)).setText(exercise.getCountText());
        ActivityUtils.loadImage(getContext(), ActivityUtils.getImagePath(exercise.getDetail().getNote()),
                (ImageView) view.findViewById(R.id.img_thumb));
        readyText.getViewTreeObserver().addOnGlobalLayoutListener(new TranslationCaptureListener(this, readyText));
        doneButton.setOnClickListener(v -> onExerciseFinished());
        // The tap unboxes pauseState's value, so the view model must already hold one by the time
        // the button is pressed.
        pauseButton.setOnClickListener(v -> viewModel.pauseState.setValue(!viewModel.pauseState.getValue()));

        // Scoped to the activity, this is the same view model instance that every page of the run
        // shares.
        viewModel = ViewModelProviders.of(getActivity(), ViewModelFactory.getInstance()).get(ActivityViewModel.class);
        viewModel.pageIndex.observe(getViewLifecycleOwner(), new StepProgressObserver(this));
        // The map turns paused into playing, so PlayingStateObserver receives true while the run
        // plays; both observers stop with the page's view.
        Transformations.map(viewModel.pauseState, paused -> !paused).observe(getViewLifecycleOwner(), new PlayingStateObserver(this));
    }

    private boolean isCurrent() {
        // Unboxes pageIndex, so it must hold a value before play state changes reach this page.
        return viewModel.pageIndex.getValue() == currentStep;
    }

    /** Speaks the cue through the run's voice. */
    void showMessage(String message) {
        if (getActivity() instanceof RunActivity) {
            ((RunActivity) getActivity()).speak(message);
        }
    }

    void updateStepProgress() {
        stepProgress.setCurrentStep(currentStep);
        // Index 2 of 5 pages shows "3/5".
        stepText.setText((currentStep + 1) + "/" + stepCount);
    }

    /** The run plays: animations go on, and the page on screen resumes. */
    void onPlayingStarted() {
        pauseButton.setText(R.string.pause);
        for (Animator animator : animators) {
            animator.resume();
        }
        // Pages off screen only resume their animations; their steps stay put.
        if (isCurrent()) {
            resumeObserver.onChanged(currentStep);
        }
    }

    void onPlayingStopped() {
        pauseButton.setText(R.string.resume);
        for (Animator animator : animators) {
            animator.pause();
        }
        if (isCurrent()) {
            pauseObserver.onChanged(currentStep);
        }
    }

    /** Starts the get-ready countdown: one rising number a second, the ring filling beside it. */
    void startAnimation() {
        animationRunning = true;
        // With the default 15 s: max 15000, and ProgressTimer runs 15000 ms ticking every 100 ms.
        totalSeconds = AppSettings.getInstance().getCountdownSeconds();
        readyLeft = totalSeconds;
        totalProgressBar.setMax(totalSeconds * 1000);
        progressTimer = new ProgressTimer(this, totalSeconds * 1000L, 100);
        progressTimer.start();
        showMessage(getString(R.string.ready_to_go) + " " + exercise.getDetail().getLocalizedTitle());
        // The first call shows the full count at once.
        startNextStep();
    }

    void startNextStep() {
        // With 15 s, calls show 15 down to 1 and the sixteenth call starts the exercise; only 3, 2
        // and 1 are spoken.
        if (readyLeft == 0) {
            startExercise();
            return;
        }
        readyText.setText(String.valueOf(readyLeft));
        if (readyLeft <= 3) {
            showMessage(String.valueOf(readyLeft));
        }
        // Counted down after display, so the number on screen is the value before this step.
        readyLeft--;
        ObjectAnimator[] pair = rise(readyText);
        // The listener sits on the slide, the second animator in the pair.
        pair[1].addListener(new HideAnimatorListener(this, readyText));
        start(pair);
    }

    private void startExercise() {
        // The ready animators lose their listeners before cancel, so their end callbacks do not
        // start another step.
        stopAnimations();
        readyLayout.setVisibility(View.GONE);
        exerciseLayout.setVisibility(View.VISIBLE);
        ObjectAnimator[] pair = rise(pulseView);
        pair[1].addListener(new PulseAnimatorListener(this, pulseView, pair[0], pair[1]));
        start(pair);
        // Unit 0 is timed in seconds: a 30 s exercise gets progress max 30 and a 30000 ms timer
        // ticking each second. Any other unit waits for the done button, which calls
        // onExerciseFinished.
        if (exercise.getDetail().getUnit() == 0) {
            exerciseProgressBar.setMax(exercise.getDuration());
            exerciseTimer = new ExerciseTimer(this, exercise.getDuration() * 1000L, 1000);
            exerciseTimer.start();
        } else {
            exerciseCountdownText.setText(exercise.getCountText());
            doneButton.setVisibility(View.VISIBLE);
        }
    }

    /** After the last exercise the run ends; otherwise a rest comes first. */
    void onExerciseFinished() {
        stopAnimations();
        exerciseLayout.setVisibility(View.GONE);
        // With 5 pages, index 4 is the last and skips the rest.
        if (currentStep == stepCount - 1) {
            startNextExercise();
            return;
        }
        restLayout.setVisibility(View.VISIBLE);
        showMessage(getString(R.string.take_rest));
        ObjectAnimator[] pair = rise(repeatView);
        pair[1].addListener(new RepeatAnimatorListener(this, repeatView, pair[0], pair[1]));
        start(pair);
        // With the default 30 s rest the timer runs 30000 ms, ticking each second.
        restTimer = new RestTimer(this, AppSettings.getInstance().getRestSeconds() * 1000L, 1000);
        restTimer.start();
    }

    /** Hands on to the activity, which turns to the next page or ends the run. */
    void startNextExercise() {
        stopAnimations();
        viewModel.finishEvent.call();
    }

    /** A one-second fade out while the view rises from its recorded offset. */
    private ObjectAnimator[] rise(View view) {
        // Both animators last 1000 ms and end together; callers attach their listener to the slide
        // at index 1.
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
        ObjectAnimator slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationOffset, translationOffset - 80f);
        fade.setDuration(1000);
        slide.setDuration(1000);
        return new ObjectAnimator[]{fade, slide};
    }

    private void start(ObjectAnimator[] pair) {
        animators.clear();
        animators.add(pair[0]);
        animators.add(pair[1]);
        pair[0].start();
        pair[1].start();
    }

    private void stopAnimations() {
        for (Animator animator : animators) {
            // Listeners go first because cancel would otherwise call their end callbacks and move
            // the chain on.
            animator.removeAllListeners();
            animator.cancel();
        }
        animators.clear();
    }

    @Override
    public void onDestroyView() {
        stopAnimations();
        // A timer is null when the page never reached its phase; every started one is cancelled so
        // no tick reaches a destroyed view.
        for (CountDownTimer timer : new CountDownTimer[]{exerciseTimer, restTimer, progressTimer}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        super.onDestroyView();
    }
}
