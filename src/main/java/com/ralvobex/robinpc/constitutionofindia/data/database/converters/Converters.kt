/*
 * Room type converters that store integer and string lists as JSON array text through Gson and
 * read that text back into lists.
 */
package com.ralvobex.robinpc.constitutionofindia.data.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson

internal class Converters {
  @TypeConverter
  fun fromIntegerList(list: List<Int>?): String {
    val gson = Gson()
    return gson.toJson(list)
  }

  @TypeConverter
  fun toIntegerList(listOfInt: String): List<Int> {
    val gson = Gson()
    return (gson.fromJson(listOfInt, Array<Int>::class.java) as Array<Int>).toList()
  }

  @TypeConverter
  fun toStringList(listOfString: String?): List<String>? {
    return try {
      val gson = Gson()
      // A null or empty input makes Gson return null, so the result is null instead of an empty
      // list.
      gson.fromJson(listOfString, Array<String>::class.java)?.toList()
    } catch (e: TypeCastException) {
      null
    }

  }

  @TypeConverter
  fun fromStringList(list: List<String>?): String {
    val gson = Gson()
    return gson.toJson(list)
  }


}
