package model

/** One phase of a breathing exercise as its introduction lists it: seconds, name and unit. */
data class BloodPressureStep<A, B, C>(val seconds: A, val nameStringResId: B, val unitStringResId: C)
