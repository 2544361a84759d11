// Stand-in for Firebase components (not served): thrown when components depend on each other in a cycle.
package com.google.firebase.components;

public class DependencyCycleException extends RuntimeException {

    public DependencyCycleException(String message) {
        super(message);
    }
}
