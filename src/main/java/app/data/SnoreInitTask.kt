/*
 * Fetches the snore model on the IO scope when a user uid is stored and the local database holds
 * no snore model entity; otherwise it returns without doing anything.
 */
package app.data

import android.app.Application
import app.logging.CoroutineScopes
import app.util.AppUtils
import com.frame.mvvm.base.Ktx
import com.melrivan.db.SQLDatabase
import com.melrivan.db.entity.SnoreModelDao

object SnoreInitTask {

    suspend fun run() {
        val context: Application = Ktx.getApplication()
        val userUid: String? = AppUtils.getUserUid(context)
        if (userUid.isNullOrEmpty()) return
        val dao: SnoreModelDao = SQLDatabase
            .getInstance()
            .snoreModelDao()
        // 本地没有鼾声模型时重新获取
        if (dao.querySnoreModelEntity() == null) {
            loadSnoreModel(CoroutineScopes.ioScope, null, null)
        }
    }
}
