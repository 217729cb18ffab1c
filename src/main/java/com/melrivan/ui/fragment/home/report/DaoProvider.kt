/*
 * Function object that fetches the sleep DAO from the shared database singleton, for use with
 * lazy.
 */
package com.melrivan.ui.fragment.home.report

import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.SleepDao

object DaoProvider : () -> SleepDao {
    override fun invoke(): SleepDao = SQLDatabase.getInstance().sleepDao()
}
