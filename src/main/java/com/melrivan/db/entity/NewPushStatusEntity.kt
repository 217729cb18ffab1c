package com.melrivan.db.entity

import android.os.Looper
import com.melrivan.db.SQLDatabase
import app.logging.CoroutineScopes
import kotlinx.coroutines.launch

fun NewsPushStatusDao.save(vararg entitys: NewsPushStatusEntity) {
    val task = Runnable {
        SQLDatabase.getInstance().runInTransaction(Runnable {
            try {
                insertOrUpdate(*entitys)
            } catch (e: Exception) {
                // write failures are ignored
            }
        })
    }
    // on the main thread the write is handed to a coroutine
    if (Looper.getMainLooper() == Looper.myLooper()) {
        CoroutineScopes.uiScope.launch { task.run() }
    } else {
        task.run()
    }
}
