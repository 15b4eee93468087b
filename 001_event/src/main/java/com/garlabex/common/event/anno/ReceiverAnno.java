/*
 * Marker annotation with no elements, retained at runtime so reflection can find it, and allowed
 * only on classes, interfaces and methods.
 */
package com.garlabex.common.event.anno;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface ReceiverAnno {

}
