/*
 * Turns a nullable Boolean result into a science data load. A null result passes null to the
 * callback at once. Either true or false launches loadScienceData on the UI scope with the stored
 * page size, type, query and force flag.
 */
package app.data

import app.logging.CoroutineScopes
import com.melrivan.model.DataType
import com.melrivan.model.ScienceBean
import kotlinx.coroutines.launch

internal class ScienceLoadCallback(
    val callback: (data: ArrayList<ScienceBean>?) -> Unit,
    val pageSize: Int,
    val dataType: DataType,
    val queryText: String?,
    val forceRequest: Boolean
) : (Boolean?) -> kotlin.Unit {
    override fun invoke(result: Boolean?) {
        if (result == null) callback.invoke(null)
        else CoroutineScopes.uiScope.launch {
            loadScienceData(callback, pageSize, dataType, queryText, forceRequest)
        }
    }
}
