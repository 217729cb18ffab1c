/*
 * Gson type token that captures ArrayList<String> so a JSON list deserializes with its element
 * type kept.
 */
package app.sync

import com.google.gson.reflect.TypeToken

class StringListTypeRef : TypeToken<ArrayList<String>>()
