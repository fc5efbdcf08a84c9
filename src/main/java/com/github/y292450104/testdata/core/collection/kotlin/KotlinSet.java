/*
 * Deprecated, member-less interface, package-private so only this package can use it.
 */
package com.github.y292450104.testdata.core.collection.kotlin;

@Deprecated
interface KotlinSet<T> {
}
