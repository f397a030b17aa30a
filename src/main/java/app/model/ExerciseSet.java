/*
 * Describes one step of a workout: its name, texts, image, duration or repetitions, weight, rest
 * and translations, and it can be passed as a Parcelable. The unit field chooses between a time in
 * seconds and a repetition count. Two formatters turn these into display text, and the doubled
 * flag works oppositely in each of them. Localized title and description come from the translation
 * maps keyed by the app language, with English and missing keys falling back to the default text.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.adapter.AppSettings;

import com.test.femalefitness.modul.utils.DurationFormatter;

public class ExerciseSet implements Parcelable {
    private String name;
    private String title;
    private String description;
    private int duration;
    private int reps;
    private String image;
    private String note;
    /**
     * Zero means the step is timed by duration; any other value means it is counted by reps.
     */
    private int unit = 0;
    private boolean doubled = false;
    private float weight;
    private int rest;
    private Translations titleTranslations;
    private Translations descriptionTranslations;


    public ExerciseSet(String name, String title, String description, int duration, int reps, String image, String note, int unit, boolean doubled, float weight, int rest, Translations titleTranslations, Translations descriptionTranslations) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.duration = duration;
        this.reps = reps;
        this.image = image;
        this.note = note;
        this.unit = unit;
        this.doubled = doubled;
        this.weight = weight;
        this.rest = rest;
        this.titleTranslations = titleTranslations;
        this.descriptionTranslations = descriptionTranslations;
    }

    public int getUnit() {
        return this.unit;
    }

    public String getImage() {
        return this.image;
    }

    public boolean isDoubled() {
        return this.doubled;
    }

    // Unit 0 shows seconds, otherwise a repetition count
    public String formatReps(boolean fullCount) {
        StringBuilder sb;
        if (getUnit() == 0) {
            sb = new StringBuilder();
            sb.append(this.duration);
            sb.append("s");
        } else if (fullCount) {
            sb = new StringBuilder();
            sb.append("x ");
            sb.append(this.reps);
        } else {
            sb = new StringBuilder();
            sb.append("x ");
            int shown = this.reps;
            // Without fullCount, a set not marked doubled shows twice its reps, so reps 10 gives "x 20". A
            // doubled set shows its reps unchanged.
            if (!isDoubled()) {
                shown *= 2;
            }
            sb.append(shown);
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality rests only on the name; the argument is cast to ExerciseSet.
        return this.name.equals(((ExerciseSet) obj).name);
    }

    public String getNote() {
        return this.note;
    }

    public float getWeight() {
        return this.weight;
    }

    public int getReps() {
        return this.reps;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * For "en" the default text is returned without looking at the map. Any other language needs
     * descriptionTranslations and its map to be non-null, and a language with no entry, such as
     * "fr", gets the default text.
     */
    public String getLocalizedDescription() {
        String language = AppSettings.getInstance().getLanguage();
        if (language.equals("en")) {
            return this.description;
        }
        if (this.descriptionTranslations.getTranslations().containsKey(language)) {
            return this.descriptionTranslations.getTranslations().get(language);
        }
        return this.description;
    }

    public Translations getDescriptionTranslations() {
        return this.descriptionTranslations;
    }

    public int getRest() {
        return this.rest;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Unit 0 is formatted by DurationFormatter from seconds. Otherwise the text has no space after
     * "x", and here doubled multiplies reps, so reps 10 doubled gives "x20" and not doubled gives
     * "x10", unlike formatReps.
     */
    public String formatDisplay() {
        if (getUnit() == 0) {
            return DurationFormatter.format(this.duration);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("x");
        int shown;
        if (isDoubled()) {
            shown = this.reps * 2;
        } else {
            shown = this.reps;
        }
        sb.append(shown + "");
        return sb.toString();
    }

    public int getDuration() {
        return this.duration;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Same lookup as the description: English or a missing key gives the default title, and other
     * languages need titleTranslations and its map to exist.
     */
    public String getLocalizedTitle() {
        String language = AppSettings.getInstance().getLanguage();
        if (language.equals("en")) {
            return this.title;
        }
        if (this.titleTranslations.getTranslations().containsKey(language)) {
            return this.titleTranslations.getTranslations().get(language);
        }
        return this.title;
    }

    public Translations getTitleTranslations() {
        return this.titleTranslations;
    }

    /**
     * The reads must match writeToParcel field for field, ending with the title translations and
     * then the description translations.
     */
    protected ExerciseSet(Parcel parcel) {
        this.name = parcel.readString();
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.duration = parcel.readInt();
        this.reps = parcel.readInt();
        this.image = parcel.readString();
        this.note = parcel.readString();
        this.unit = parcel.readInt();
        // The flag travels as one byte, 1 for true and 0 for false, as written in writeToParcel.
        this.doubled = parcel.readByte() != 0;
        this.weight = parcel.readFloat();
        this.rest = parcel.readInt();
        this.titleTranslations = parcel.readParcelable(Translations.class.getClassLoader());
        this.descriptionTranslations = parcel.readParcelable(Translations.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeInt(this.duration);
        parcel.writeInt(this.reps);
        parcel.writeString(this.image);
        parcel.writeString(this.note);
        parcel.writeInt(this.unit);
        parcel.writeByte(this.doubled ? (byte) 1 : 0);
        parcel.writeFloat(this.weight);
        parcel.writeInt(this.rest);
        parcel.writeParcelable(this.titleTranslations, flags);
        parcel.writeParcelable(this.descriptionTranslations, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this field to rebuild instances from a Parcel.
     */
    public static final Creator<ExerciseSet> CREATOR = new ExerciseSetCreator();
}
