/*
 * Lets Android rebuild a Workout through its Parcel constructor and size Workout arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class WorkoutCreator implements Parcelable.Creator<Workout> {
    @Override
    public Workout createFromParcel(Parcel parcel) {
        return new Workout(parcel);
    }

    @Override
    public Workout[] newArray(int n) {
        return new Workout[n];
    }
}
