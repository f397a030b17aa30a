/*
 * Card that shows, through a switch, whether any reminders exist and lists the times of the
 * enabled ones. Tapping it opens ReminderActivity. Both values come from TagRepository
 * subscriptions made once at construction, and the view registers itself as its own click
 * listener.
 */
package com.test.femalefitness.ui.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.model.Reminder;
import app.repository.TagRepository;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.activities.ReminderActivity;

import java.util.Collections;

public class ReminderView extends FrameLayout implements View.OnClickListener {
    public ReminderView(Context context) {
        super(context);

        setupViews();
    }

    public ReminderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupViews();
    }

    public ReminderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupViews();
    }

    public ReminderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setupViews();
    }

    @SuppressLint("CheckResult")
    private void setupViews() {
        inflate(getContext(), R.layout.reminder_layout, this);

        setOnClickListener(this);

        SwitchCompat swEnable = findViewById(R.id.sw_enable);

        // The switch reflects whether any reminder is stored, not whether any is enabled.
        TagRepository.getInstance().hasAny().subscribe(swEnable::setChecked);

        TagRepository.getInstance().getAll().subscribe(reminders -> {
            // Sorts in place on the emitted list, using the ordering defined by Reminder.
            Collections.sort(reminders);
            StringBuilder textBuilder = new StringBuilder();
            for (Reminder reminder : reminders) {
                if (!reminder.isDisabled()) {
                    // Each enabled time is prefixed with a separator, and the leading one is
                    // stripped below; for example, 07:00 and 19:30 give ", 07:00, 19:30", which
                    // becomes "07:00, 19:30".
                    textBuilder.append(", ").append(reminder.getTime());
                }
            }
            // An empty list, or one in which every reminder is disabled, shows the generic
            // reminder string instead.
            if (textBuilder.toString().equals("")) {
                ((TextView) findViewById(R.id.txt_time)).setText(getResources().getString(R.string.reminder));
            } else
                ((TextView) findViewById(R.id.txt_time)).setText(textBuilder.toString().replaceFirst(", ", ""));
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), ReminderActivity.class);
        getContext().startActivity(intent);
    }
}
