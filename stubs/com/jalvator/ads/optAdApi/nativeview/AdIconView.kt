// Stand-in for the ad mediation SDK's native-ad icon view (com.jalvator.ads): an empty frame, as no ad fills.
package com.jalvator.ads.optAdApi.nativeview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
