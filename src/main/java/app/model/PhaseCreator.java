/*
 * Lets Android rebuild a HistoryRecord through its Parcel constructor and size HistoryRecord
 * arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PhaseCreator implements Parcelable.Creator<HistoryRecord> {
    @Override
    public HistoryRecord createFromParcel(Parcel parcel) {
        return new HistoryRecord(parcel);
    }

    @Override
    public HistoryRecord[] newArray(int n) {
        return new HistoryRecord[n];
    }
}
