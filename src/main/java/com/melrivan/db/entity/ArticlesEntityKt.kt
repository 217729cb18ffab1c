/*
 * Writes articles through the DAO in one database transaction and discards any exception from the
 * insert. On the main thread the write is launched on the IO coroutine scope, so the caller
 * returns before it finishes.
 */
@file:JvmName("ArticlesEntityKt")

package com.melrivan.db.entity

import android.os.Looper
import com.melrivan.db.SQLDatabase
import kotlinx.coroutines.launch
import app.logging.CoroutineScopes

fun save(dao: ArticlesDao, vararg entitys: ArticlesEntity) {
    val run = Runnable {
        SQLDatabase.getInstance().runInTransaction(Runnable {
            try {
                dao.insertOrUpdate(*entitys)
            } catch (ex: Exception) {
                // 写入失败时忽略
            }
        })
    }
    if (Looper.getMainLooper() == Looper.myLooper()) {
        // 主线程上改在协程中执行
        CoroutineScopes.ioScope.launch {
            run.run()
        }
    } else {
        run.run()
    }
}
