/*
 * Registers a fragment lifecycle callback, then the Next button opens RepeatReminderDialog with
 * the picker's hour and minute; when that dialog's view is destroyed, first launch is cleared and
 * GuideReminderToMainRunnable is posted.
 */
package com.test.femalefitness.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.RepeatReminderDialog;
import app.ui.adapter.AppSettings;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.modul.base.BaseActivity;

/**
 * First-launch guide, step two: a reminder time, then its weekdays in RepeatReminderDialog, which
 * saves the reminder. When the dialog closes the guide is over and main opens.
 */
public class GuideReminderActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_reminder);
        TimePicker picker = findViewById(R.id.time_picker);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewDestroyed(@NonNull FragmentManager fm,
                                                        @NonNull Fragment fragment) {
                        // Views are also destroyed while the activity itself is finishing, and
                        // then the guide is neither marked done nor moved on.
                        if (fragment instanceof RepeatReminderDialog && !isFinishing()) {
                            AppSettings.getInstance().setFirstLaunch(false);
                            // Posted rather than run here, so it starts after the fragment
                            // teardown in progress has finished.
                            new Handler().post(new GuideReminderToMainRunnable(GuideReminderActivity.this));
                        }
                    }
                }, false);
        findViewById(R.id.btn_next).setOnClickListener((View view) ->
                new RepeatReminderDialog(picker.getHour(), picker.getMinute())
                        .show(getSupportFragmentManager(), null));
    }
}
