/*
 * Lets Android rebuild a Plan through its Parcel constructor and size Plan arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

final class PlanCreator implements Parcelable.Creator<Plan> {
    @Override
    public Plan createFromParcel(Parcel parcel) {
        return new Plan(parcel);
    }

    @Override
    public Plan[] newArray(int n) {
        return new Plan[n];
    }
}
