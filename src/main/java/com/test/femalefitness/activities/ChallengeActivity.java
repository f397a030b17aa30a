package com.test.femalefitness.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.repository.PlanRepository;
import app.tracking.ui.WeekOneFragment;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseActivity;

/**
 * The 28-day challenge as four weeks of seven day tiles. Opened with no extras from the home card,
 * which marks the current day; the weeks follow the challenge table while the screen is open, so a
 * finished run or a restart shows at once.
 */
public class ChallengeActivity extends BaseActivity {
    private static final int[] WEEKS = {R.id.week_one, R.id.week_two, R.id.week_three, R.id.week_four};

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_challenge);
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        findViewById(R.id.btn_restart).setOnClickListener(view -> new AlertDialog.Builder(this)
                .setTitle(R.string.restart)
                .setMessage(R.string.confirm_restart)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> PlanRepository.getInstance().resetProgress())
                .create().show());
        // getAll's rows carry no challenge, which a tile needs to open its day, so each change of
        // the table reloads the weeks through getByWeek, which adds it.
        addDisposable(PlanRepository.getInstance().getAll().subscribe(days -> {
            for (int week = 0; week < WEEKS.length; week++) {
                WeekOneFragment fragment = (WeekOneFragment) getSupportFragmentManager().findFragmentById(WEEKS[week]);
                addDisposable(PlanRepository.getInstance().getByWeek(week + 1).subscribe(fragment::setWeekData));
            }
        }));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
