package tools

import com.melrivan.db.SQLDatabase

/** Closes the app's database and forgets its instance, so that the next test opens its own file. */
fun resetDatabase() {
    // An open under way on a background thread (a screen's start-up work) deadlocks with a close: wait for it first
    SQLDatabase.getInstance().openHelper.writableDatabase
    SQLDatabase.getInstance().close()
    SQLDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}
