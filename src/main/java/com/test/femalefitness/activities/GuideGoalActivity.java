package com.test.femalefitness.activities;

import android.content.Intent;

/**
 * First-launch guide, step one: the weekly goal, as SettingGoalActivity sets it. Save, and also
 * Back, go on to the reminder step.
 */
public class GuideGoalActivity extends SettingGoalActivity {
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, GuideReminderActivity.class));
        finish();
    }
}
