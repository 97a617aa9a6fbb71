package com.hp.systinet.annotation;

/**
 * Marks a value that is never null.
 */
public @interface NotNull {
}
