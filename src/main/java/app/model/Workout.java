package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Workout implements Parcelable {
    private String name;
    private String description;// 描述
    private int duration;
    private Exercise exercise;

    /**
     * The exercise starts null until setExercise. writeParcelable accepts null, and readParcelable
     * then returns null.
     */
    public Workout(String name, String description, int duration) {
        this.name = name;
        this.description = description;
        this.duration = duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExercise(Exercise exercise) {
        this.exercise = exercise;
    }

    public String getDescription() {
        return description;
    }

    public Exercise getExercise() {
        return exercise;
    }

    public String getName() {
        return name;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * The read order must match writeToParcel: name, description, duration, then the nested
     * exercise.
     */
    protected Workout(Parcel in) {
        name = in.readString();
        description = in.readString();
        duration = in.readInt();
        exercise = (Exercise) in.readParcelable(Exercise.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(duration);
        dest.writeParcelable(exercise, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Workout> CREATOR = new WorkoutCreator();
}
