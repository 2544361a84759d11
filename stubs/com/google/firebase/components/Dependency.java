// Stand-in for Firebase components (not served): one dependency of a component on an interface.
package com.google.firebase.components;

public final class Dependency {

    private final Class<?> anInterface;
    private final boolean set;
    private final boolean directInjection;

    public Dependency(Class<?> anInterface, boolean set, boolean directInjection) {
        this.anInterface = anInterface;
        this.set = set;
        this.directInjection = directInjection;
    }

    public Class<?> getInterface() {
        return anInterface;
    }

    public boolean isSet() {
        return set;
    }

    public boolean isDirectInjection() {
        return directInjection;
    }
}
