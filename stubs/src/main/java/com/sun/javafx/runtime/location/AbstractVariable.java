// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * What all variables share: listeners and binding. A change of value runs, in the order they were
 * added, the change listeners (SBECL.onChange of the variable's type) and the plain listeners
 * (addListener); a set to an equal value is no change. A bound variable follows its source: a
 * location (bind(lazy, location)), or an expression (bind(lazy, SBECL, deps)) recomputed whenever
 * one of its inputs changes; a location the expression pushes is followed in turn. A set from
 * outside to a bound variable is ignored (in JavaFX it is an error).
 */
abstract class AbstractVariable implements Location {
    private final List<Object> listeners = new ArrayList<>();
    private final Set<Location> subscribed = Collections.newSetFromMap(new IdentityHashMap<>());
    private Object binding;
    private Location followed;

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    void addChange(SBECL listener) {
        listeners.add(listener);
    }

    /** The value, boxed. */
    abstract Object value();

    /** The given value turned into this variable's type (null becomes the type's default). */
    abstract Object convert(Object value);

    /** Stores an already converted value. */
    abstract void put(Object value);

    /** Calls the listener's onChange of this variable's type. */
    void fireChange(SBECL listener, Object oldValue, Object newValue) {
        listener.onChange(oldValue, newValue);
    }

    boolean isBound() {
        return binding != null;
    }

    /** A set from outside: ignored while bound. */
    void assign(Object value) {
        if (binding == null) {
            update(value);
        }
    }

    /** Stores the value and tells the listeners, unless it equals the current one. */
    void update(Object value) {
        Object newValue = convert(value);
        Object oldValue = value();
        if (same(oldValue, newValue)) {
            return;
        }
        put(newValue);
        changed(oldValue, newValue);
    }

    void changed(Object oldValue, Object newValue) {
        for (Object listener : listeners.toArray()) {
            if (listener instanceof SBECL) {
                fireChange((SBECL) listener, oldValue, newValue);
            } else {
                ((Runnable) listener).run();
            }
        }
    }

    /** Values compare by equals, other objects by identity. */
    static boolean same(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a instanceof String || a instanceof Number || a instanceof Boolean
                || a instanceof com.sun.javafx.runtime.sequence.Sequence) {
            return a.equals(b);
        }
        return false;
    }

    /** The value of any location: its sequence or its object. */
    static Object valueOf(Location location) {
        if (location instanceof SequenceLocation) {
            return ((SequenceLocation<?>) location).getAsSequence();
        }
        if (location instanceof ObjectLocation) {
            return ((ObjectLocation<?>) location).get();
        }
        return null;
    }

    void bindTo(Location source) {
        binding = source;
        follow(source);
    }

    void bindTo(SBECL<?> expression, DependencySource... dependencies) {
        binding = expression;
        followed = null;
        Runnable recompute = () -> {
            if (binding == expression) {
                compute(expression);
            }
        };
        for (Location dependency : expression.dependencies()) {
            dependency.addListener(recompute);
        }
        if (dependencies != null) {
            for (DependencySource dependency : dependencies) {
                if (dependency instanceof Location) {
                    ((Location) dependency).addListener(recompute);
                }
            }
        }
        compute(expression);
    }

    private void compute(SBECL<?> expression) {
        Object[] result = expression.evaluate();
        if (result == null) {
            return;
        }
        if (result[0] instanceof Location) {
            follow((Location) result[0]);
        } else {
            followed = null;
            update(result[0]);
        }
    }

    /** Takes the source's value now and whenever it changes, until something else is followed. */
    private void follow(Location source) {
        followed = source;
        if (source != null && subscribed.add(source)) {
            source.addListener(() -> {
                if (followed == source) {
                    update(valueOf(source));
                }
            });
        }
        update(valueOf(source));
    }
}
