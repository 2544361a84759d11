package app.reflect;

import java.lang.reflect.AccessibleObject;

import platform.RuntimeVersion;

/**
 * Makes reflected members accessible, choosing the implementation by the Java major version.
 */
public abstract class AccessibilityCompat {
    /**
     * Picked once at class load from the running Java major version.
     */
    public static final AccessibilityCompat IMPL = RuntimeVersion.major < 9 ? new PreJava9Accessor() : new Java9Accessor();

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
