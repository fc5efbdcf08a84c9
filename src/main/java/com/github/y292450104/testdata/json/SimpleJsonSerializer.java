/*
 * Writes an object graph into one StringBuilder by recursive descent. write picks a form by
 * testing types in a fixed order, from scalars through Map, Iterable and array to a field-by-field
 * fallback, so the first matching form wins. writeElement and writeMember place commas between
 * array items and object members. writeString quotes and escapes every key and text value.
 */
package com.github.y292450104.testdata.json;

import com.github.y292450104.testdata.core.base.TryYtils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The default serializer, with no dependency: maps keep their own order, Iterables and arrays
 * become JSON arrays and any other object a JSON object of its instance fields.
 */
public class SimpleJsonSerializer implements JsonSerializer {

    @Override
    public String toJson(Object object) {
        StringBuilder b = new StringBuilder();
        this.write(b, object);
        return b.toString();
    }

    private void write(StringBuilder b, Object o) {
        // null, booleans and numbers append their toString unquoted, e.g. null, true, 42 or 2.5.
        if (null == o || o instanceof Boolean || o instanceof Number) {
            b.append(o);
        } else if (o instanceof CharSequence || o instanceof Character) {
            // A Character is written as a one-letter quoted string.
            this.writeString(b, o.toString());
        } else if (o instanceof Enum) {
            // Uses name(), so an enum that overrides toString still serializes as its constant
            // name.
            this.writeString(b, ((Enum<?>) o).name());
        } else if (o instanceof Map) {
            b.append('{');
            // first stays true only until one member is written, because writeMember always
            // returns false; this yields {"a":1,"b":2} with no leading comma.
            boolean first = true;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                // Keys go through String.valueOf, so a null key becomes "null" and an Integer key
                // 1 becomes "1".
                first = this.writeMember(b, first, String.valueOf(entry.getKey()), entry.getValue());
            }
            b.append('}');
        } else if (o instanceof Iterable) {
            b.append('[');
            for (Object e : (Iterable<?>) o) {
                this.writeElement(b, e);
            }
            b.append(']');
        } else if (o.getClass().isArray()) {
            b.append('[');
            // Array.get boxes the elements of a primitive array too.
            for (int i = 0; i < Array.getLength(o); i++) {
                this.writeElement(b, Array.get(o, i));
            }
            b.append(']');
        } else {
            b.append('{');
            boolean first = true;
            // instanceFields puts superclass fields first, and setAccessible opens private ones,
            // so every non-static field is written whatever its access; IAnyTest's Bean gives
            // {"name":"x","size":2}.
            for (Field field : this.instanceFields(o.getClass())) {
                try {
                    field.setAccessible(true);
                    first = this.writeMember(b, first, field.getName(), field.get(o));
                } catch (IllegalAccessException e) {
                    throw TryYtils.doThrow(e);
                }
            }
            b.append('}');
        }
    }

    private void writeElement(StringBuilder b, Object e) {
        // The buffer ends in '[' only right after the opening bracket, since every written value
        // ends in a digit, letter, quote, ']' or '}'; so each element but the first gets a comma,
        // e.g. [1,2].
        if (b.charAt(b.length() - 1) != '[') {
            b.append(',');
        }
        this.write(b, e);
    }

    private boolean writeMember(StringBuilder b, boolean first, String key, Object value) {
        if (!first) {
            b.append(',');
        }
        this.writeString(b, key);
        b.append(':');
        this.write(b, value);
        return false;
    }

    /**
     * Superclass fields come first, then the class's own, each in declaration order.
     */
    private List<Field> instanceFields(Class<?> klass) {
        // getSuperclass of Object is null, so the climb stops there and returns a fresh list that
        // each class level then appends its own fields to.
        if (null == klass || Object.class == klass) {
            return new ArrayList<>(0);
        }
        List<Field> fields = this.instanceFields(klass.getSuperclass());
        for (Field field : klass.getDeclaredFields()) {
            // Static fields belong to the class rather than the instance, and synthetic ones such
            // as an inner class's hidden link to its enclosing instance are skipped too.
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                fields.add(field);
            }
        }
        return fields;
    }

    private void writeString(StringBuilder b, String s) {
        b.append('"');
        for (char c : s.toCharArray()) {
            // A quote or backslash gets a backslash prefix: a"b becomes a\"b.
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c == '\n') {
                b.append("\\n");
            } else if (c == '\r') {
                b.append("\\r");
            } else if (c == '\t') {
                b.append("\\t");
            } else if (c < 0x20) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        b.append('"');
    }
}
