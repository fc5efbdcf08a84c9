/*
 * Reverses object arrays, either into a copy or in place, and passes null input through.
 */
package com.github.y292450104.testdata.core.base;

import java.util.Arrays;

public abstract class ArrayYtils {

    @SafeVarargs
    public static <T> T[] Array(T... e) {
        return e;
    }

    /**
     * 生成一个倒转的的数组
     *
     * @param source
     * @param <E>
     * @return
     */
    public static <E> E[] reserve(E[] source) {
        if (null == source) {
            return null;
        }
        // Copies first so the caller's array keeps its order; only the copy is reversed.
        E[] es = Arrays.copyOf(source, source.length);
        reserveSelf0(es);
        return es;
    }


    // 执行反转

    /**
     * 将一个数组中的元素进行倒转
     * 实现方法: 从两边向中间调换元素位置([0],[length-1]
     *
     * @param source
     * @param <E>
     */
    public static <E> void reserveSelf(final E[] source) {
        if (null == source) {
            return;
        }
        reserveSelf0(source);
    }

    public static <E> void reserveSelf0(final E[] source) {
        int length = source.length;
        // 兼容处理
        int half = (length + 1) / 2;
        // Swaps element i with element length-1-i across the first half; for length 5, half is 3
        // and the middle element at index 2 swaps with itself.
        for (int i = 0; i < half; i++) {
            E temp = source[i];
            source[i] = source[length - i - 1];
            source[length - i - 1] = temp;
        }
    }

}
