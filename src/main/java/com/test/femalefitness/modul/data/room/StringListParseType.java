/*
 * getType() on an instance gives List<String>, which StringListConverter.jsonToStringList passes
 * to Gson.fromJson as its target.
 */
package com.test.femalefitness.modul.data.room;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Carries the generic type for Gson.
class StringListParseType extends TypeToken<List<String>> {
  final StringListConverter converters;

  StringListParseType(final StringListConverter converters) {
    super();
    this.converters = converters;
  }
}
