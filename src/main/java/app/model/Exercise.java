/*
 * Carries one exercise's name, sets, reps, notes and rest time, and lets it cross Android
 * component boundaries as a Parcelable. Writing and reading handle the same six values in the same
 * order, with the routine nested last.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Exercise implements Parcelable {
    /**
     * Set only by the Parcel constructor; an Exercise built from values keeps it null.
     */
    private Routine routine;
    private String name;
    private String notes;
    private int restSeconds;
    private int sets;
    private int reps;


    public Exercise(String name, int sets, int reps, String notes, int rest) {
        this.name = name;
        this.sets = sets;
        this.reps = reps;
        this.notes = notes;
        this.restSeconds = rest;
    }

    public int getReps() {
        return reps;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public int getRestSeconds() {
        return restSeconds;
    }

    public int getSets() {
        return sets;
    }

    /**
     * The reads must follow writeToParcel exactly: name, sets, reps, notes, rest, then the nested
     * routine.
     */
    protected Exercise(Parcel in) {
        name = in.readString();
        sets = in.readInt();
        reps = in.readInt();
        notes = in.readString();
        restSeconds = in.readInt();
        routine = in.readParcelable(Routine.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(sets);
        dest.writeInt(reps);
        dest.writeString(notes);
        dest.writeInt(restSeconds);
        dest.writeParcelable(routine, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field to rebuild instances from a Parcel.
     */
    public static final Creator<Exercise> CREATOR = new ExerciseCreator();
}
