/*
 * Builds Field results for properties read by key from a JSONObject. Each parse method first tries
 * the plain key. If that read fails or yields nothing, it falls back in a fixed order: a Reference
 * holding the string under the "$"-prefixed key, then a Field derived from the parent, then
 * Placeholder when mandatory. The throwing variants catch JsonParseException, log it through
 * JsonLogger and use fallbackResult, rethrowing when that returns null. The optional variants read
 * with a helper whose null result starts the same chain inline, and they end in Absent instead of
 * throwing. Many overloads only plug IdentityMapper or a fixed validator into a general method.
 */
package app.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.exoplayer2.i0_2;
import com.applovin.exoplayer2.l0_2;

import app.parsing.JsonErrorHandler;
import app.parsing.JsonErrors;
import app.parsing.JsonParseContext;
import app.parsing.JsonParseException;
import app.predicates.TransitionTrigger;
import app.template.Field;
import app.template.FieldUtils;
import app.values.FieldValue;
import app.values.FieldValueList;
import app.values.JsonContext;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class JsonFieldParser {
    /**
     * The checker whose c method parseStringValue uses to accept or reject the raw value found
     * under a "$" key.
     */
    public static final androidx.constraintlayout.core.state.e_2 defaultStyle = androidx.constraintlayout.core.state.e_2.C;

    @NonNull
    public static <T> Field<T> parseValue(@NonNull final JSONObject jsonObject, @NonNull final String key, final boolean mandatory, @Nullable final Field<T> parent, @NonNull final Function2<JsonParseContext, JSONObject, T> function2, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext) {
        final JsonContext context = JsonHelper.CONTEXT;
        Field fallback;
        try {
            // Only a JsonParseException from this read leads to the fallback below; any other
            // exception propagates to the caller unchanged.
            return new Field.Value(mandatory, JsonHelper.readObject(jsonObject, key, function2, jsonParseContext));
        } catch (JsonParseException ex) {
            // The failure is logged before the fallback is tried, so it is recorded even when a
            // fallback Field hides it from the caller.
            JsonLogger.log(ex);
            final String parseStringValue = parseStringValue(jsonObject, key, jsonErrorHandler);
            fallback = fallbackResult(mandatory, parseStringValue, parent);
            if (fallback == null) {
                // The exception is rethrown only for an optional field with neither a "$" string
                // nor a parent; a mandatory field gets Placeholder instead.
                throw ex;
            }
            return fallback;
        }
    }

    @NonNull
    public static <T> Field<T> parseSimple(@NonNull final JSONObject jsonObject, @NonNull final String key, final boolean mandatory, @Nullable final Field<T> parent, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext) {
        final JsonContext context = JsonHelper.CONTEXT;
        // With the identity mapper the stored value is the raw JSON value as read, still on
        // parseWithFunction's throwing path.
        return parseWithFunction(jsonObject, key, mandatory, parent, IdentityMapper.instance, jsonErrorHandler, jsonParseContext);
    }

    @NonNull
    public static <R, T> Field<FieldValue<T>> parseTransformed(@NonNull JSONObject jsonObject, @NonNull String key, boolean mandatory, @Nullable Field<FieldValue<T>> parent, @NonNull Function1<R, T> function1, @NonNull JsonValidator<T> jsonValidator, @NonNull JsonErrorHandler jsonErrorHandler, @NonNull JsonParseContext jsonParseContext, @NonNull JsonConverter<T> jsonConverter) {
        Field result;
        try {
            // readField is given function1, jsonValidator and jsonConverter together, and only a
            // JsonParseException from it switches to the fallback.
            result = new Field.Value(mandatory, JsonHelper.readField(jsonObject, key, function1, jsonValidator, jsonErrorHandler, jsonConverter));
        } catch (JsonParseException fail) {
            JsonLogger.log(fail);

            Field fallback = fallbackResult(mandatory, parseStringValue(jsonObject, key, jsonErrorHandler), parent);
            if (fallback == null) {
                throw fail;
            } else {
                result = fallback;
            }
        }

        return result;
    }

    @NonNull
    public static Field parseIdentity(@NonNull final JSONObject jsonObject, @NonNull final String key, final boolean mandatory, @Nullable final Field parent, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext) {
        // Fixes the converter to JsonConverters.DEFAULT, the validator to l0_2.I and the mapping
        // to identity, and goes through parseNullableTransformed, whose read is checked for null
        // rather than caught.
        final JsonConverter converter = JsonConverters.DEFAULT;
        final JsonContext context = JsonHelper.CONTEXT;
        return parseNullableTransformed(jsonObject, key, mandatory, parent, IdentityMapper.instance, l0_2.I, jsonErrorHandler, jsonParseContext, converter);
    }

    @NonNull
    public static <R, T> Field<FieldValue<T>> parseTransformedValue(@NonNull final JSONObject jsonObject, @NonNull final String key, final boolean mandatory, @Nullable final Field<FieldValue<T>> parent, @NonNull final Function1<R, T> function1, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext, @NonNull final JsonConverter<T> jsonConverter) {
        final JsonContext context = JsonHelper.CONTEXT;
        // Same as parseTransformed with the i0_2.D validator fixed, so callers supply only the
        // mapping and converter.
        return parseTransformed(jsonObject, key, mandatory, parent, function1, i0_2.D, jsonErrorHandler, jsonParseContext, jsonConverter);
    }

    @NonNull
    public static <T> Field<FieldValue<T>> parseIdentityTransformed(@NonNull final JSONObject jsonObject, @NonNull final String key, final boolean mandatory, @Nullable final Field<FieldValue<T>> parent, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext, @NonNull final JsonConverter<T> jsonConverter) {
        final JsonContext context = JsonHelper.CONTEXT;
        // Both the mapping (identity) and the validator (i0_2.D) are fixed here; only the
        // converter varies.
        return parseTransformed(jsonObject, key, mandatory, parent, IdentityMapper.instance, i0_2.D, jsonErrorHandler, jsonParseContext, jsonConverter);
    }

    @NonNull
    public static <R, T> Field<FieldValue<T>> parseNullableTransformed(@NonNull final JSONObject jsonObject, @NonNull final String key, final boolean mandatory, @Nullable final Field<FieldValue<T>> parent, @NonNull final Function1<R, T> function1, @NonNull final JsonValidator<T> jsonValidator, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext, @NonNull final JsonConverter<T> jsonConverter) {
        // Any null result, whether the key is missing or the value was rejected, sends control
        // into the fallback chain below.
        final FieldValue value = JsonHelper.readOptionalField(jsonObject, key, function1, jsonValidator, jsonErrorHandler, null, jsonConverter);
        if (value != null) {
            return new Field.Value(mandatory, value);
        }
        final String parseStringValue = parseStringValue(jsonObject, key, jsonErrorHandler);
        if (parseStringValue != null) {
            // A "$" reference outranks the parent. For example, with key "size", a missing "size"
            // and {"$size": "s"} produce Reference("s") even when a parent is present.
            return new Field.Reference<>(mandatory, parseStringValue);
        }
        if (parent != null) {
            // FieldUtils.derive builds the result from the parent together with this call's
            // mandatory flag.
            return FieldUtils.derive(parent, mandatory);
        }
        if (mandatory) {
            // The cast through raw Field lets the untyped shared Placeholder singleton be returned
            // as Field<FieldValue<T>>.
            return (Field<FieldValue<T>>) (Field) Field.Placeholder.INSTANCE;
        }
        // An optional field with nothing resolved yields Absent, never null.
        return (Field<FieldValue<T>>) (Field) Field.Absent.INSTANCE;
    }

    @NonNull
    public static <R, T> Field<FieldValue<T>> parseTransformedWithDefault(@NonNull final JSONObject jsonObject, @NonNull final String key, final boolean mandatory, @Nullable final Field<FieldValue<T>> parent, @NonNull final Function1<R, T> function1, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext, @NonNull final JsonConverter<T> jsonConverter) {
        final JsonContext context = JsonHelper.CONTEXT;
        // The optional-path twin of parseTransformedValue: it uses the same i0_2.D validator but
        // ends in Absent rather than rethrowing when nothing resolves.
        return parseNullableTransformed(jsonObject, key, mandatory, parent, function1, i0_2.D, jsonErrorHandler, jsonParseContext, jsonConverter);
    }

    @NonNull
    public static Field parseTransitionTriggers(@NonNull final JSONObject jsonObject, final boolean mandatory, @Nullable final Field parent, @NonNull final JsonListParser list, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext) {
        final TransitionTrigger.Companion companion = TransitionTrigger.COMPANION;
        final JsonContext context = JsonHelper.CONTEXT;
        // The key is fixed here, and the fallback below looks up "$transition_triggers", so both
        // the literal form and the reference form of that name are checked.
        final List triggers = JsonHelper.readOptionalList(jsonObject, "transition_triggers", list, jsonErrorHandler);
        if (triggers != null) {
            return new Field.Value(mandatory, triggers);
        }
        final String parseStringValue = parseStringValue(jsonObject, "transition_triggers", jsonErrorHandler);
        if (parseStringValue != null) {
            return new Field.Reference<>(mandatory, parseStringValue);
        }
        if (parent != null) {
            return FieldUtils.derive(parent, mandatory);
        }
        if (mandatory) {
            return Field.Placeholder.INSTANCE;
        }
        return Field.Absent.INSTANCE;
    }

    @NonNull
    public static Field parseColors(@NonNull final JSONObject jsonObject, final boolean mandatory, @Nullable final Field parent, @NonNull final JsonListParser list, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext, @NonNull final JsonConverter jsonConverter) {
        final TypeHelpers.Companion companion = TypeHelpers.COMPANION;
        final JsonContext context = JsonHelper.CONTEXT;
        // Reads "colors" with the COLORS_VALIDATOR constant, then falls back through "$colors"
        // like the other optional readers.
        final FieldValueList colors = JsonHelper.readFieldList(jsonObject, "colors", list, jsonErrorHandler, jsonParseContext, jsonConverter, JsonHelper.Constants.COLORS_VALIDATOR);
        if (colors != null) {
            return new Field.Value(mandatory, colors);
        }
        final String parseStringValue = parseStringValue(jsonObject, "colors", jsonErrorHandler);
        if (parseStringValue != null) {
            return new Field.Reference<>(mandatory, parseStringValue);
        }
        if (parent != null) {
            return FieldUtils.derive(parent, mandatory);
        }
        if (mandatory) {
            return Field.Placeholder.INSTANCE;
        }
        return Field.Absent.INSTANCE;
    }

    @NonNull
    public static Field parseWithFunction(@NonNull final JSONObject jsonObject, @NonNull final String key, final boolean mandatory, @Nullable final Field parent, @NonNull final Function1 function1, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext) {
        Field result;
        try {
            // readValue receives no error handler here, unlike the optional readers; a
            // JsonParseException is the only signal that moves control to the fallback.
            result = new Field.Value(mandatory, JsonHelper.readValue(jsonObject, key, function1));
        } catch (JsonParseException exception) {
            JsonLogger.log(exception);
            String parseStringValue = parseStringValue(jsonObject, key, jsonErrorHandler);
            result = fallbackResult(mandatory, parseStringValue, parent);
            if (result == null) {
                throw exception;
            }
        }
        return result;
    }

    @NonNull
    public static <T> Field<List<T>> parseList(@NonNull final JSONObject jsonObject, @NonNull final String key, final boolean mandatory, @Nullable final Field<List<T>> parent, @NonNull final Function2<JsonParseContext, JSONObject, T> function2, @NonNull final JsonListParser<T> additional, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext) {
        final JsonContext context = JsonHelper.CONTEXT;
        Field result;
        try {
            // readObjectList takes both the item builder function2 and the additional list parser,
            // and any JsonParseException it throws discards the whole list in favour of the
            // fallback.
            List list = JsonHelper.readObjectList(jsonObject, key, function2, additional, jsonErrorHandler, jsonParseContext);
            result = new Field.Value(mandatory, list);
        } catch (JsonParseException exception) {
            JsonLogger.log(exception);
            String parseStringValue = parseStringValue(jsonObject, key, jsonErrorHandler);
            result = fallbackResult(mandatory, parseStringValue, parent);
            if (result == null) {
                throw exception;
            }
        }
        return result;
    }

    @NonNull
    public static <R, T> Field<List<T>> parseListWithDefault(@NonNull final JSONObject jsonObject, @NonNull final String key, final boolean mandatory, @Nullable final Field<List<T>> parent, @NonNull final Function2<JsonParseContext, R, T> function2, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext) {
        final JsonContext context = JsonHelper.CONTEXT;
        // A null list starts the fallback chain instead of throwing.
        final List list = JsonHelper.readOptionalObjectList(jsonObject, key, function2, jsonErrorHandler, jsonParseContext);
        if (list != null) {
            return new Field.Value(mandatory, list);
        }
        final String parseStringValue = parseStringValue(jsonObject, key, jsonErrorHandler);
        if (parseStringValue != null) {
            return new Field.Reference<>(mandatory, parseStringValue);
        }
        if (parent != null) {
            return FieldUtils.derive(parent, mandatory);
        }
        if (mandatory) {
            return (Field<List<T>>) (Field) Field.Placeholder.INSTANCE;
        }
        return (Field<List<T>>) (Field) Field.Absent.INSTANCE;
    }

    @NonNull
    public static <T> Field<T> parseOptionalValue(@NonNull final JSONObject jsonObject, @NonNull final String key, final boolean mandatory, @Nullable final Field<T> parent, @NonNull final Function2<JsonParseContext, JSONObject, T> function2, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext) {
        final JsonContext context = JsonHelper.CONTEXT;
        final i0_2 validator = i0_2.D;
        // optJSONObject returns null when the key is missing or does not hold an object, so a
        // non-object value goes straight to the fallback chain.
        final JSONObject child = jsonObject.optJSONObject(key);
        Object value = null;
        if (child != null) {
            Object parsed = null;
            boolean failed = false;
            try {
                // function2 builds the object from the child JSON using the parse context, and its
                // failures are logged rather than thrown.
                parsed = function2.invoke(jsonParseContext, child);
            } catch (ClassCastException e) {
                jsonErrorHandler.logError(JsonErrors.typeMismatch(jsonObject, key, child));
                failed = true;
            } catch (Exception e) {
                jsonErrorHandler.logError(JsonErrors.parseFailed(jsonObject, key, child, e));
                failed = true;
            }
            // Only a successfully parsed and accepted object is used.
            if (!failed) {
                // A null result from function2 counts as an invalid value.
                if (parsed == null) {
                    jsonErrorHandler.logError(JsonErrors.invalidValue(jsonObject, key, child));
                } else {
                    try {
                        // The fixed i0_2.D validator must accept the parsed object. Its c call may
                        // itself throw ClassCastException, which is logged as a type mismatch.
                        if (validator.c(parsed)) {
                            value = parsed;
                        } else {
                            jsonErrorHandler.logError(JsonErrors.invalidValue(jsonObject, key, child));
                        }
                    } catch (ClassCastException e) {
                        jsonErrorHandler.logError(JsonErrors.typeMismatch(jsonObject, key, child));
                    }
                }
            }
        }
        // value stays null after every logged failure, so each failure falls through to the same
        // "$", parent, Placeholder, Absent chain.
        if (value != null) {
            return new Field.Value(mandatory, value);
        }
        final String parseStringValue = parseStringValue(jsonObject, key, jsonErrorHandler);
        if (parseStringValue != null) {
            return new Field.Reference<>(mandatory, parseStringValue);
        }
        if (parent != null) {
            return FieldUtils.derive(parent, mandatory);
        }
        if (mandatory) {
            return (Field<T>) (Field) Field.Placeholder.INSTANCE;
        }
        return (Field<T>) (Field) Field.Absent.INSTANCE;
    }

    @NonNull
    public static Field parseOptionalTransformed(@NonNull final JSONObject jsonObject, @NonNull final String key, final boolean mandatory, @Nullable final Field parent, @NonNull final Function1 function1, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext) {
        // A null from readOptional is treated the same as a missing key.
        final Object value = JsonHelper.readOptional(jsonObject, key, function1, jsonErrorHandler);
        if (value != null) {
            return new Field.Value(mandatory, value);
        }
        final String parseStringValue = parseStringValue(jsonObject, key, jsonErrorHandler);
        if (parseStringValue != null) {
            return new Field.Reference<>(mandatory, parseStringValue);
        }
        if (parent != null) {
            return FieldUtils.derive(parent, mandatory);
        }
        if (mandatory) {
            return Field.Placeholder.INSTANCE;
        }
        return Field.Absent.INSTANCE;
    }

    @NonNull
    public static <T> Field<T> parseIdentityOptional(@NonNull final JSONObject jsonObject, @NonNull final String key, final boolean mandatory, @Nullable final Field<T> parent, @NonNull final JsonErrorHandler jsonErrorHandler, @NonNull final JsonParseContext jsonParseContext) {
        final JsonContext context = JsonHelper.CONTEXT;
        // With identity mapping on the optional path, the result is the raw JSON value unchanged,
        // or one of the fallbacks.
        return parseOptionalTransformed(jsonObject, key, mandatory, parent, IdentityMapper.instance, jsonErrorHandler, jsonParseContext);
    }

    /**
     * Returns the string stored under "$" plus the key, or null when readRaw finds nothing or the
     * value is rejected; rejections go to jsonErrorHandler and are never thrown. For example, key
     * "width" reads "$width".
     */
    @Nullable
    public static String parseStringValue(@NonNull final JSONObject jsonObject, @NonNull final String key, @NonNull final JsonErrorHandler jsonErrorHandler) {
        // Looks up the "$"-prefixed form of the key.
        final String name = "$" + key;
        final androidx.constraintlayout.core.state.e_2 defaultStyle = JsonFieldParser.defaultStyle;
        Object value = JsonHelper.readRaw(jsonObject, name);
        if (value != null) {
            try {
                // If c throws ClassCastException, that is logged as a type mismatch; either kind
                // of rejection clears value, so null is returned.
                if (!defaultStyle.c(value)) {
                    jsonErrorHandler.logError(JsonErrors.invalidValue(jsonObject, name, value));
                    value = null;
                }
            } catch (ClassCastException classCastException) {
                jsonErrorHandler.logError(JsonErrors.typeMismatch(jsonObject, name, value));
                value = null;
            }
        }
        return (String) value;
    }

    /**
     * Holds the fallback order for the throwing readers: a non-null "$" string wins, then a Field
     * derived from defaultResult, then Placeholder for a mandatory field. A null return tells the
     * caller to rethrow; for example, mandatory=false, str=null and defaultResult=null gives null.
     */
    @Nullable
    public static <T> Field<T> fallbackResult(
            boolean mandatory,
            @Nullable String str,
            @Nullable Field<T> defaultResult
    ) {
        if (str != null) {
            return new Field.Reference<>(mandatory, str);
        }
        if (defaultResult != null) {
            return FieldUtils.derive(defaultResult, mandatory);
        }
        return mandatory ? (Field<T>) Field.Placeholder.INSTANCE : null;
    }

}
