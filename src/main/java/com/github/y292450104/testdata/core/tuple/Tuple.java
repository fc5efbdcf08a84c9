/*
 * Gives tuple classes value semantics through reflection. elements() reads the subclass's public
 * fields sorted by name, and equals, hashCode and toString all work from that array. Two tuples
 * are equal when they have the same class and pairwise-equal elements. reserve reverses the array
 * and feeds it to the subclass's public constructor with that many parameters.
 */
package com.github.y292450104.testdata.core.tuple;

import com.github.y292450104.testdata.core.base.ArrayYtils;
import com.github.y292450104.testdata.core.base.TryYtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.stream.Collectors;

/**
 * Base of Tuple1 to Tuple9: the elements are the public fields _1 to _N, read in that order, and
 * the subclass constructor takes them in the same order.
 */
public abstract class Tuple {

    private Object[] elements() {
        // getFields also returns public fields inherited from superclasses, so any public field
        // added to a subclass becomes an element too; name order matches element order only while
        // every suffix is one digit.
        Field[] fields = this.getClass().getFields();
        // _1 .. _9 sort by name in element order
        Arrays.sort(fields, Comparator.comparing(Field::getName));
        Object[] elements = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            try {
                elements[i] = fields[i].get(this);
            } catch (IllegalAccessException e) {
                // doThrow hands back e itself, as TryYtilsTest asserts, so the original checked
                // exception propagates undeclared.
                throw TryYtils.doThrow(e);
            }
        }
        return elements;
    }

    /**
     * 生成一个元素倒转的新元组, (1, a) 得到 (a, 1)
     */
    public Tuple reserve() {
        Object[] elements = this.elements();
        ArrayYtils.reserveSelf(elements);
        // Picks the first public constructor whose parameter count equals the element count: for
        // (1, "a") the array becomes ["a", 1] and goes to Tuple2(t1, t2), giving (a, 1); erased
        // generics mean the swapped types are never checked.
        for (Constructor<?> constructor : this.getClass().getConstructors()) {
            if (constructor.getParameterCount() == elements.length) {
                try {
                    return (Tuple) constructor.newInstance(elements);
                } catch (ReflectiveOperationException e) {
                    throw TryYtils.doThrow(e);
                }
            }
        }
        throw new UnsupportedOperationException("no constructor for " + elements.length + " elements");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Requires the exact same class, so an instance of a subclass never equals its parent even
        // with equal elements.
        if (null == o || o.getClass() != this.getClass()) {
            return false;
        }
        return Arrays.equals(this.elements(), ((Tuple) o).elements());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.elements());
    }

    @Override
    public String toString() {
        // String.valueOf prints a null element as null, e.g. (null, a).
        return Arrays.stream(this.elements()).map(String::valueOf).collect(Collectors.joining(", ", "(", ")"));
    }
}
