/*
 * Carries a VoiceAction plus progress and max counters that start at 0, and each secondary
 * constructor sets one of these counters.
 */
package com.melrivan.model

import strings.StringDecoder

data class VoiceBean(val action: VoiceAction) {
    /**
     * Because progress and max sit outside the primary constructor, equals and hashCode ignore
     * them.
     */
    var progress = 0
    var max = 0
    constructor(progress: Int) : this(VoiceAction.PROGRESS) {
        this.progress = progress
    }
    constructor(max: Int, action: VoiceAction) : this(action) {
        this.max = max
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") + action + ")"
    }

}
