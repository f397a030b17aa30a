/*
 * One list, shown, is shared by the adapter and the getAll subscription, which clears and refills
 * it on each emission. Add opens a 24-hour TimePickerDialog set to the current hour and minute;
 * picking a time opens RepeatReminderDialog with it, and the stored reminder reaches the list
 * through the next getAll emission.
 */
package com.test.femalefitness.activities;

import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.RepeatReminderDialog;
import app.model.Reminder;
import app.repository.TagRepository;
import app.ui.adapters.ReminderAdapter;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The reminders, shown again each time the table changes. Add asks for a time, then for the
 * weekdays in RepeatReminderDialog, which stores and schedules the new reminder.
 */
public class ReminderActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        RecyclerView list = findViewById(R.id.rv_reminder);
        list.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<Reminder> shown = new ArrayList<>();
        ReminderAdapter adapter = new ReminderAdapter(getSupportFragmentManager(), shown);
        list.setAdapter(adapter);
        // Clearing first keeps the list equal to the latest emission rather than adding to earlier
        // ones.
        addDisposable(TagRepository.getInstance().getAll().subscribe(reminders -> {
            shown.clear();
            shown.addAll(reminders);
            adapter.notifyDataSetChanged();
        }));
        findViewById(R.id.btn_add).setOnClickListener(view -> {
            Calendar now = Calendar.getInstance();
            // The last argument picks the 24-hour view; the picker starts at the time read from
            // Calendar just above.
            new TimePickerDialog(this, (picker, hour, minute) ->
                    new RepeatReminderDialog(hour, minute).show(getSupportFragmentManager(), null),
                    now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
        });
    }
}
