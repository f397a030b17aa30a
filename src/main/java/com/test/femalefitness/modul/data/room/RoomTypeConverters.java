/*
 * Converts Translations and boolean arrays to and from JSON text with Gson, and Calendar and Date
 * values to and from millisecond timestamps.
 */
package com.test.femalefitness.modul.data.room;

import app.model.Translations;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.Date;

public class RoomTypeConverters {
    public Translations jsonToStringMap(String data) {
        Gson gson = new Gson();
        Type type = new StringMapParseType(this).getType();
        return new Translations(gson.fromJson(data, type));
    }

    /**
     * Only data.getTranslations() is written, so a null data throws NullPointerException before
     * Gson runs.
     */
    public String stringMapToJson(Translations data) {
        Gson gson = new Gson();
        Type type = new StringMapSerializeType(this).getType();
        return gson.toJson(data.getTranslations(), type);
    }

    public boolean[] jsonToBoolArray(String data) {
        // A missing value becomes an all-false array of seven flags.
        if (data == null) {
            return new boolean[7];
        }
        Gson gson = new Gson();
        Type type = new BoolArrayParseType(this).getType();
        // Gson keeps the JSON length, so "[true,false]" yields a two-element array, not seven
        // flags.
        return gson.fromJson(data, type);
    }

    public String boolArrayToJson(boolean[] data) {
        // A null array is stored as null, and jsonToBoolArray reads that back as seven false
        // flags, not as null.
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new BoolArraySerializeType(this).getType();
        return gson.toJson(data, type);
    }

    public Calendar timestampToCalendar(long value) {
        // Starts from the default zone and locale; setTime replaces the instant, so
        // calendarToTimestamp of the result gives back value, e.g. 1000 returns 1000.
        Calendar calendar = (Calendar) Calendar.getInstance().clone();
        calendar.setTime(new Date(value));
        return calendar;
    }

    public long calendarToTimestamp(Calendar data) {
        return data.getTime().getTime();
    }

    public Date timestampToDate(long value) {
        return new Date(value);
    }

    public long dateToTimestamp(Date date) {
        return date.getTime();
    }
}
