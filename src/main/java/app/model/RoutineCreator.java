/*
 * Lets Android rebuild a Routine through its Parcel constructor and size Routine arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class RoutineCreator implements Parcelable.Creator<Routine> {
    @Override
    public Routine createFromParcel(Parcel parcel) {
        return new Routine(parcel);
    }

    @Override
    public Routine[] newArray(int n) {
        return new Routine[n];
    }
}
