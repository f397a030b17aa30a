/*
 * Tracks a named routine: its favorite flag, progress, the time the favorite flag last changed,
 * its list of exercise names and an optional plan. Toggling the favorite flag also stamps the
 * current time. buildTitle chooses its text from whether a plan exists and whether that plan has
 * days. Parceling writes a null date as -1 and nests the plan last, and reading reverses this in
 * the same order.
 */
package app.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fitnesschallenge.challenge.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Routine implements Parcelable {
    private String name;
    private boolean favorite = false;
    private int progress = 0;

    private Date lastToggled;
    private List<String> exercises;
    private Plan plan;
    /**
     * Starts with an empty, mutable exercise list and lastToggled set to now, with favorite false
     * and progress 0.
     */
    public Routine(String name) {
        this.name = name;
        // A mutable list is needed because replaceExercises clears and refills it in place.
        this.exercises = new ArrayList();
        this.lastToggled = new Date();
    }

    /**
     * The list is kept as given, so replaceExercises only works if the caller passes a mutable
     * list.
     */
    public Routine(String name, boolean favorite, int progress, Date lastToggled, List<String> exercises) {
        this.name = name;
        this.favorite = favorite;
        this.progress = progress;
        this.lastToggled = lastToggled;
        this.exercises = exercises;
    }

    /**
     * With no plan, the title_history_unknown string is returned. A plan with 0 days gives its
     * localized title unchanged. Any other plan has its localized title inserted into
     * title_history_fullbody.
     */
    public String buildTitle(Context context) {
        if (this.plan != null) {
            if (this.plan.getDays() == 0) {
                return this.plan.getLocalizedTitle();
            }
            return String.format(context.getResources().getString(R.string.title_history_fullbody), this.plan.getLocalizedTitle());
        }
        return context.getResources().getString(R.string.title_history_unknown);
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public void replaceExercises(List<String> list) {
        // If the argument is this routine's own list, clearing it first also empties the source,
        // and the routine ends with no exercises.
        this.exercises.clear();
        this.exercises.addAll(list);
    }

    public Plan getPlan() {
        return this.plan;
    }

    public String getName() {
        return this.name;
    }

    public int getProgress() {
        return this.progress;
    }

    public Date getLastToggled() {
        return this.lastToggled;
    }

    public List<String> getExercises() {
        return this.exercises;
    }

    public boolean isFavorite() {
        return this.favorite;
    }

    public void toggleFavorite() {
        // XOR with true flips the flag each call, and the timestamp is refreshed on every call.
        this.favorite ^= true;
        this.lastToggled = new Date();
    }

    /**
     * Reads name, favorite, progress, date, exercises, then plan, matching writeToParcel.
     */
    protected Routine(Parcel parcel) {
        this.name = parcel.readString();
        this.favorite = parcel.readByte() != 0;
        this.progress = parcel.readInt();
        long lastToggledMillis = parcel.readLong();
        // -1 marks a missing date
        this.lastToggled = lastToggledMillis == -1 ? null : new Date(lastToggledMillis);
        this.exercises = parcel.createStringArrayList();
        this.plan = parcel.readParcelable(Plan.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeByte(this.favorite ? (byte) 1 : 0);
        parcel.writeInt(this.progress);
        // A null date is written as -1, which the Parcel constructor turns back into null.
        parcel.writeLong(this.lastToggled != null ? this.lastToggled.getTime() : -1L);
        parcel.writeStringList(this.exercises);
        // The plan may be null; writeParcelable records the null and readParcelable returns it.
        parcel.writeParcelable(this.plan, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this field to rebuild routines from a Parcel.
     */
    public static final Creator<Routine> CREATOR = new RoutineCreator();
}
