/*
 * Reads the "section" and "workouts" extras, which RunActivity forwards unchanged, and fills the
 * title, exercise count and calorie total from them. Confetti is left to a global layout listener
 * on the view, and both buttons go through showFullAd with a listener that holds this activity.
 */
package com.test.femalefitness.activities;

import android.os.Bundle;
import android.widget.TextView;

import app.ads.AdManager;
import app.model.ExerciseItem;
import app.model.Routine;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseActivity;

import nl.dionsegijn.konfetti.KonfettiView;

import java.util.ArrayList;

/**
 * The end of a run: the routine, its exercises and calories under confetti; "again" runs it once
 * more and "history" opens the history, each through the interstitial.
 */
public class ResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_result);
        // Both extras must be present; the title and the count are read from them without a check.
        Routine section = getIntent().getParcelableExtra("section");
        ArrayList<ExerciseItem> workouts = getIntent().getParcelableArrayListExtra("workouts");
        // The same sum RunActivity stores: exercises costing 10, 20 and 5.5 give 35.5 kcal.
        float calories = RunActivity.totalCalories(workouts);
        ((TextView) findViewById(R.id.txt_title)).setText(section.buildTitle(this));
        ((TextView) findViewById(R.id.txt_num_workouts)).setText(getString(R.string.number_workouts, workouts.size()));
        ((TextView) findViewById(R.id.txt_calories)).setText(getString(R.string.kcal_total, calories));
        KonfettiView konfettiView = findViewById(R.id.konfetti);
        konfettiView.getViewTreeObserver().addOnGlobalLayoutListener(new KonfettiLayoutListener(this, konfettiView));
        findViewById(R.id.btn_again).setOnClickListener(v -> AdManager.getInstance(this).showFullAd(new ResultRunListener(this)));
        findViewById(R.id.btn_history).setOnClickListener(v -> AdManager.getInstance(this).showFullAd(new ResultHistoryListener(this)));
    }
}
