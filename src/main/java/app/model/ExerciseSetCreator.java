/*
 * Lets Android rebuild an ExerciseSet through its Parcel constructor and size ExerciseSet arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ExerciseSetCreator implements Parcelable.Creator<ExerciseSet> {
    @Override
    public ExerciseSet createFromParcel(Parcel parcel) {
        return new ExerciseSet(parcel);
    }

    @Override
    public ExerciseSet[] newArray(int n) {
        return new ExerciseSet[n];
    }
}
