package events

import com.melrivan.model.VoiceBean

/** A news item's voice player asks the news detail screen to act ([voiceBean]'s action and progress). */
class VoiceEvent(val voiceBean: VoiceBean)
