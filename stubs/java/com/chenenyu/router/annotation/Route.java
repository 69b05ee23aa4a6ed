/*
 * Stand-in for the chenenyu Router library: marks an Activity with its route paths. The route tables
 * under com.chenenyu.router.apt hold the same paths; only they are read at run time.
 */
package com.chenenyu.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Route {
    String[] value();
}
