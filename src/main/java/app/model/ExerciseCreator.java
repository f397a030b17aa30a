/*
 * Lets Android rebuild an Exercise through its Parcel constructor and size Exercise arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ExerciseCreator implements Parcelable.Creator<Exercise> {
    @Override
    public Exercise createFromParcel(Parcel parcel) {
        return new Exercise(parcel);
    }

    @Override
    public Exercise[] newArray(int n) {
        return new Exercise[n];
    }
}
