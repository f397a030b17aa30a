package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an Exercise2 through its Parcel constructor and sizes Exercise2 arrays.
 */
final class StepCreator implements Parcelable.Creator<Exercise2> {
    @Override
    public Exercise2 createFromParcel(Parcel parcel) {
        return new Exercise2(parcel);
    }

    @Override
    public Exercise2[] newArray(int n) {
        return new Exercise2[n];
    }
}
