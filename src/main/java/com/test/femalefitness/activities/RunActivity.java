/*
 * onCreate reads the routine, its exercises and an optional challenge day from the intent, puts
 * one page per exercise in a pager that can't be swiped, and starts timing. Pages advance only
 * through startNextAutomatically, called directly or by the Next button that waitForNext shows.
 * Past the last page finishRun writes the session, today's entry and, for a challenge, its state,
 * then hands the whole intent on to ResultActivity. Cues go through speak, and the "stop_audio"
 * event cuts them off.
 */
package com.test.femalefitness.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import app.dialog.QuitDialog;
import app.model.DayEntry;
import app.model.ExerciseItem;
import app.model.HistoryRecord;
import app.model.NamedValue;
import app.model.Routine;
import app.model.Workout;
import app.repository.PlanRepository;
import app.repository.RecordRepository;
import app.repository.SessionRepository;
import app.ui.adapter.AppSettings;
import app.ui.adapters.SectionPagerAdapter;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.activities.viewmodel.ActivityViewModel;
import com.test.femalefitness.modul.base.BaseActivity;
import com.test.femalefitness.modul.base.ViewModelFactory;
import com.test.femalefitness.modul.utils.DateUtils;
import com.test.femalefitness.ui.customViews.NonSwipeAbleViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Runs a routine's exercises ("workouts"), one PageFactory page each; the pages speak their cues
 * through this activity. The end stores the session and today's totals, marks a challenge day done
 * and opens ResultActivity with the same extras.
 */
public class RunActivity extends BaseActivity {
    private Routine section;
    private ArrayList<ExerciseItem> workouts;
    private Workout challenge;
    private ActivityViewModel viewModel;
    private NonSwipeAbleViewPager pager;
    private View nextButton;
    private TextToSpeech textToSpeech;
    private long startTime;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_run);
        section = getIntent().getParcelableExtra("section");
        workouts = getIntent().getParcelableArrayListExtra("workouts");
        // Null when the run isn't a challenge day; finishRun then skips the challenge write.
        challenge = getIntent().getParcelableExtra("challenge");
        viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance()).get(ActivityViewModel.class);
        viewModel.finishEvent.observe(this, new RunVisibilityObserver(this));
        pager = findViewById(R.id.pager);
        pager.setAdapter(new SectionPagerAdapter(getSupportFragmentManager(), workouts));
        nextButton = findViewById(R.id.btn_next);
        // The button hides itself before advancing, so it only reappears when waitForNext is
        // called.
        nextButton.setOnClickListener(v -> {
            nextButton.setVisibility(View.GONE);
            startNextAutomatically();
        });
        textToSpeech = new TextToSpeech(this, status -> { });
        EventBus.getDefault().register(this);
        // elapsedRealtime doesn't move with wall-clock changes, so the duration below isn't thrown
        // off by them.
        startTime = SystemClock.elapsedRealtime();
    }

    /** Speaks a cue, unless sound is muted or the voice is off. */
    public void speak(String text) {
        if (AppSettings.getInstance().isSoundEnabled() && AppSettings.getInstance().isVoiceEnabled()) {
            // QUEUE_FLUSH drops whatever is playing or queued, so a new cue replaces an old one;
            // the text also serves as the utterance id.
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }

    /** SoundOptionDialog's "stop_audio": muting or turning the voice off silences a cue at once. */
    @Subscribe
    public void onEvent(NamedValue event) {
        if ("stop_audio".equals(event.getName())) {
            textToSpeech.stop();
        }
    }

    void startNextAutomatically() {
        // With four exercises, page 3 gives next 4, which is not below 4, so the run ends; an
        // empty list ends it at once.
        int next = pager.getCurrentItem() + 1;
        if (next < workouts.size()) {
            pager.setCurrentItem(next);
            // Keeps the view model's page index equal to the pager's page.
            viewModel.pageIndex.setValue(next);
        } else {
            finishRun();
        }
    }

    void waitForNext() {
        nextButton.setVisibility(View.VISIBLE);
    }

    /** The calories of a run of these exercises. */
    static float totalCalories(List<ExerciseItem> workouts) {
        float calories = 0;
        for (ExerciseItem item : workouts) {
            calories += item.calculateCost();
        }
        return calories;
    }

    private void finishRun() {
        float calories = totalCalories(workouts);
        // Integer division truncates: 125,900 ms since onCreate are stored as 125 s.
        int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        SessionRepository.getInstance().insert(new HistoryRecord(System.currentTimeMillis(), Calendar.getInstance(),
                section.buildTitle(this), seconds, calories, section.getName(), section.getPlan().getIconName())).subscribe();
        // No entry for today yet means a new one for now, so today's calories and count have an
        // entry to be added to.
        DayEntry today = RecordRepository.getInstance().findByDate(DateUtils.getTodayNumber());
        if (today == null) {
            today = new DayEntry(Calendar.getInstance());
        }
        today.addCalories(calories);
        today.addExerciseCount(workouts.size());
        RecordRepository.getInstance().save(today).subscribe();
        if (challenge != null) {
            challenge.setState(2);
            PlanRepository.getInstance().save(challenge).subscribe();
        }
        Intent intent = new Intent(this, ResultActivity.class);
        // Copies every extra, so ResultActivity gets the same section and workouts.
        intent.putExtras(getIntent());
        startActivity(intent);
        // Finishing keeps Back on the result screen from returning to a finished run.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly: super isn't called, and QuitDialog with RunStopCallback
        // decides.
        new QuitDialog(new RunStopCallback(this)).show(getSupportFragmentManager(), "quit");
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Releases the speech engine; the bus was unregistered first, so no event reaches a
        // shut-down engine.
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
