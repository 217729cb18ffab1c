/*
 * Room type converters that store a HashMap<String, String> as a JSON string through Gson and read
 * it back. A null value stays null in both directions.
 */
package com.melrivan.db.entity

import androidx.room.TypeConverter
import java.lang.reflect.Type
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

internal class MapConverters {
    @TypeConverter
    fun fromString(value: String?): HashMap<String, String>? {
        if(value == null) return null
        // The TypeToken keeps the generic map type, so Gson builds a HashMap of strings.
        val mapType: Type = object : TypeToken<HashMap<String, String>>() {}.type
        return GsonUtils.getGson().fromJson(value, mapType)
    }

    @TypeConverter
    fun fromHashMap(map: HashMap<String, String>?): String?{
        if(map ==null) return null
        return GsonUtils.getGson().toJson(map)
    }
}
