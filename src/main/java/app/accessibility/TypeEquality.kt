/*
 * Decides two things about nodes of a predicate tree: whether two nodes are structurally equal
 * (the isSame functions) and whether every name inside one node is resolved (the isResolved
 * functions). Each function switches on the node's subtype. It checks leaf fields through the
 * isSameName, isSameValue, isResolvedName, isResolvedOptionalName and isResolvedValue extensions,
 * and passes nested nodes such as arguments, operands, labels and bounds to the matching function
 * of the same family. The file keeps no state of its own.
 */
package app.accessibility

import app.names.isResolvedName
import app.names.isResolvedOptionalName
import app.names.isResolvedValue
import app.names.isSameName
import app.names.isSameValue
import app.predicates.Argument
import app.predicates.Binding
import app.predicates.Bound
import app.predicates.Condition
import app.predicates.Default
import app.predicates.Header
import app.predicates.Key
import app.predicates.Label
import app.predicates.Selector
import app.predicates.Step
import app.predicates.Target2
import app.predicates.Value

/**
 * A null first condition matches only a null second one. Every other branch starts with an is
 * check on b, so a second condition of a different subtype gives false.
 */
fun isSameCondition(a: Condition?, b: Condition?): Boolean {
    when (a) {
        null -> return b == null
        is Condition.Named -> {
            val b = b
            return b is Condition.Named &&
                a.spec.id.isSameName(b.spec.id)
        }
        is Condition.Match -> {
            val b = b
            val spec = a.spec
            // A missing argument list counts as an empty one.
            val arguments = spec.arguments ?: listOf()
            return b is Condition.Match &&
                b.spec.let { other ->
                    val otherArguments = other.arguments ?: listOf()
                    // The size check runs before the indexed walk, so otherArguments[index] stays
                    // in bounds. For example, a null list and an empty list pass, while one
                    // argument against two stops at the size check with false.
                    spec.name.isSameName(other.name) &&
                    spec.scope.isSameName(other.scope) &&
                    spec.kind.isSameName(other.kind) &&
                    arguments.size == otherArguments.size &&
                    arguments.withIndex().all { (index, argument) ->
                        isSameArgument(argument, otherArguments[index])
                    } &&
                    spec.alias.isSameName(other.alias) &&
                    spec.tag.isSameName(other.tag) &&
                    spec.suffix.isSameName(other.suffix)
                }
        }
        is Condition.Compare -> {
            val b = b
            return b is Condition.Compare &&
                a.spec.id.isSameName(b.spec.id) &&
                a.spec.value.isSameValue(b.spec.value)
        }
        is Condition.Range -> {
            val b = b
            // The bounds, the position and the fallback must all agree. A null fallback matches
            // only a null one. Otherwise both sides need the same Default kind: Ref compares name
            // and scope, Call compares only the name.
            return b is Condition.Range &&
                isSameOperand(a.spec.lower, b.spec.lower) &&
                isSameOperand(a.spec.upper, b.spec.upper) &&
                a.spec.position.isSameValue(b.spec.position) &&
                when (val fallback = a.spec.fallback) {
                    null -> b.spec.fallback == null
                    is Default.Ref -> {
                        b.spec.fallback.let { other ->
                            other is Default.Ref &&
                            fallback.spec.name.isSameName(other.spec.name) &&
                            fallback.spec.scope.isSameName(other.spec.scope)
                        }
                    }
                    is Default.Call -> {
                        b.spec.fallback.let { other ->
                            other is Default.Call &&
                            fallback.spec.name.isSameName(other.spec.name)
                        }
                    }
                }
        }
        is Condition.Exists -> {
            val b = b
            // The operand part passes at once when both operands are null. When only one is null,
            // the safe calls pass null into isSameName, so that case is decided there.
            return b is Condition.Exists &&
                a.spec.id.isSameName(b.spec.id) &&
                (a.spec.operand == null && b.spec.operand == null ||
                a.spec.operand?.input.isSameName(b.spec.operand?.input) &&
                a.spec.operand?.extra.isSameName(b.spec.operand?.extra) &&
                a.spec.operand?.output.isSameName(b.spec.operand?.output) &&
                a.spec.operand?.name.isSameName(b.spec.operand?.name))
        }
    }
}

/**
 * Since && binds tighter than ||, this reads "both null, or name and scope both match". A null on
 * one side alone falls through to isSameName with null. isSameHeader, isSameRange and isSameLabel
 * use the same shape.
 */
fun isSameKey(a: Key?, b: Key?): Boolean =
    a == null && b == null ||
    a?.name.isSameName(b?.name) &&
    a?.scope.isSameName(b?.scope)

fun isSameSelector(a: Selector?, b: Selector?): Boolean = when (a) {
    null -> b == null
    is Selector.Full -> {
        val b = b
        val spec = a.spec
        // The target must be the same kind on both sides. Simple compares id, label and its single
        // bound. Ranged compares name, label and its lower, upper and step bounds through
        // isSameRange.
        b is Selector.Full &&
        b.spec.let { other ->
            spec.id.isSameName(other.id) &&
            when (val target = spec.target) {
                null -> other.target == null
                is Target2.Simple -> {
                    other.target.let { otherTarget ->
                        otherTarget is Target2.Simple &&
                        target.spec.id.isSameName(otherTarget.spec.id) &&
                        isSameLabel(target.spec.label, otherTarget.spec.label) &&
                        isSameRange(target.spec.bound, otherTarget.spec.bound)
                    }
                }
                is Target2.Ranged -> {
                    val otherTarget = other.target
                    otherTarget is Target2.Ranged &&
                    target.spec.name.isSameName(otherTarget.spec.name) &&
                    isSameLabel(target.spec.label, otherTarget.spec.label) &&
                    isSameRange(target.spec.lower, otherTarget.spec.lower) &&
                    isSameRange(target.spec.upper, otherTarget.spec.upper) &&
                    isSameRange(target.spec.step, otherTarget.spec.step)
                }
            } &&
            isSameLabel(spec.label, other.label)
        }
    }
}

fun isSameHeader(a: Header?, b: Header?): Boolean =
    a == null && b == null ||
    a?.method.isSameName(b?.method) &&
    a?.path.isSameName(b?.path) &&
    a?.host.isSameName(b?.host) &&
    a?.name.isSameName(b?.name) &&
    a?.query.isSameName(b?.query) &&
    a?.scope.isSameName(b?.scope)

/**
 * A wildcard matches any other wildcard and has no fields to compare; named arguments match by id.
 */
fun isSameArgument(a: Argument?, b: Argument?): Boolean = when (a) {
    null -> b == null
    is Argument.Wildcard -> b is Argument.Wildcard
    is Argument.Named -> b is Argument.Named && a.spec.id.isSameName(b.spec.id)
}

fun isSameRange(a: Bound?, b: Bound?): Boolean =
    a == null && b == null ||
    a?.scope.isSameName(b?.scope) &&
    a?.name.isSameName(b?.name)

/**
 * A Field binding never matches an Id binding, even when the names agree. Field compares owner and
 * name, while Id compares only the id.
 */
fun isSameBinding(a: Binding?, b: Binding?): Boolean = when (a) {
    null -> b == null
    is Binding.Field -> b is Binding.Field &&
        a.spec.owner.isSameName(b.spec.owner) &&
        a.spec.name.isSameName(b.spec.name)
    is Binding.Id -> b is Binding.Id && a.spec.id.isSameName(b.spec.id)
}

fun isSameOperand(a: Value?, b: Value?): Boolean = when (a) {
    null -> b == null
    is Value.Field -> b is Value.Field &&
        a.spec.name.isSameName(b.spec.name) &&
        a.spec.qualifier.isSameName(b.spec.qualifier)
    is Value.Id -> b is Value.Id && a.spec.id.isSameName(b.spec.id)
}

/**
 * For Anchored steps, a missing place or anchor turns the safe calls into null, so that comparison
 * rests on how isSameName treats nulls.
 */
fun isSameTarget(a: Step?, b: Step?): Boolean = when (a) {
    null -> b == null
    is Step.Field -> b is Step.Field &&
        a.spec.scope.isSameName(b.spec.scope) &&
        a.spec.name.isSameName(b.spec.name)
    is Step.Id -> b is Step.Id && a.spec.id.isSameName(b.spec.id)
    is Step.Anchored -> b is Step.Anchored &&
        a.spec.name.isSameName(b.spec.name) &&
        a.spec.place?.scope.isSameName(b.spec.place?.scope) &&
        a.spec.place?.name.isSameName(b.spec.place?.name) &&
        a.spec.anchor?.scope.isSameName(b.spec.anchor?.scope) &&
        a.spec.anchor?.name.isSameName(b.spec.anchor?.name)
}

fun isSameLabel(a: Label?, b: Label?): Boolean =
    a == null && b == null ||
    a?.name.isSameName(b?.name) &&
    a?.index.isSameName(b?.index) &&
    a?.scope.isSameName(b?.scope)

/**
 * A null condition has nothing unresolved and returns true. Otherwise every name and value in the
 * chosen subtype must pass its resolve check.
 */
fun isResolvedCondition(condition: Condition?): Boolean = when (condition) {
    null -> true
    is Condition.Named -> condition.spec.id.isResolvedName()
    is Condition.Match -> {
        val spec = condition.spec
        // The Elvis operator binds tighter than &&, so a null argument list counts as resolved and
        // the alias, tag and suffix checks still run.
        spec.name.isResolvedName() &&
        spec.scope.isResolvedName() &&
        spec.kind.isResolvedName() &&
        spec.arguments?.all(::isResolvedArgument) ?: true &&
        spec.alias.isResolvedName() &&
        spec.tag.isResolvedName() &&
        spec.suffix.isResolvedName()
    }
    is Condition.Compare -> condition.spec.id.isResolvedName() &&
        condition.spec.value.isResolvedValue()
    is Condition.Range -> {
        val spec = condition.spec
        // A Range is checked on both operands, the position and whichever fallback is present; a
        // null fallback counts as resolved.
        isResolvedOperand(spec.lower) &&
        isResolvedOperand(spec.upper) &&
        spec.position.isResolvedValue() &&
        when (val fallback = spec.fallback) {
            null -> true
            is Default.Ref -> fallback.spec.name.isResolvedName() &&
                fallback.spec.scope.isResolvedName()
            is Default.Call -> fallback.spec.name.isResolvedName()
        }
    }
    is Condition.Exists -> condition.spec.id.isResolvedName() &&
        (condition.spec.operand == null || with (condition.spec.operand) {
            input.isResolvedName() && extra.isResolvedName() &&
            output.isResolvedName() && name.isResolvedName()
        })
}

fun isResolvedKey(key: Key?): Boolean =
    key == null ||
    key.name.isResolvedName() &&
    key.scope.isResolvedName()

/**
 * Target ids and names are checked with isResolvedOptionalName, while the selector id goes through
 * isResolvedName. A null target counts as resolved.
 */
fun isResolvedSelector(selector: Selector?): Boolean = when (selector) {
    null -> true
    is Selector.Full -> {
        val spec = selector.spec
        spec.id.isResolvedName() &&
        when (val target = spec.target) {
            null -> true
            is Target2.Simple -> {
                target.spec.id.isResolvedOptionalName() &&
                (target.spec.label == null ||
                isResolvedLabel(target.spec.label)) &&
                isResolvedRange(target.spec.bound)
            }
            is Target2.Ranged -> {
                target.spec.name.isResolvedOptionalName() &&
                isResolvedLabel(target.spec.label) &&
                isResolvedRange(target.spec.lower) &&
                isResolvedRange(target.spec.upper) &&
                isResolvedRange(target.spec.step)
            }
        } &&
        isResolvedLabel(selector.spec.label)
    }
}

/**
 * Method, path, host and name use isResolvedName, while query and scope use
 * isResolvedOptionalName.
 */
fun isResolvedHeader(header: Header?): Boolean =
    header == null ||
    header.method.isResolvedName() &&
    header.path.isResolvedName() &&
    header.host.isResolvedName() &&
    header.name.isResolvedName() &&
    header.query.isResolvedOptionalName() &&
    header.scope.isResolvedOptionalName()

/**
 * A wildcard has no name and returns true; a named argument needs a resolved id.
 */
fun isResolvedArgument(argument: Argument?): Boolean = when (argument) {
    null -> true
    is Argument.Wildcard -> true
    is Argument.Named -> argument.spec.id.isResolvedName()
}

fun isResolvedRange(bound: Bound?): Boolean =
    bound == null ||
    bound.scope.isResolvedName() &&
    bound.name.isResolvedName()

/**
 * Field bindings check owner and name with isResolvedOptionalName, while an Id binding needs
 * isResolvedName on its id.
 */
fun isResolvedBinding(binding: Binding?): Boolean = when (binding) {
    null -> true
    is Binding.Field -> binding.spec.owner.isResolvedOptionalName() &&
        binding.spec.name.isResolvedOptionalName()
    is Binding.Id -> binding.spec.id.isResolvedName()
}

fun isResolvedOperand(operand: Value?): Boolean = when (operand) {
    null -> true
    is Value.Field -> operand.spec.name.isResolvedName() &&
        operand.spec.qualifier.isResolvedName()
    is Value.Id -> operand.spec.id.isResolvedName()
}

/**
 * Step.Id and all Anchored names use isResolvedOptionalName. A missing place or anchor hands it a
 * null receiver through the safe calls.
 */
fun isResolvedTarget(target: Step?): Boolean = when (target) {
    null -> true
    is Step.Field -> target.spec.scope.isResolvedName() &&
        target.spec.name.isResolvedName()
    is Step.Id -> target.spec.id.isResolvedOptionalName()
    is Step.Anchored -> target.spec.name.isResolvedOptionalName() &&
        target.spec.place?.scope.isResolvedOptionalName() &&
        target.spec.place?.name.isResolvedOptionalName() &&
        target.spec.anchor?.scope.isResolvedOptionalName() &&
        target.spec.anchor?.name.isResolvedOptionalName()
}

/**
 * A null label is resolved; otherwise name, index and scope must each pass isResolvedName.
 */
fun isResolvedLabel(label: Label?): Boolean =
    label == null ||
    label.name.isResolvedName() &&
    label.index.isResolvedName() &&
    label.scope.isResolvedName()
