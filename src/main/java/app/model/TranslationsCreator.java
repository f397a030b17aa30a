package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Translations through its Parcel constructor and sizes Translations arrays.
 */
final class TranslationsCreator implements Parcelable.Creator<Translations> {
    @Override
    public Translations createFromParcel(Parcel parcel) {
        return new Translations(parcel);
    }

    @Override
    public Translations[] newArray(int n) {
        return new Translations[n];
    }
}
