/*
 * getType() gives HashMap<String, String>; jsonToStringMap parses with it and wraps the resulting
 * map in Translations.
 */
package com.test.femalefitness.modul.data.room;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

// Carries the generic type for Gson.
class StringMapParseType extends TypeToken<HashMap<String, String>> {
  final RoomTypeConverters converters;

  StringMapParseType(final RoomTypeConverters converters) {
    super();
    this.converters = converters;
  }
}
