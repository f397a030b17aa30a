/*
 * Holds one exercise entry: title, label, duration, count, rest, calories, a replaced flag and an
 * optional ExerciseSet detail whose unit and doubled flag decide how the entry is shown and
 * costed. Unit 0 treats the entry as timed by duration, and other units treat it as counted by
 * count. It travels between Android components as a Parcelable, so writeToParcel and the Parcel
 * constructor must keep one field order. formatCount and getCountText need detail set, while
 * calculateCost and getEffectiveCount also work without it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.adapter.AppSettings;

import com.test.femalefitness.modul.utils.DurationFormatter;

import java.util.Locale;

public class ExerciseItem implements Parcelable {


    /**
     * Android calls this to rebuild items from a Parcel, and each item is read through the Parcel
     * constructor.
     */
    public static final Creator<ExerciseItem> CREATOR = new Creator<ExerciseItem>() {
        @Override
        public ExerciseItem createFromParcel(Parcel in) {
            return new ExerciseItem(in);
        }

        @Override
        public ExerciseItem[] newArray(int size) {
            return new ExerciseItem[size];
        }
    };
    private String title;
    private String label;
    /**
     * duration, count and calories start at -1 and keep that value under the no-argument and label
     * constructors until a setter changes it.
     */
    private int duration = -1;
    private int count = -1;
    /**
     * rest has no setter, so only the seven-argument constructor or a Parcel can give it a value
     * other than 0.
     */
    private int rest = 0;
    private float calories = -1;
    private boolean replaced = false;
    private ExerciseSet detail;

    /**
     * Reads fields in exactly the order writeToParcel writes them: title, label, duration, count,
     * rest, calories, replaced, detail.
     */
    protected ExerciseItem(Parcel in) {
        this.title = in.readString();
        this.label = in.readString();
        this.duration = in.readInt();
        this.count = in.readInt();
        this.rest = in.readInt();
        this.calories = in.readFloat();
        // replaced travels as one byte, and any nonzero value means true.
        this.replaced = in.readByte() != 0;
        // writeParcelable accepts a null detail, so this can give null back, and the display
        // methods then need detail set before they are called.
        this.detail = in.readParcelable(ExerciseSet.class.getClassLoader());
    }

    public ExerciseItem() {

    }

    /**
     * Uses the label as the title too, and the numbers keep their defaults.
     */
    public ExerciseItem(String label) {
        this.label = label;
        this.title = label;
    }

    public ExerciseItem(String title,
                        String label,
                        int duration,
                        int count,
                        int rest,
                        float calories, boolean replaced) {
        this.title = title;
        this.label = label;
        this.duration = duration;
        this.count = count;
        this.rest = rest;
        this.calories = calories;
        this.replaced = replaced;

    }

    /**
     * detail must be set. Unit 0 shows seconds, so duration 30 gives "30s". Otherwise fullCount
     * shows count as is; without it, count is doubled only when detail is not doubled, so count 10
     * gives "x 20".
     */
    public String formatCount(boolean fullCount) {
        String ret = "";
        if (detail.getUnit() == 0) {
            ret = duration + "s";
        } else {
            ret = fullCount ? "x " + count : "x " + (!detail.isDoubled() ? count * 2 : count);
        }
        return ret;
    }


    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setCount(int count) {
        this.count = count;
    }


    public void setDetail(ExerciseSet detail) {
        this.detail = detail;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReplaced(boolean replaced) {
        this.replaced = replaced;
    }

    @Override
    public int describeContents() {
        // 0 says the Parcel holds no file descriptors.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public float getCalories() {
        return calories;
    }

    public int getCount() {
        return count;
    }

    public ExerciseSet getDetail() {
        return detail;
    }

    public String getLabel() {
        return label;
    }

    public int getRest() {
        return rest;
    }

    public boolean isReplaced() {
        return replaced;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * detail must be set. Unit 0 goes through DurationFormatter.format. Otherwise count is doubled
     * when detail is doubled, so count 10 gives "x20", with no space.
     */
    public String getCountText() {
        if (detail.getUnit() == 0) {
            return DurationFormatter.format(duration);
        }
        return "x" + (detail.isDoubled() ? count * 2 : count) + "";
    }

    /**
     * Splits duration into whole minutes and remaining seconds, zero padded, so 125 gives "02:05".
     * Locale.US keeps the digits ASCII.
     */
    public String formatDuration() {
        int minutes = duration / 60;
        int seconds = duration % 60;
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Without detail the stored calories are returned. Otherwise they are ignored: weight times
     * duration (unit 0) or effective count, scaled by the cost factor. For example, weight 0.5,
     * duration 60 and factor 2 give 60.
     */
    public float calculateCost() {

        if (detail == null) {
            return calories;
        }

        float value;
        if (detail.getUnit() == 0) {
            value = detail.getWeight() * duration;
        } else {
            value = detail.getWeight() * getEffectiveCount();
        }
        float ret = 0;
        // The cost factor is read from AppSettings on every call, so a changed factor applies to
        // the next calculation.
        ret += value * AppSettings.getInstance().getCostFactor();
        return ret;
    }

    /**
     * Unit 1 gives count, doubled when detail is doubled, so 12 gives 24. No detail and every
     * other unit, unit 0 included, give 0.
     */
    public int getEffectiveCount() {
        if (detail == null) return 0;
        if (detail.getUnit() == 1) {
            if (detail.isDoubled()) {
                return count * 2;
            } else {
                return count;
            }
        }
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(label);
        dest.writeInt(duration);
        dest.writeInt(count);
        dest.writeInt(rest);
        dest.writeFloat(calories);
        // Written as byte 1 or 0 to match the readByte check in the Parcel constructor.
        dest.writeByte((byte) (replaced ? 1 : 0));
        dest.writeParcelable(detail, flags);
    }
}
