/*
 * getType() gives HashMap<String, String>, the type stringMapToJson passes to Gson.toJson along
 * with the map from getTranslations().
 */
package com.test.femalefitness.modul.data.room;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

// Carries the generic type for Gson.
class StringMapSerializeType extends TypeToken<HashMap<String, String>> {
  final RoomTypeConverters converters;

  StringMapSerializeType(final RoomTypeConverters converters) {
    super();
    this.converters = converters;
  }
}
