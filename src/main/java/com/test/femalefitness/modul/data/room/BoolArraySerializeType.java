package com.test.femalefitness.modul.data.room;

import com.google.gson.reflect.TypeToken;

// Carries the generic type for Gson.
class BoolArraySerializeType extends TypeToken<boolean[]> {
  final RoomTypeConverters converters;

  /**
   * The type argument, boolean[], is the part Gson writes with.
   */
  BoolArraySerializeType(final RoomTypeConverters converters) {
    super();
    this.converters = converters;
  }
}
