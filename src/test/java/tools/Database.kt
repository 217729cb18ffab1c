package tools

import com.melrivan.db.SQLDatabase

/** Closes the app's database and forgets its instance, so that the next test opens its own file. */
fun resetDatabase() {
    SQLDatabase.getInstance().close()
    SQLDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}
