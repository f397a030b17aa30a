package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an ExerciseItem through its Parcel constructor and sizes ExerciseItem arrays.
 */
final class StepCreator implements Parcelable.Creator<ExerciseItem> {
    @Override
    public ExerciseItem createFromParcel(Parcel parcel) {
        return new ExerciseItem(parcel);
    }

    @Override
    public ExerciseItem[] newArray(int n) {
        return new ExerciseItem[n];
    }
}
