package app.model;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fitnesschallenge.challenge.R;

import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * A reminder (table reminder): a time of day on some weekdays (repeats, index 0 = Sunday).
 * Fixed reminders (isAdmin, ids 1 and 2) are neither counted nor deleted. The UI uses other names
 * for some fields: hour, minute, days, enabled, fixed.
 */
public class Reminder implements Comparable<Reminder>, Serializable {
    /** The broadcast each alarm sends to this app, with the extras "id" and "title". */
    public static final String ACTION = "com.fitnesschallenge.challenge.REMINDER";

    private int id;
    private String title;
    private int hours;
    private int mins;
    private boolean[] repeats;
    private boolean isEnable;
    private boolean isAdmin;
    private boolean isDisplay;
    private long timestamp;

    public Reminder(int id, String title, int hours, int mins, boolean[] repeats, boolean isEnable, boolean isAdmin, boolean isDisplay, long timestamp) {
        this.id = id;
        this.title = title;
        this.hours = hours;
        this.mins = mins;
        this.repeats = repeats;
        this.isEnable = isEnable;
        this.isAdmin = isAdmin;
        this.isDisplay = isDisplay;
        this.timestamp = timestamp;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getHours() {
        return hours;
    }

    public int getHour() {
        return hours;
    }

    public void setHour(int hour) {
        this.hours = hour;
    }

    public int getMins() {
        return mins;
    }

    public int getMinute() {
        return mins;
    }

    public void setMinute(int minute) {
        this.mins = minute;
    }

    public boolean[] getRepeats() {
        return repeats;
    }

    public boolean[] getDays() {
        return repeats;
    }

    public void setDays(boolean[] days) {
        this.repeats = days;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isEnabled() {
        return isEnable;
    }

    public boolean isDisabled() {
        return !isEnable;
    }

    public void setEnabled(boolean enabled) {
        this.isEnable = enabled;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public boolean isFixed() {
        return isAdmin;
    }

    public boolean isDisplay() {
        return isDisplay;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /** The time as "H:mm", such as "8:05". */
    public String getTime() {
        return String.format(Locale.US, "%d:%02d", hours, mins);
    }

    /** The chosen weekdays' short names, or "every day" when all seven are chosen. */
    public String getRepeatText(Context context) {
        String[] names = DateFormatSymbols.getInstance(context.getResources().getConfiguration().locale).getShortWeekdays();
        StringBuilder text = new StringBuilder();
        int count = 0;
        for (int day = 0; day < 7; day++) {
            if (repeats[day]) {
                text.append(count++ == 0 ? "" : ", ").append(names[day + Calendar.SUNDAY]);
            }
        }
        return count == 7 ? context.getString(R.string.every_day) : text.toString();
    }

    /**
     * Sets a weekly alarm for each chosen weekday at this time, after cancelling the ones set
     * before, so days taken off the list stop ringing.
     */
    public void schedule(Context context) {
        cancel(context);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (int day = 0; day < 7; day++) {
            if (!repeats[day]) {
                continue;
            }
            Calendar next = Calendar.getInstance();
            next.set(Calendar.DAY_OF_WEEK, day + Calendar.SUNDAY);
            next.set(Calendar.HOUR_OF_DAY, hours);
            next.set(Calendar.MINUTE, mins);
            next.set(Calendar.SECOND, 0);
            next.set(Calendar.MILLISECOND, 0);
            if (!next.after(Calendar.getInstance())) {
                next.add(Calendar.WEEK_OF_YEAR, 1);
            }
            alarms.setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7, alarm(context, day));
        }
    }

    public void cancel(Context context) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (int day = 0; day < 7; day++) {
            alarms.cancel(alarm(context, day));
        }
    }

    private PendingIntent alarm(Context context, int day) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName())
                .putExtra("id", id)
                .putExtra("title", title);
        return PendingIntent.getBroadcast(context, id * 7 + day, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Earlier in the day first. */
    @Override
    public int compareTo(Reminder other) {
        return Integer.compare(hours * 60 + mins, other.hours * 60 + other.mins);
    }
}
