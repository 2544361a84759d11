// Stand-in for Firebase components (not served): the graph nodes used to sort components and find cycles.
package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

public final class CycleDetector {

    private CycleDetector() {
    }

    /** Graph key: an interface and whether it is provided as a set. */
    public static final class Dep {
        private final Class<?> anInterface;
        private final boolean set;

        public Dep(Class<?> anInterface, boolean set) {
            this.anInterface = anInterface;
            this.set = set;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Dep)) return false;
            Dep dep = (Dep) obj;
            return dep.anInterface.equals(anInterface) && dep.set == set;
        }

        @Override
        public int hashCode() {
            return (anInterface.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(set).hashCode();
        }
    }

    /** A component with the edges to the nodes it needs and the nodes that need it. */
    public static final class ComponentNode {
        private final Component<?> component;
        private final Set<ComponentNode> dependencies = new HashSet<>();
        private final Set<ComponentNode> dependents = new HashSet<>();

        public ComponentNode(Component<?> component) {
            this.component = component;
        }

        public void addDependency(ComponentNode node) {
            dependencies.add(node);
        }

        public void addDependent(ComponentNode node) {
            dependents.add(node);
        }

        public void removeDependent(ComponentNode node) {
            dependents.remove(node);
        }

        public Set<ComponentNode> getDependencies() {
            return dependencies;
        }

        public Component<?> getComponent() {
            return component;
        }

        public boolean isRoot() {
            return dependents.isEmpty();
        }

        public boolean isLeaf() {
            return dependencies.isEmpty();
        }
    }
}
