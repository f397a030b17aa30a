/*
 * Wraps a map from language code to translated text so that it can be parceled. The whole map
 * travels as one Serializable value.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class Translations  implements Parcelable {
    private HashMap<String, String> translations;

    /**
     * Leaves the map null, so getTranslations returns null until a map is given.
     */
    public Translations() {
    }

    public Translations(HashMap<String, String> translations) {
        this.translations = translations;
    }

    public HashMap<String, String> getTranslations() {
        return this.translations;
    }

    protected Translations(Parcel parcel) {
        // readSerializable returns the map that writeToParcel wrote; the cast back to HashMap is
        // unchecked.
        this.translations = (HashMap) parcel.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.translations);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Translations> CREATOR = new TranslationsCreator();
}
