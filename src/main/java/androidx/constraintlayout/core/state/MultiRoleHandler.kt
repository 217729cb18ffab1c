/*
 * One class that implements many unrelated callback and creator interfaces, and picks its
 * behaviour from the integer role fixed at construction. Most methods ignore the role and always
 * do the same delegation. The role decides the result only in the single-value check, in the list
 * check (which returns the same answer for every role) and in the function-style apply. The
 * companion holds one shared instance for each role from 0 to 29, so callers pick a behaviour by
 * picking an instance rather than constructing new ones.
 */
package androidx.constraintlayout.core.state

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.SurfaceView
import com.applovin.exoplayer2.an_2
import com.applovin.exoplayer2.e.b0_2
import com.applovin.exoplayer2.e.l_2
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.l.p_2
import com.facebook.internal.g0_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.util.DebugViewProvider
import l6.j_2
import o4.n_2
import v6.o_2

class MultiRoleHandler<T>(@JvmField val role: Int) :
    Interpolator,
    com.applovin.exoplayer2.l.h_2<Any?>,
    l_2,
    g_2.a_2<T>,
    p_2.a_2<Any?>,
    com.facebook.internal.l_2.a_2,
    j_2,
    o_2.a_2<Any?, Any?>,
    Bundleable.Creator<T>,
    DebugViewProvider,
    s8.c_2.a_2,
    hm.d_2.a_2,
    hm.p_2<Any>,
    hm.j_2<Any>
        where T : Bundleable, T : g_2 {

    override fun b(exception: Exception) {
    }

    /**
     * Does nothing when disabled and never clears w4.a_2.b, so once set the flag stays set. When
     * enabled, each guarded step is skipped if h5.a_2.b returns true for its target, and any
     * Throwable is handed to h5.a_2.a instead of propagating.
     */
    override fun d(enabled: Boolean) {
        if (enabled) {
            val instance = w4.a_2.a
            if (!h5.a_2.b(w4.a_2::class.java)) {
                try {
                    if (!h5.a_2.b(instance)) {
                        try {
                            // Only a non-null settings object whose q converts to a non-null set
                            // replaces w4.a_2.c. If the lookup throws, the previously stored set
                            // is kept and is still used for the flag check below.
                            val settings = com.facebook.internal.p_2.i(n_2.b(), false)
                            if (settings != null) {
                                val hashSetG = g0_2.g(settings.q)
                                if (hashSetG != null) {
                                    w4.a_2.c = hashSetG
                                }
                            }
                        } catch (th: Throwable) {
                            h5.a_2.a(th, instance)
                        }
                    }
                    // The flag is raised only for a non-null, non-empty set, so an empty
                    // conversion result leaves w4.a_2.b unchanged.
                    val current = w4.a_2.c
                    if (!(current == null || current.isEmpty())) {
                        w4.a_2.b = true
                    }
                } catch (th2: Throwable) {
                    h5.a_2.a(th2, w4.a_2::class.java)
                }
            }
        }
    }

    /**
     * Validates one value by role, and the cast fails with ClassCastException if the value's
     * runtime type does not match. Role 21 needs a non-empty String, role 28 a Double in the
     * closed range 0.0 to 1.0, and role 27 a strictly positive Long. Every other role, including
     * unlisted ones, accepts any non-negative Long: for example 0L passes for role 14 but fails
     * for role 27.
     */
    override fun c(o: Any): Boolean {
        when (role) {
            14 -> {
                return (o as Long) >= 0L
            }
            17 -> {
                return (o as Long) >= 0L
            }
            18 -> {
                return (o as Long) >= 0L
            }
            19 -> {
                return (o as Long) >= 0L
            }
            20 -> {
                return (o as Long) >= 0L
            }
            21 -> {
                return (o as String).length >= 1
            }
            23 -> {
                return (o as Long) >= 0L
            }
            25 -> {
                return (o as Long) >= 0L
            }
            26 -> {
                return (o as Long) >= 0L
            }
            27 -> {
                return (o as Long) > 0L
            }
            28 -> {
                val doubleValue = o as Double
                return doubleValue >= 0.0 && doubleValue <= 1.0
            }
            else -> {
                return (o as Long) >= 0L
            }
        }
    }

    override fun accept(o: Any?) {
        (o as com.applovin.exoplayer2.d.g.a_2).a()
    }

    override fun invoke(o: Any?) {
        (o as an_2.b_2).b()
    }

    /**
     * Every branch applies the same test, so for any role the result is true exactly when the list
     * has at least one element, and an empty list gives false.
     */
    override fun isValid(list: List<Any>): Boolean {
        var z = false
        if (role == 15) {
            if (list.size >= 1) {
                z = true
            }
            return z
        }
        if (role == 16) {
            if (list.size >= 1) {
                z = true
            }
            return z
        }
        if (role == 22) {
            if (list.size >= 1) {
                z = true
            }
            return z
        }
        if (list.size >= 1) {
            z = true
        }
        return z
    }

    /**
     * Null and empty lists are treated alike through their counts. For example, supported
     * ["a","b"] with preferred ["", "b"] skips the empty entry and returns "b".
     */
    fun choosePreferred(supported: List<*>?, preferred: List<*>?): String? {
        val supportedCount = supported?.size ?: 0
        val preferredCount = preferred?.size ?: 0
        if (supportedCount == 0) {
            // With nothing supported, the first preferred entry is returned unchecked, or null
            // when both lists are empty.
            return if (preferredCount > 0) preferred!![0] as String? else null
        }
        if (preferredCount == 0) {
            return supported!![0] as String?
        }
        // The first non-empty preferred entry that is also supported wins.
        for (entry in preferred!!) {
            val candidate = entry as String?
            if (!TextUtils.isEmpty(candidate) && supported!!.contains(candidate)) {
                return candidate
            }
        }
        // When no preferred entry is supported, the first preferred entry is still returned, even
        // if it is empty or unsupported.
        return preferred[0] as String?
    }

    override fun a(f: vm.f_2) {
    }

    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> {
        return com.applovin.exoplayer2.e.e.d_2.i()
    }

    /**
     * Passes this instance along with the URI and response headers to b0_2.a, which returns the
     * extractor array.
     */
    override fun a(uri: Uri, map: Map<String, List<String>>): Array<com.applovin.exoplayer2.e.h_2> {
        return b0_2.a(this, uri, map)
    }

    // Both creator interfaces share this single method.
    @Suppress("UNCHECKED_CAST")
    override fun fromBundle(bundle: Bundle): T {
        return CueGroup.a(bundle) as T
    }

    /**
     * Separate from fromBundle because it returns g_2 rather than T, so it is not an override of
     * the creator method.
     */
    fun fromAppLovinBundle(bundle: Bundle): g_2 {
        return com.applovin.exoplayer2.j.c_2.c_3.d(bundle)
    }

    override fun onConsentInfoUpdateFailure(e: s8.e_2) {
    }

    override fun getDebugPreviewSurfaceView(videoWidth: Int, videoHeight: Int): SurfaceView? {
        return com.google.android.exoplayer2.util.a_2.a(videoWidth, videoHeight)
    }

    /**
     * Role 7 treats the input as the cause and always throws w6.a_2 with it. Every other role
     * reads the input as a Cursor and joins the column-0 blobs of its remaining rows in order.
     */
    override fun apply(obj: Any?): Any? {
        when (role) {
            7 -> {
                throw w6.a_2("Timed out while trying to acquire the lock.", obj as Throwable)
            }
            else -> {
                val cursor = obj as Cursor
                val chunks = ArrayList<ByteArray>()
                var totalSize = 0
                // Sizes are collected in a first pass because the output length is unknown until
                // every row is read. For example, blobs of 3 and 5 bytes give an 8-byte array,
                // with the second blob copied at offset 3.
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    chunks.add(blob)
                    totalSize += blob.size
                }
                // A cursor with no remaining rows yields a zero-length array rather than null.
                val bytes = ByteArray(totalSize)
                var offset = 0
                for (index in 0 until chunks.size) {
                    val chunk = chunks[index]
                    System.arraycopy(chunk, 0, bytes, offset, chunk.size)
                    offset += chunk.size
                }
                return bytes
            }
        }
    }

    override fun getInterpolation(progress: Float): Float {
        return Transition.d(progress)
    }

    companion object {
        /**
         * Typed as Nothing because the role instances serve the non-generic interfaces. Each
         * ROLE_n is constructed with role n.
         */
        @JvmField val ROLE_0 = MultiRoleHandler<Nothing>(0)
        @JvmField val ROLE_1 = MultiRoleHandler<Nothing>(1)
        @JvmField val ROLE_2 = MultiRoleHandler<Nothing>(2)
        @JvmField val ROLE_3 = MultiRoleHandler<Nothing>(3)
        @JvmField val ROLE_4 = MultiRoleHandler<Nothing>(4)
        @JvmField val ROLE_5 = MultiRoleHandler<Nothing>(5)
        @JvmField val ROLE_6 = MultiRoleHandler<Nothing>(6)
        @JvmField val ROLE_7 = MultiRoleHandler<Nothing>(7)
        @JvmField val ROLE_8 = MultiRoleHandler<Nothing>(8)
        @JvmField val ROLE_9 = MultiRoleHandler<Nothing>(9)
        @JvmField val ROLE_10 = MultiRoleHandler<Nothing>(10)
        @JvmField val ROLE_11 = MultiRoleHandler<Nothing>(11)
        @JvmField val ROLE_12 = MultiRoleHandler<Nothing>(12)
        @JvmField val ROLE_13 = MultiRoleHandler<Nothing>(13)
        @JvmField val ROLE_14 = MultiRoleHandler<Nothing>(14)
        @JvmField val ROLE_15 = MultiRoleHandler<Nothing>(15)
        @JvmField val ROLE_16 = MultiRoleHandler<Nothing>(16)
        @JvmField val ROLE_17 = MultiRoleHandler<Nothing>(17)
        @JvmField val ROLE_18 = MultiRoleHandler<Nothing>(18)
        @JvmField val ROLE_19 = MultiRoleHandler<Nothing>(19)
        @JvmField val ROLE_20 = MultiRoleHandler<Nothing>(20)
        @JvmField val ROLE_21 = MultiRoleHandler<Nothing>(21)
        @JvmField val ROLE_22 = MultiRoleHandler<Nothing>(22)
        @JvmField val ROLE_23 = MultiRoleHandler<Nothing>(23)
        @JvmField val ROLE_24 = MultiRoleHandler<Nothing>(24)
        @JvmField val ROLE_25 = MultiRoleHandler<Nothing>(25)
        @JvmField val ROLE_26 = MultiRoleHandler<Nothing>(26)
        @JvmField val ROLE_27 = MultiRoleHandler<Nothing>(27)
        @JvmField val ROLE_28 = MultiRoleHandler<Nothing>(28)
        @JvmField val ROLE_29 = MultiRoleHandler<Nothing>(29)
    }
}
