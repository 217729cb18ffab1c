/*
 * Declares a ConstraintLayout subclass with a protected no-argument constructor and a binding
 * property of type LayoutHomeBottomNoiseMultipleBinding.
 */
package com.melrivan.ui.view.noise

import androidx.constraintlayout.widget.ConstraintLayout
import com.melrivan.databinding.LayoutHomeBottomNoiseMultipleBinding

class NoiseControlView protected constructor() : ConstraintLayout(null!!) {
    val binding: LayoutHomeBottomNoiseMultipleBinding
        get() = null!!
}
