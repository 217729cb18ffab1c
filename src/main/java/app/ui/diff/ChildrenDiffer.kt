/*
 * Decides whether two trees of nodes are structurally the same, reporting the first kind of
 * difference to an optional DiffCallback. areNodesSameIn checks the node class, then the node's
 * own view via areViewsSame, then recurses into the children through areChildrenSame, which pairs
 * the children by position. Each side is evaluated with its own resolver, old with old and new
 * with new. Every check returns at its first mismatch, so one comparison raises at most one
 * callback event.
 */
package app.ui.diff

import `in`.e1_2
import `in`.e2_2
import `in`.g2_2
import `in`.u
import `in`.u1_2
import fm.c_2
import wm.d_2

internal object ChildrenDiffer {
    fun areChildrenSame(
        oldChildren: List<c_2>,
        newChildren: List<c_2>,
        callback: DiffCallback? = null
    ) =
        if (oldChildren.size == newChildren.size) {
            // Each pair holds the node in a and its resolver in b; zip matches the children by
            // index, and all() stops at the first pair that differs.
            oldChildren.zip(newChildren).all { (a, b) ->
                areNodesSameIn(
                    a.a,
                    b.a,
                    a.b,
                    b.b,
                    callback
                )
            }
        } else {
            // A different child count counts as a change without looking at any child.
            callback?.onSizeChanged()
            false
        }


    fun areNodesSameIn(
        oldNode: u?,
        newNode: u?,
        oldResolver: d_2,
        newResolver: d_2,
        callback: DiffCallback? = null
    ): Boolean {
        val oldType = oldNode?.javaClass
        val newType = newNode?.javaClass
        // Comparing classes also covers null: null against a node gives differing types, while two
        // nulls have equal types.
        if (oldType != newType) {
            callback?.onTypeChanged()
            return false
        }

        // Types are equal here, so the nodes are either both null or both non-null; the same
        // instance needs no deeper walk.
        if (oldNode == null || newNode == null || oldNode === newNode) {
            return true
        }

        // The node's own view is checked before its children, so a view difference is the one
        // reported even when the children also differ.
        return areViewsSame(
            oldNode.c(),
            newNode.c(),
            oldResolver,
            newResolver,
            callback
        ) && areChildrenSame(
            oldNode.childrenOf(oldResolver),
            newNode.childrenOf(newResolver),
            callback
        )
    }

    fun areViewsSame(
        old: e1_2,
        new: e1_2,
        oldResolver: d_2,
        newResolver: d_2,
        callback: DiffCallback? = null
    ): Boolean {
        // Differing ids count only when both ids are set and at least one side has bindings; ids
        // "a" and "b" with no bindings on either side pass.
        if (old.id != null && new.id != null &&
            old.id != new.id && (old.hasBindings() || new.hasBindings())) {
            callback?.onIdChanged()
            return false
        }

        if (old is e2_2 && new is e2_2) {
            if (old.i != new.i) {
                callback?.onValueChanged()
                return false
            }
        }

        if (old is u1_2 && new is u1_2) {
            // Overlap is reduced to yes or no per side, so two different values that are both not
            // OVERLAP still count as equal.
            val oldOverlap = old.A.b(oldResolver) == u1_2.j_2.OVERLAP
            val newOverlap = new.A.b(newResolver) == u1_2.j_2.OVERLAP
            if (oldOverlap != newOverlap) {
                callback?.onOverlapChanged()
                return false
            }
            // Each side's il.b_2.N value is computed with that side's own resolver and compared
            // with ==.
            if (il.b_2.N(old, oldResolver) != il.b_2.N(new, newResolver)) {
                callback?.onBoundsChanged()
                return false
            }
        }
        return true
    }

    private fun e1_2.hasBindings(): Boolean {
        return this.r() != null || this.t() != null || this.u() != null
    }

    /**
     * Only u.c_2 and u.g yield children through fm.b_2; every other case is a leaf. As a when
     * expression without else, it stops compiling if a new subtype of u is added and not listed.
     */
    private fun u.childrenOf(resolver: d_2): List<c_2> = when (this) {
        is u.c_2 -> fm.b_2
            .a(e, resolver)
        is u.g -> fm.b_2
            .g(e, resolver)
        is u.h_2 -> emptyList()
        is u.f_2 -> emptyList()
        is u.q_2 -> emptyList()
        is u.m_2 -> emptyList()
        is u.e_2 -> emptyList()
        is u.k_2 -> emptyList()
        is u.p_2 -> emptyList()
        is u.o_2 -> emptyList()
        is u.d_2 -> emptyList()
        is u.j_2 -> emptyList()
        is u.l_2 -> emptyList()
        is u.i_2 -> emptyList()
        is u.n_2 -> emptyList()
        is u.r_2 -> emptyList()

    }

    fun areEntriesSame(
        old: g2_2?,
        new: g2_2,
        stateId: Long,
        oldResolver: d_2,
        newResolver: d_2
    ): Boolean {
        val callback = pl.a_2.b
        // A null old gives a null firstParadigm.
        val firstParadigm = old?.b?.find { paradigm -> paradigm.b == stateId }
        val secondParadigm = new.b.find { paradigm -> paradigm.b == stateId }
        // If either side lacks an entry whose b equals stateId, the result is false and no
        // callback event is raised.
        return if (firstParadigm != null && secondParadigm != null) {
            areNodesSameIn(firstParadigm.a_6, secondParadigm.a_6, oldResolver, newResolver, callback)
        } else false
    }

    /**
     * Runs the same comparison without a callback, so differences are found but not reported.
     */
    fun areNodesSame(oldNode: u?, newNode: u?, oldResolver: d_2, newResolver: d_2): Boolean {
        return areNodesSameIn(oldNode, newNode, oldResolver, newResolver)
    }
}
