/*
 * Turns a reminder alarm into a notification. The broadcast's "id" extra becomes both the
 * notification id and the request code of the PendingIntent that opens SplashActivity, so each
 * reminder keeps one notification that a later ring replaces. The "title" extra becomes the text,
 * with a default message when it is missing or empty.
 */
package app.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.fitnesschallenge.challenge.R;
import com.test.femalefitness.activities.SplashActivity;

/**
 * Receives Reminder.ACTION when a reminder's alarm rings and posts a notification that opens the
 * app.
 */
public class ReminderReceiver extends BroadcastReceiver {
    private static final String CHANNEL = "reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from Android 8 on; creating one again with the same id on every ring
        // keeps the settings it already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.reminder), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A broadcast without the extra falls back to id 0.
        int id = intent.getIntExtra("id", 0);
        String title = intent.getStringExtra("title");
        // FLAG_UPDATE_CURRENT with the reminder's id as request code reuses one PendingIntent per
        // reminder instead of piling up new ones.
        PendingIntent open = PendingIntent.getActivity(context, id, new Intent(context, SplashActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel removes the notification once it is tapped.
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(TextUtils.isEmpty(title) ? context.getString(R.string.reminder_message) : title)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
