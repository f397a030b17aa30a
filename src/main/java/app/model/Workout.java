/*
 * Links a named workout to a challenge id and an integer state, optionally holding an Exercise. It
 * passes between Android components as a Parcelable.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Workout implements Parcelable {
    private String name;
    private String challengeId;
    private int state;
    /**
     * Stays null unless setExercise is called or a Parcel supplies it.
     */
    private Exercise exercise;

    public Workout(String name, String challengeId, int state) {
        this.name = name;
        this.challengeId = challengeId;
        this.state = state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setExercise(Exercise exercise) {
        this.exercise = exercise;
    }

    public String getChallengeId() {
        return challengeId;
    }

    public Exercise getExercise() {
        return exercise;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    /**
     * The read order must match writeToParcel: name, challengeId, state, then the nested
     * exercise.
     */
    protected Workout(Parcel in) {
        name = in.readString();
        challengeId = in.readString();
        state = in.readInt();
        exercise = in.readParcelable(Exercise.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(challengeId);
        dest.writeInt(state);
        // A null exercise is written as null and read back as null.
        dest.writeParcelable(exercise, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Workout> CREATOR = new WorkoutCreator();
}
