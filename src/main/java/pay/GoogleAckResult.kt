/*
 * Gson type token for deserializing a nullable GoogleAckModel.
 */
package pay

import com.libs.paysdk.core.model.GoogleAckModel
import com.google.gson.reflect.TypeToken

internal class GoogleAckResult :
    TypeToken<GoogleAckModel?>()
