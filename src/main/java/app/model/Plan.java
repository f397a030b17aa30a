/*
 * Describes a training plan: name, texts, icon name, difficulty, number of days and rest days, the
 * ids of its workouts and translations for title and description. The plan passes between Android
 * components as a Parcelable, writing and reading its fields in one fixed order. Localized getters
 * pick a translation by the app language and fall back to the default text for English or a
 * missing key. Routine.buildTitle treats a plan with zero days differently from one with days, so
 * the days value also shapes that title.
 */
package app.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.fitnesschallenge.challenge.R;

import app.ui.adapter.AppSettings;

import java.util.List;

public class Plan implements Parcelable {
    private String name;
    private String title;
    private String description;
    private String iconName;
    private int difficulty;
    /**
     * Both counts start at zero, but each constructor overwrites them.
     */
    private int days = 0;
    private int restDays = 0;

    private List<String> workoutIds;
    private Translations titleTranslations;
    private Translations descriptionTranslations;


    public Plan(String name, String title, String description, String iconName, int difficulty, int days, int restDays, List<String> workoutIds, Translations titleTranslations, Translations descriptionTranslations) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.iconName = iconName;
        this.difficulty = difficulty;
        this.days = days;
        this.restDays = restDays;
        this.workoutIds = workoutIds;
        this.titleTranslations = titleTranslations;
        this.descriptionTranslations = descriptionTranslations;
    }

    /**
     * Puts the number of workout ids into the number_workouts string resource, so three ids fill
     * its placeholder with 3. workoutIds must be non-null.
     */
    public String formatWorkoutCount(Context context) {
        return String.format(context.getResources().getString(R.string.number_workouts), this.workoutIds.size());
    }

    public String getDescription() {
        return this.description;
    }

    // Falls back to the default text for English or when no translation exists
    public String getLocalizedDescription() {
        String language = AppSettings.getInstance().getLanguage();
        if (language.equals("en")) {
            return this.description;
        }
        // Reached only for a non-English language, and it needs descriptionTranslations and its
        // map to be non-null.
        if (this.descriptionTranslations.getTranslations().containsKey(language)) {
            return this.descriptionTranslations.getTranslations().get(language);
        }
        return this.description;
    }

    public Translations getDescriptionTranslations() {
        return this.descriptionTranslations;
    }

    public String getName() {
        return this.name;
    }

    public int getDifficulty() {
        return this.difficulty;
    }

    public int getRestDays() {
        return this.restDays;
    }

    public String getIconName() {
        return this.iconName;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * English returns the default title at once. Any other language looks up titleTranslations,
     * whose map must exist, and falls back to the default title when the key is absent.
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

    public int getDays() {
        return this.days;
    }

    public List<String> getWorkoutIds() {
        return this.workoutIds;
    }

    /**
     * The read order must match writeToParcel: four strings, three ints, the id list, then the
     * title and description translations.
     */
    protected Plan(Parcel parcel) {
        this.name = parcel.readString();
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.iconName = parcel.readString();
        this.difficulty = parcel.readInt();
        this.days = parcel.readInt();
        this.restDays = parcel.readInt();
        // Builds a new ArrayList from the list written by writeStringList, so the rebuilt plan
        // does not share the sender's list.
        this.workoutIds = parcel.createStringArrayList();
        this.titleTranslations = parcel.readParcelable(Translations.class.getClassLoader());
        this.descriptionTranslations = parcel.readParcelable(Translations.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.iconName);
        parcel.writeInt(this.difficulty);
        parcel.writeInt(this.days);
        parcel.writeInt(this.restDays);
        parcel.writeStringList(this.workoutIds);
        parcel.writeParcelable(this.titleTranslations, flags);
        parcel.writeParcelable(this.descriptionTranslations, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this field to rebuild plans from a Parcel.
     */
    public static final Creator<Plan> CREATOR = new PlanCreator();
}
