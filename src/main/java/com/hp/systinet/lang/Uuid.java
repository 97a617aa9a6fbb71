/*
 * Wraps a java.util.UUID whose only source is the random generate factory; equality, hashing and
 * text all come from the wrapped value, so equal UUIDs make equal keys.
 */
package com.hp.systinet.lang;

import java.util.UUID;

/**
 * Immutable universally unique identifier.
 */
public final class Uuid {
    private final UUID value;

    private Uuid(UUID value) {
        this.value = value;
    }

    /**
     * Generates a new random uuid.
     */
    public static Uuid generate() {
        return new Uuid(UUID.randomUUID());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Uuid && value.equals(((Uuid) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
