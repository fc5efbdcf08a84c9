/*
 * Gives any implementer, from just targetClass and targetObject, default type checks and casts,
 * execution under the target's monitor, function application, JSON output and copying. Exceptions
 * thrown by the passed functions, checked or not, are rethrown unchanged through TryYtils.doThrow.
 * Copying and JSON go through the current defaults of ConfigObjectBase and ConfigDefaultJson.
 */
package com.github.y292450104.testdata.core.base;

import com.github.y292450104.testdata.core.function.Function1;
import com.github.y292450104.testdata.core.function.VoidFunction0;
import com.github.y292450104.testdata.core.function.VoidFunction1;
import com.github.y292450104.testdata.json.ConfigDefaultJson;

import java.util.Optional;

public interface IAbstractObjectBase<TA> {

    Class<?> targetClass();

    TA targetObject();

    /**
     * 判断当前引用是给定类的实例
     *
     * @param tClass
     * @param <T>
     * @return
     */
    default <T> boolean isInstanceOf(Class<T> tClass) {
        // Tests targetClass rather than the target's runtime class, so it is true when tClass is
        // that class or a supertype of it.
        return tClass.isAssignableFrom(this.targetClass());
    }

    // 安全类转换

    /**
     * 转换成对应的实例。需要提前使用isInstanceOf
     *
     * @param tClass
     * @param <T>
     * @return
     * @throws ClassCastException
     */
    default <T> T asInstanceOf(Class<T> tClass) throws ClassCastException {
        // Class.cast throws ClassCastException here when the target is not a tClass.
        return tClass.cast(this.targetObject());
    }

    /**
     * 将自己转换曾给定类型的对象。 如果自己的类型不是给定类型的子类就返回 Optional.empty()
     *
     * @param tClass 给定类型
     * @param <T>
     * @return 结果
     */
    default <T> Optional<T> asInstanceOfOptional(Class<T> tClass) {
        // The cast to T is unchecked at run time; the isInstanceOf test before it is what keeps a
        // wrong type out.
        return isInstanceOf(tClass) ? Optional.of((T) this.targetObject()) : Optional.empty();
    }

    // 同步执行方法

    /**
     * 同步方法调用
     *
     * @param voidFunction0
     */
    default void synchronize(VoidFunction0 voidFunction0) {
        // Locks the target object's monitor, so code synchronizing on that same object elsewhere
        // is excluded; a null target throws NullPointerException.
        synchronized (this.targetObject()) {
            try {
                voidFunction0.apply();
            } catch (Exception e) {
                // doThrow always throws, so control never passes this point with the exception
                // swallowed.
                TryYtils.doThrow(e);
            }
        }
    }

    default void synchronize(VoidFunction1<TA> voidFunction1) throws ClassCastException {
        synchronized (this.targetObject()) {
            try {
                voidFunction1.apply(this.targetObject());
            } catch (Exception e) {
                TryYtils.doThrow(e);
            }
        }
    }


    default <R> R synchronize1(Function1<TA, R> function1) throws ClassCastException {
        synchronized (this.targetObject()) {
            try {
                return function1.apply(this.targetObject());
            } catch (Exception e) {
                throw TryYtils.doThrow(e);
            }
        }
    }

    // 自身执行方法
    default void consume(VoidFunction1<TA> consumer) throws ClassCastException {
        try {
            consumer.apply(this.targetObject());
        } catch (Exception e) {
            throw TryYtils.doThrow(e);
        }
    }



    /**
     * 等同于consume
     * @param function
     * @param <R>
     * @return
     * @throws ClassCastException
     */
    default <R> R consume1(Function1<TA, R> function) throws ClassCastException {
        try {
            return function.apply(this.targetObject());
        } catch (Exception e) {
            throw TryYtils.doThrow(e);
        }
    }

    // 基础类型
    default boolean canEqual(Object other) {
        if (null == other) {
            return false;
        }
        // True when other is an instance of targetClass or one of its subclasses, and false for
        // null.
        return this.targetClass().isAssignableFrom(other.getClass());
    }

    default String toJson() {
        return ConfigDefaultJson.getInstance().getDefaultJsonSerializer().toJson(this.targetObject());
    }

    default TA copy() {
        // Delegates to whatever copier ConfigObjectBase holds at call time, a JSON round-trip by
        // default.
        return ConfigObjectBase.getInstance().getDefaultObjectCopyer().copy(this.targetObject());
    }
}
