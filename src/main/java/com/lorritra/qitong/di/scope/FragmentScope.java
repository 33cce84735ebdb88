/*
 * Declares a javax.inject scope annotation, retained at runtime, for marking scoped Dagger
 * bindings.
 */
package com.lorritra.qitong.di.scope;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

@Scope
@Retention(RUNTIME)
public @interface FragmentScope {
}
