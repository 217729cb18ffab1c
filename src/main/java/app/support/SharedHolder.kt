/*
 * Declares an empty singleton object that SingletonAccessor extends with the config property.
 */
package app.support

object SharedHolder
