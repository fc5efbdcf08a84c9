/*
 * Exercises the default behaviour a class gets by implementing IAny, using a plain Bean and an
 * empty subclass. It covers type checks and casts, running functions against the object, the
 * subclass rule of canEqual, JSON output and copying.
 */
package com.github.y292450104.testdata.core.base;

import com.github.y292450104.testdata.core.collection.ImmutableArrayList;
import com.github.y292450104.testdata.core.collection.ImmutableList;
import org.junit.Test;

import java.io.IOException;
import java.util.Optional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class IAnyTest {

    public static class Bean implements IAny {
        public String name;
        public int size;

        /**
         * Kept beside the package-private constructor because SubBean's implicit constructor calls
         * this no-argument one.
         */
        public Bean() {
        }

        Bean(String name, int size) {
            this.name = name;
            this.size = size;
        }
    }

    public static class SubBean extends Bean {
    }

    private final Bean bean = new Bean("x", 2);

    @Test
    public void castsCheckTheType() {
        assertTrue(bean.isInstanceOf(IAny.class));
        // isInstanceOf tests the object's runtime type, so a Bean is not a SubBean.
        assertFalse(bean.isInstanceOf(SubBean.class));
        assertSame(bean, bean.asInstanceOf(Bean.class));
        assertEquals(Optional.of(bean), bean.asInstanceOfOptional(Bean.class));
        // asInstanceOfOptional gives empty on a wrong type, whereas asInstanceOf throws
        // ClassCastException.
        assertEquals(Optional.empty(), bean.asInstanceOfOptional(String.class));
        try {
            Object o = ImmutableArrayList.of(1).asInstanceOf(String.class);
            fail("cast to String gave " + o);
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void synchronizeAndConsumeRunOnTheTarget() {
        StringBuilder seen = new StringBuilder();
        bean.synchronize(() -> seen.append("0"));
        // synchronize takes both a no-argument and a one-argument lambda, the latter receiving the
        // bean itself.
        bean.synchronize(t -> seen.append(((Bean) t).name));
        assertEquals("0x", seen.toString());
        assertEquals(Integer.valueOf(2), bean.synchronize1(t -> ((Bean) t).size));
        bean.consume(t -> seen.append(t == bean));
        assertEquals("0xtrue", seen.toString());
        assertEquals("x", bean.consume1(t -> ((Bean) t).name));
        IOException io = new IOException();
        try {
            // consume lets a checked IOException escape undeclared: the very same instance reaches
            // the catch.
            bean.consume(t -> {
                throw io;
            });
            fail();
        } catch (Exception e) {
            assertSame(io, e);
        }
    }

    @Test
    public void canEqualAcceptsTheClassAndItsSubclasses() {
        // canEqual(o) holds when o is of this object's class or a subclass: a Bean accepts a
        // SubBean but not the reverse, and null is rejected.
        assertTrue(bean.canEqual(new SubBean()));
        assertFalse(new SubBean().canEqual(bean));
        assertFalse(bean.canEqual(null));
    }

    @Test
    public void toJsonAndCopy() {
        // The expected text fixes member order to declaration order, name before size.
        assertEquals("{\"name\":\"x\",\"size\":2}", bean.toJson());
        Bean copy = (Bean) bean.copy();
        assertNotSame(bean, copy);
        assertEquals("x", copy.name);
        assertEquals(2, copy.size);
        ImmutableList<Integer> list = ImmutableArrayList.of(1);
        // An immutable list's copy is the list itself, unlike the bean's distinct copy.
        assertSame(list, list.copy());
    }
}
