/*
 * Holds fixed tables and four stored settings. Each kind's steps getter picks its own step enum,
 * whose values give one round's phases in order, and BreatheDuration.rounds adds up those seconds
 * to size a session. The settings read and write the default MMKV instance on every access and
 * keep no copy in memory, so there is nothing to refresh after a write.
 */
package app.data

import com.appsky.melrivan.sleeptracker.R
import com.tencent.mmkv.MMKV

/**
 * The breathing exercises and their settings: the kinds of exercise ([BreatheType]) with the phases
 * of one round of each (the *Step enums: seconds, words, sound), how long a session runs
 * ([BreatheDuration], in rounds of the chosen kind), and the stored choices: the kind, sound,
 * vibration and keeping the screen on.
 */
object BreathConfigStore {

    /**
     * Keys in the default MMKV instance: the type key holds an enum ordinal, and the other three
     * hold booleans.
     */
    private const val KEY_TYPE = "breathe_type"
    private const val KEY_SOUND = "breathe_sound"
    private const val KEY_VIBRATION = "breathe_vibration"
    private const val KEY_SCREEN = "breathe_screen"

    /**
     * All kinds share one image and one animation, so only nameRes tells them apart on screen. The
     * stored choice is the ordinal, so reordering or inserting constants changes what saved
     * choices mean.
     */
    enum class BreatheType(val nameRes: Int, val imageRes: Int, val animRes: Int) {
        MEDITATION(R.string.breathe_type_meditation, R.drawable.b1_breathe, R.raw.breathe_anim),
        CIRCLE(R.string.breathe_type_circle, R.drawable.b1_breathe, R.raw.breathe_anim),
        BOX(R.string.breathe_type_box, R.drawable.b1_breathe, R.raw.breathe_anim),
        RESONANT(R.string.breathe_type_resonant, R.drawable.b1_breathe, R.raw.breathe_anim),
        NADI(R.string.breathe_type_nadi, R.drawable.b1_breathe, R.raw.breathe_anim),
        DEEP(R.string.breathe_type_deep, R.drawable.b1_breathe, R.raw.breathe_anim),
        KAHUNA(R.string.breathe_type_kahuna, R.drawable.b1_breathe, R.raw.breathe_anim),
        PURSED(R.string.breathe_type_pursed, R.drawable.b1_breathe, R.raw.breathe_anim);

        /** One round of this kind's phases. */
        val steps: Array<out Step>
            get() = when (this) {
                // The when covers every kind, so a new kind fails to compile until it is mapped to
                // a step enum.
                MEDITATION -> MeditationStep.values()
                CIRCLE -> CircleStep.values()
                BOX -> BoxStep.values()
                RESONANT -> ResonantStep.values()
                NADI -> NadiStep.values()
                DEEP -> DeepStep.values()
                KAHUNA -> KahunaStep.values()
                PURSED -> PursedStep.values()
            }
    }

    /** The sounds of the phases; [sound] names the sound file that the breathing page downloads. */
    enum class SoundKey(val sound: Int) { INHALE(1), HOLD(2), EXHALE(3), COMPLETE(4), COUNTDOWN(5) }

    /**
     * soundRes holds the SoundKey number 5, not an Android resource id.
     */
    enum class BreathCountdown(val soundRes: Int) { DEFAULT(SoundKey.COUNTDOWN.sound) }

    enum class BreathUnit(val labelRes: Int) { SECOND(R.string.blood_pressure_Breathe_Time_Simple_Second) }

    /**
     * Lets the phases, which live in separate enums, be handled as Array<out Step>. No step enum
     * overrides unit, so every phase counts in seconds.
     */
    interface Step {
        val seconds: Int
        val labelRes: Int
        val sound: SoundKey
        val unit: BreathUnit get() = BreathUnit.SECOND
    }

    enum class MeditationStep(override val seconds: Int, override val labelRes: Int, override val sound: SoundKey) : Step {
        INHALE(4, R.string.breathe_inhale, SoundKey.INHALE), EXHALE(4, R.string.breathe_exhale, SoundKey.EXHALE)
    }

    /**
     * One round is 4 + 7 + 8 = 19 seconds.
     */
    enum class CircleStep(override val seconds: Int, override val labelRes: Int, override val sound: SoundKey) : Step {
        INHALE(4, R.string.breathe_inhale, SoundKey.INHALE), HOLD(7, R.string.breathe_hold, SoundKey.HOLD),
        EXHALE(8, R.string.breathe_exhale, SoundKey.EXHALE)
    }

    /**
     * REST reuses the hold label and sound; one round is 16 seconds.
     */
    enum class BoxStep(override val seconds: Int, override val labelRes: Int, override val sound: SoundKey) : Step {
        INHALE(4, R.string.breathe_inhale, SoundKey.INHALE), HOLD(4, R.string.breathe_hold, SoundKey.HOLD),
        EXHALE(4, R.string.breathe_exhale, SoundKey.EXHALE), REST(4, R.string.breathe_hold, SoundKey.HOLD)
    }

    enum class ResonantStep(override val seconds: Int, override val labelRes: Int, override val sound: SoundKey) : Step {
        INHALE(5, R.string.breathe_inhale, SoundKey.INHALE), EXHALE(5, R.string.breathe_exhale, SoundKey.EXHALE)
    }

    enum class NadiStep(override val seconds: Int, override val labelRes: Int, override val sound: SoundKey) : Step {
        INHALE(4, R.string.breathe_inhale, SoundKey.INHALE), HOLD(4, R.string.breathe_hold, SoundKey.HOLD),
        EXHALE(4, R.string.breathe_exhale, SoundKey.EXHALE)
    }

    enum class DeepStep(override val seconds: Int, override val labelRes: Int, override val sound: SoundKey) : Step {
        INHALE(4, R.string.breathe_inhale, SoundKey.INHALE), EXHALE(6, R.string.breathe_exhale, SoundKey.EXHALE)
    }

    enum class KahunaStep(override val seconds: Int, override val labelRes: Int, override val sound: SoundKey) : Step {
        INHALE(4, R.string.breathe_inhale, SoundKey.INHALE), EXHALE(8, R.string.breathe_exhale, SoundKey.EXHALE)
    }

    enum class PursedStep(override val seconds: Int, override val labelRes: Int, override val sound: SoundKey) : Step {
        INHALE(2, R.string.breathe_inhale, SoundKey.INHALE), EXHALE(4, R.string.breathe_exhale, SoundKey.EXHALE)
    }

    /** How long a session runs; [labelRes] is its minutes, which the page shows. */
    enum class BreatheDuration(val labelRes: Int) {
        /**
         * labelRes holds minutes, not a string resource. rounds turns the minutes into seconds and
         * divides by one round's length, dropping the remainder: CIRCLE for MEDIUM is 180 / 19 = 9
         * rounds, and BOX for SHORT is 60 / 16 = 3. maxOf keeps at least one round when a round
         * outlasts the duration.
         */
        SHORT(1), MEDIUM(3), LONG(5);

        /** The rounds of [type] that fill the duration, at least one. */
        fun rounds(type: BreatheType): Int = maxOf(1, labelRes * 60 / type.steps.sumOf { it.seconds })
    }

    /**
     * Falls back to MEDITATION both when nothing is stored and when the stored ordinal is out of
     * range for the enum.
     */
    var type: BreatheType
        get() = BreatheType.values().getOrNull(MMKV.defaultMMKV().decodeInt(KEY_TYPE, BreatheType.MEDITATION.ordinal))
            ?: BreatheType.MEDITATION
        set(value) { MMKV.defaultMMKV().encode(KEY_TYPE, value.ordinal) }

    /**
     * Sound, vibration and screen-on all read as true until the user turns them off.
     */
    var sound: Boolean
        get() = MMKV.defaultMMKV().decodeBool(KEY_SOUND, true)
        set(value) { MMKV.defaultMMKV().encode(KEY_SOUND, value) }

    var vibration: Boolean
        get() = MMKV.defaultMMKV().decodeBool(KEY_VIBRATION, true)
        set(value) { MMKV.defaultMMKV().encode(KEY_VIBRATION, value) }

    var screen: Boolean
        get() = MMKV.defaultMMKV().decodeBool(KEY_SCREEN, true)
        set(value) { MMKV.defaultMMKV().encode(KEY_SCREEN, value) }

    /** The kind's name in analytics events. */
    fun analyticsName(type: BreatheType): String = type.name.lowercase()
}
