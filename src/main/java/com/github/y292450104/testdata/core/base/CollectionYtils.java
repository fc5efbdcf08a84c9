/*
 * Null-tolerant list, set and map helpers: emptiness checks, defaults for null or empty lists,
 * sublists with negative indexes, conversions between maps and lists of Tuple2 pairs, and list
 * union, intersection and difference. The variants without a 2 suffix give null for null input,
 * while the suffix-2 ones give an empty collection.
 */
package com.github.y292450104.testdata.core.base;

import com.github.y292450104.testdata.api.Api;
import com.github.y292450104.testdata.core.function.Function0;
import com.github.y292450104.testdata.core.tuple.Tuple2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public abstract class CollectionYtils {


    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * 判断集合非空
     *
     * @param map
     * @return
     */
    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static boolean isEmpty(Collection<?> c) {
        return (null == c) ? true : c.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }

    public static <T> List<T> defaultIfNull(List<T> list) {
        if (null == list) {
            return new ArrayList<>(0);
        }
        return list;
    }

    public static <T> List<T> defaultIfNull(List<T> list, List<T> defaultList) {
        return null == list ? defaultList : list;
    }

    /**
     * The supplier is evaluated only when list is null, so a non-null list never triggers it.
     */
    public static <T> List<T> defaultIfNull(List<T> list, Function0<List<T>> supplier) {
        if (null == list) {
            return supplier.toJava().get();
        }
        return list;
    }

    /**
     * Null and empty input both yield a new empty ArrayList; a non-empty list is returned as the
     * same object.
     */
    public static <T> List<T> defaultIfEmpty(List<T> list) {
        if (isEmpty(list)) {
            return new ArrayList<>(0);
        }
        return list;
    }

    public static <T> List<T> defaultIfEmpty(List<T> list, List<T> defaultList) {
        return isEmpty(list) ? defaultList : list;
    }

    public static <T> List<T> defaultIfEmpty(List<T> list, Function0<List<T>> supplier) {
        if (isEmpty(list)) {
            return supplier.toJava().get();
        }
        return list;
    }

    public static <T> List<T> sublist(List<T> list, int start, int end) {
        // 处理不同情况
        if (isEmpty(list)) {
            // A null list is returned as null and an empty one as itself, not as a fresh list.
            return list;
        }

        if (start < 0) {
            // 偏移元素
            start = list.size() + start;
            if (start < 0) { // 偏移超出
                start = 0;
            }
        }

        if (end < 0) {
            // 偏移元素
            end = list.size() + end;
            if (end < 0) { // 偏移超出
                end = 0;
            }
        }

        // 处理边界检查
        if (end > list.size()) {
            // An end past the size is clamped, so with size 5 an end of 9 reads up to index 5
            // exclusive.
            end = list.size();
        }

        if (start >= end) { // 开始位置超越 或者 等于结束位置
            return new ArrayList<>(0);
        }

        // The result is a new list built by streaming, not a view, so changes to it do not reach
        // the source; for size 5, start 3 and end 5 it holds the elements at 3 and 4.
        return list.stream().skip(start).limit(end - start).collect(Collectors.toList());
    }

    public static <T> List<T> sublist(List<T> list, int start) {
        // Integer.MAX_VALUE as end means through the last element, since end is clamped to the
        // size.
        return sublist(list, start, Integer.MAX_VALUE);
    }


    public static <K, V> List<Tuple2<K, V>> toList(final Map<K, V> map) {
        return (null == map) ? null : toList2(map);
    }


    public static <T> List<T> toList(final Set<T> set) {
        return (null == set) ? null : toList2(set);
    }


    public static <K, V> Map<K, V> toMap(final List<Tuple2<K, V>> list) {
        return (null == list) ? null : toMap2(list);
    }


    public static <K, V> List<Tuple2<K, V>> toList2(final Map<K, V> map) {
        if (null == map) {
            return new ArrayList<>(0);
        }

        List<Tuple2<K, V>> list = new ArrayList<>(map.size());
        // Pairs come out in the map's own iteration order, one Tuple2 per entry built by
        // Api.Tuple.
        map.forEach((k, v) -> {
            list.add(Api.Tuple(k, v));
        });
        return list;
    }


    public static <T> List<T> toList2(final Set<T> set) {
        if (null == set) {
            return new ArrayList<>(0);
        }
        return set.stream().collect(Collectors.toList());
    }

    // 使用stream转换

    public static <K, V> Map<K, V> toMap2(final List<Tuple2<K, V>> list) {
        if (null == list) {
            return new LinkedHashMap<>();
        }

        // For duplicate keys the last pair wins; LinkedHashMap keeps first-seen key order. Put
        // instead of Collectors.toMap, which rejects a null value.
        return list.stream()
                .collect(
                        LinkedHashMap::new,
                        (m, t) -> m.put(t._1, t._2), // 如果T不是 Tuple2类型, 就会找不到 ._1或者_1来处理
                        Map::putAll
                );
    }

    ////////////////////////////////////////////// toSet

    public static <T> Set<T> toSet(final Collection<T> collection) {
        if (null == collection) {
            return null;
        }
        // Duplicates collapse by equals and hashCode, and the resulting set keeps no particular
        // order.
        return collection.stream().collect(Collectors.toSet());
    }

    ///////////////////////////////////////////// set
    // 公共方法

    public static <T> Set<T> toSet2(final Collection<T> collection) {
        if (null == collection) {
            return new HashSet<>(0);
        }
        return collection.stream().collect(Collectors.toSet());
    }

    /**
     * A null list counts as empty, so two nulls give an empty list.
     */
    public static <T> List<T> union(final List<T> a, final List<T> b) {
        if (null == a && null != b) {
            return Api.List(b);
        } else if (null == b && null != a) {
            return Api.List(a);
        } else if (null == a) {
            return new ArrayList<>(0);
        }
        // Keeps every element of a, then every element of b, duplicates included; [1,2] and [2,3]
        // give [1,2,2,3].
        List<T> results = new ArrayList<>(a.size() + b.size());
        results.addAll(a);
        results.addAll(b);
        return results;
    }

    public static <T> List<T> intersection(final List<T> a, final List<T> b) {
        // Elements of a are kept in order, duplicates included, when b contains them by equals and
        // hashCode; a [1,2,2,3] and b [2] give [2,2].
        List<T> _a = defaultIfEmpty(a);
        Set<T> _b = toSet2(b);

        return _a.stream().filter(x -> _b.contains(x)).collect(Collectors.toList());
    }


    public static <T> List<T> difference(final List<T> a, final List<T> b) {
        List<T> _a = defaultIfEmpty(a);
        Set<T> _b = toSet2(b);

        // Keeps the elements of a absent from b, in a's order; a [1,2,3] and b [2] give [1,3], and
        // a null b leaves a whole.
        return _a.stream().filter(x -> !_b.contains(x)).collect(Collectors.toList());
    }


}
