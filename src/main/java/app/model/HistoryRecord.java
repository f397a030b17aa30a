/*
 * Holds one finished workout session and carries it between components as a Parcelable.
 * writeToParcel and the Parcel constructor move the fields in one fixed order, the calendar
 * travelling as its epoch milliseconds and coming back in the device's default time zone. The
 * routine set by setRoutine is not written, so a record rebuilt from a parcel has none until it is
 * set again. getTime and getTimer turn the stored calendar and seconds into display text.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.test.femalefitness.modul.utils.DurationFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * One finished workout session (section_history). The id is the session's time in milliseconds;
 * the routine is looked up after a read and is not stored.
 */
public class HistoryRecord implements Parcelable {
    private long id;
    private Calendar calendar;
    private String title;
    private int totalTime;
    private float calories;
    private String sectionId;
    private String thumb;
    private Routine routine;

    public HistoryRecord(long id, Calendar calendar, String title, int totalTime, float calories, String sectionId, String thumb) {
        this.id = id;
        this.calendar = calendar;
        this.title = title;
        this.totalTime = totalTime;
        this.calories = calories;
        this.sectionId = sectionId;
        this.thumb = thumb;
    }

    /**
     * The reads must keep writeToParcel's order exactly (id, time, title, totalTime, calories,
     * sectionId, thumb); any other order reads the wrong bytes into each field.
     */
    protected HistoryRecord(Parcel parcel) {
        this.id = parcel.readLong();
        // A fresh default-zone calendar is set to the written instant, so the moment is kept even
        // when the writer's zone differed.
        this.calendar = Calendar.getInstance();
        this.calendar.setTimeInMillis(parcel.readLong());
        this.title = parcel.readString();
        this.totalTime = parcel.readInt();
        this.calories = parcel.readFloat();
        this.sectionId = parcel.readString();
        this.thumb = parcel.readString();
    }

    public long getId() {
        return id;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public String getTitle() {
        return title;
    }

    /** Seconds. */
    public int getTotalTime() {
        return totalTime;
    }

    public float getCalories() {
        return calories;
    }

    public String getSectionId() {
        return sectionId;
    }

    /**
     * Returns the same field as getSectionId.
     */
    public String getRoutineName() {
        return sectionId;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * Returns the same field as getThumb.
     */
    public String getThumbName() {
        return thumb;
    }

    public void setRoutine(Routine routine) {
        this.routine = routine;
    }

    /** The session's date and start time, such as "05/03/2026 07:30". */
    public String getTime() {
        // A new formatter is made on each call; it formats the calendar's instant in the default
        // locale and time zone.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm").format(calendar.getTime());
    }

    /** The session's length as "mm:ss". */
    public String getTimer() {
        return DurationFormatter.formatDuration(totalTime);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        // Only the instant is written; the calendar's own time zone is lost.
        parcel.writeLong(calendar.getTimeInMillis());
        parcel.writeString(title);
        parcel.writeInt(totalTime);
        parcel.writeFloat(calories);
        parcel.writeString(sectionId);
        parcel.writeString(thumb);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<HistoryRecord> CREATOR = new PhaseCreator();
}
