// Stand-in for the in-house ad mediation SDK's model (com.ads.base.model): the native ad layouts a
// screen asks for. The stand-in never fills, so no layout is ever rendered.
package com.ads.base.model

enum class NativeViewType {
    Native1, Native1_1, Native1_2, Native1_BG, Native2, Native3, Native3_1, Native4, Native4_1, Native4_2,
    Native5, Native6, Native7, Native9, Native9_1, Native12, Native13, Native14, Native14_1, Native15,
    Native16, Native16_BPM, Native17, Native18, Native19, NativeOpen, NativeInters
}
