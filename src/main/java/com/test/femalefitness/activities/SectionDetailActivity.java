/*
 * Shows one routine's header, exercise list and banner ad, and starts the routine. onCreate reads
 * the routine from the "data" extra and builds the header and list. loadSection then fetches the
 * stored routine by name, and loadWorkouts fills the shared workouts list from its exercise names.
 * Both reloads run again on every resume and when a dialog is dismissed. The start button shows a
 * full-screen ad, after which SectionRunListener opens RunActivity.
 */
package com.test.femalefitness.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ui.adapters.WorkoutListAdapter;
import app.model.ExerciseItem;
import app.model.Routine;
import app.repository.ExerciseRepository;
import app.repository.ExerciseMetaRepository;

import com.fitnesschallenge.challenge.R;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.test.femalefitness.modul.adapters.decoration.PreCachingLayoutManager;
import com.test.femalefitness.modul.base.BaseActivity;
import com.test.femalefitness.modul.utils.ActivityUtils;

import java.util.ArrayList;

public class SectionDetailActivity extends BaseActivity implements DialogInterface.OnDismissListener {
    private WorkoutListAdapter adapter;
    private PublisherAdView adView;
    /**
     * Package-private so SectionRunListener can read it; loadSection replaces it with the
     * repository's copy, so the run gets the latest loaded routine.
     */
    Routine section;
    /**
     * The same list object goes to the adapter and is read by SectionRunListener, which is why
     * loadWorkouts refills it in place.
     */
    ArrayList<ExerciseItem> workouts = new ArrayList<>();

    private void openEditPlan() {
        Intent intent = new Intent(this, EditPlanActivity.class);
        intent.putExtra("data", this.section);
        startActivity(intent);
    }

    private void bindClickListeners() {
        findViewById(R.id.menu_sort).setOnClickListener(view -> openEditPlan());
        findViewById(R.id.btn_start).setOnClickListener(view -> {
            AdManager.getInstance(this).showFullAd(new SectionRunListener(this));
        });
    }

    private void loadSection() {
        // Looks the routine up by the current section's name; the result replaces section before
        // loadWorkouts runs, so the exercises are read from the fresh copy.
        addDisposable(ExerciseRepository.getInstance().getByName(this.section.getName()).subscribe(routine -> {
            SectionDetailActivity.this.section = routine;
            SectionDetailActivity.this.loadWorkouts();
        }));
    }

    private void bindHeader() {
        Toolbar toolbar = findViewById(R.id.toolBar);
        ImageView thumbView = findViewById(R.id.img_thumb);
        ActivityUtils.loadImage(this, ActivityUtils.getImagePath(this.section.getPlan().getIconName()), thumbView);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        // A day count of 0 shows the plan's own title and hides the level line; any other count
        // shows the full_body title and puts the plan title in the level line.
        if (this.section.getPlan().getDays() == 0) {
            ((TextView) findViewById(R.id.txt_title)).setText(this.section.getPlan().getLocalizedTitle().toUpperCase());
            ((TextView) findViewById(R.id.txt_level)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.txt_description)).setText(this.section.getPlan().getLocalizedDescription());
            ((TextView) findViewById(R.id.txt_num_workouts)).setText(this.section.getPlan().formatWorkoutCount(this));
            return;
        }
        ((TextView) findViewById(R.id.txt_title)).setText(getResources().getString(R.string.full_body));
        ((TextView) findViewById(R.id.txt_level)).setText(this.section.getPlan().getLocalizedTitle().toUpperCase());
        ((TextView) findViewById(R.id.txt_description)).setText(this.section.getPlan().getLocalizedDescription());
        ((TextView) findViewById(R.id.txt_num_workouts)).setText(this.section.getPlan().formatWorkoutCount(this));
        // Reached only by plans with a nonzero day count, since the zero-day branch returns first.
        this.section.setProgress(2);
    }

    private void setupRecycler() {
        // Must run before bindHeader and loadSection, both of which dereference section.
        this.section = getIntent().getParcelableExtra("data");
        bindHeader();
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        // The layout manager gets twice the screen height, e.g. 3840 pixels on a screen 1920
        // pixels tall.
        recyclerView.setLayoutManager(new PreCachingLayoutManager(this, ActivityUtils.getScreenHeight(this) * 2));
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setItemViewCacheSize(20);
        // The adapter has to exist before loadSection, because loadWorkouts notifies it.
        this.adapter = new WorkoutListAdapter(getSupportFragmentManager(), this.workouts);
        recyclerView.setAdapter(this.adapter);
    }

    private void loadWorkouts() {
        addDisposable(ExerciseMetaRepository.getInstance().loadByNames(this.section.getExercises()).subscribe(list -> {
            // Clearing and refilling keeps the list object that the adapter and SectionRunListener
            // hold; an empty result leaves the list empty.
            this.workouts.clear();
            this.workouts.addAll(list);
            this.adapter.notifyDataSetChanged();
        }));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_section_detail);
        setupRecycler();
        bindClickListeners();
        loadSection();
        this.adView = findViewById(R.id.mPublisherAdView);
        AdManager.getInstance(this).loadBannerInto(this.adView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no menu event is passed on.
        return true;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        loadWorkouts();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so a fresh start issues two lookups by name.
        loadSection();
    }
}
