/*
 * Turns a List<String> into JSON text and back with Gson, and passes null through unchanged in
 * both directions.
 */
package com.test.femalefitness.modul.data.room;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class StringListConverter {
    public List<String> jsonToStringList(String data) {
        if (data == null) {
            return null;
        }

        Gson gson = new Gson();
        Type type = new StringListParseType(this).getType();
        // "[]" yields an empty list, which is distinct from the null returned for null input.
        return gson.fromJson(data, type);
    }

    public String stringListToJson(List<String> data) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new StringListSerializeType(this).getType();
        return gson.toJson(data, type);
    }
}
