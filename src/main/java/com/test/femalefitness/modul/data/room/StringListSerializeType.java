/*
 * getType() gives List<String>, the type StringListConverter.stringListToJson hands to Gson.toJson
 * when writing a list.
 */
package com.test.femalefitness.modul.data.room;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Carries the generic type for Gson.
class StringListSerializeType extends TypeToken<List<String>> {
  final StringListConverter converters;

  StringListSerializeType(final StringListConverter converters) {
    super();
    this.converters = converters;
  }
}
