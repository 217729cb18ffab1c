package pay

import com.libs.paysdk.core.model.GoogleAckModel
import wa.a_2

internal class GoogleAckResult :
    a_2<GoogleAckModel?>()
