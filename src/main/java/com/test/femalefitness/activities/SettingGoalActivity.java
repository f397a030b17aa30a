/*
 * Edits the weekly goal: how many training days per week and which day starts the week. Both
 * values are read from AppSettings into fields. They change through dialogs whose choices arrive
 * in onItemClick, are shown by updateLabels, and are written back only when save is pressed.
 * Leaving by back or the toolbar home button keeps the stored settings unchanged.
 */
package com.test.femalefitness.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.adapter.AppSettings;
import app.dialog.FirstDayOfWeekDialog;
import app.dialog.WeekDaysDialog;
import app.listener.OnItemClickListener;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseActivity;

import java.util.Calendar;

public class SettingGoalActivity extends BaseActivity implements OnItemClickListener {
    /**
     * Working copy of the days-per-week setting; only the save button persists it.
     */
    private int daysPerWeek;
    private int firstDayOfWeek;

    private void loadSettings() {
        this.firstDayOfWeek = AppSettings.getInstance().getFirstDayOfWeek();
        this.daysPerWeek = AppSettings.getInstance().getDaysPerWeek();
    }

    private void bindButtons() {
        findViewById(R.id.btn_weekly).setOnClickListener(view -> {
            // Each dialog receives the current working value, not the stored one, so it sees
            // choices that have not been saved yet.
            new WeekDaysDialog(this.daysPerWeek).show(getSupportFragmentManager(), null);
        });
        findViewById(R.id.btn_first_day).setOnClickListener(view -> {
            new FirstDayOfWeekDialog(this.firstDayOfWeek).show(getSupportFragmentManager(), null);
        });
        findViewById(R.id.btn_save).setOnClickListener(view -> {
            // Both values are written before onBackPressed, so the screen closes only after
            // storing them.
            AppSettings.getInstance().setFirstDayOfWeek(this.firstDayOfWeek);
            AppSettings.getInstance().setDaysPerWeek(this.daysPerWeek);
            onBackPressed();
        });
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolBar));
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void updateLabels() {
        String firstDayLabel = "";
        String dayWord = getResources().getString(R.string.day);
        String daysWord = getResources().getString(R.string.days);
        StringBuilder sb = new StringBuilder();
        sb.append(this.daysPerWeek);
        sb.append(" ");
        // The plural word is used only above 1: 1 gives "1 " plus the day string, 3 gives "3 "
        // plus the days string, and 0 also takes the singular.
        sb.append(this.daysPerWeek > 1 ? daysWord : dayWord);
        String daysLabel = sb.toString();
        int firstDay = this.firstDayOfWeek;
        // Only Calendar.SUNDAY, MONDAY and SATURDAY have labels; any other stored day leaves the
        // first-day text blank.
        if (firstDay != Calendar.SUNDAY) {
            if (firstDay != Calendar.MONDAY) {
                if (firstDay == Calendar.SATURDAY) {
                    firstDayLabel = getResources().getString(R.string.saturday);
                }
            } else {
                firstDayLabel = getResources().getString(R.string.monday);
            }
        } else {
            firstDayLabel = getResources().getString(R.string.sunday);
        }
        ((TextView) findViewById(R.id.txt_number_days_of_week)).setText(daysLabel);
        ((TextView) findViewById(R.id.txt_first_day_of_week)).setText(firstDayLabel);
    }

    /**
     * Code 1 carries the first day of week and code 2 the days per week; data must be an Integer.
     * Other codes only refresh the labels.
     */
    @Override
    public void onItemClick(int code, Object data) {
        if (code == 1) {
            this.firstDayOfWeek = (Integer) data;
        } else if (code == 2) {
            this.daysPerWeek = (Integer) data;
        }
        updateLabels();
    }

    @Override
    public void onBackPressed() {
        // Adds nothing to the default behavior, so backing out drops choices that were not saved.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting_goal);
        loadSettings();
        setupToolbar();
        bindButtons();
        // Called after loadSettings so the first labels show the stored values.
        updateLabels();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
