// Stand-in for the JavaFX 1.x runtime, written from the callers.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;

/**
 * Bound locations built from others: a member of an object that may change (select), a
 * conditional, an and. Each result is a variable of the type's kind (Number gives a FloatVariable,
 * Integer an IntVariable, Boolean a BooleanVariable, any other an ObjectVariable) that follows its
 * inputs. The ...BE forms give the expression itself, for bind(lazy, expression, deps).
 */
public class Locations {

    /** Follows variable varNum of whatever object the selector holds; the default while it holds null. */
    public static <T> ObjectLocation<T> makeBoundSelect(TypeInfo<T> typeInfo, ObjectLocation<?> selector, int varNum) {
        return bound(typeInfo, makeBoundSelectBE(typeInfo, selector, varNum));
    }

    /** Follows the location the expression pushes. */
    public static <T> ObjectLocation<T> makeBoundSelect(TypeInfo<T> typeInfo, boolean lazy, SBECL selectorBinding) {
        return bound(typeInfo, selectorBinding);
    }

    public static <T> SBECL makeBoundSelectBE(TypeInfo<T> typeInfo, ObjectLocation<?> selector, int varNum) {
        return new SBECL<Object>(0, selector, null, null, 1) {
            public void compute() {
                Object object = ((ObjectLocation<?>) arg$0).get();
                pushValue(object != null ? ((FXBase) object).loc$(varNum) : null);
            }
        };
    }

    /** A sequence that follows the sequence location the expression pushes. */
    public static <T> SequenceLocation<T> makeBoundSequenceSelect(TypeInfo<T> typeInfo, boolean lazy, SBECL selectorBinding) {
        SequenceVariable<T> variable = SequenceVariable.make(typeInfo);
        variable.bindTo(selectorBinding);
        return variable;
    }

    public static <T> ObjectLocation<T> makeBoundIf(TypeInfo<T> typeInfo, boolean lazy, BooleanLocation condition,
            ObjectLocation<? extends T> thenLoc, ObjectLocation<? extends T> elseLoc) {
        return bound(typeInfo, makeBoundIfBE(typeInfo, condition, thenLoc, elseLoc));
    }

    /** Follows thenLoc while the condition holds, elseLoc otherwise. */
    public static <T> SBECL makeBoundIfBE(TypeInfo<T> typeInfo, BooleanLocation condition,
            ObjectLocation<? extends T> thenLoc, ObjectLocation<? extends T> elseLoc) {
        return new SBECL<Object>(0, condition, thenLoc, new Object[]{elseLoc}, 7) {
            public void compute() {
                pushValue(((BooleanLocation) arg$0).getAsBoolean() ? arg$1 : moreArgs[0]);
            }
        };
    }

    public static BooleanLocation makeBoundAnd(boolean lazy, BooleanLocation a, BooleanLocation b) {
        return BooleanVariable.make(lazy, new SBECL<Object>(0, a, b, null, 3) {
            public void compute() {
                pushValue(((BooleanLocation) arg$0).getAsBoolean() && ((BooleanLocation) arg$1).getAsBoolean());
            }
        });
    }

    /** The same location, seen as one of the wider type. */
    public static <T> ObjectLocation<T> upcast(TypeInfo<T> typeInfo, ObjectLocation<? extends T> location) {
        return (ObjectLocation<T>) location;
    }

    /** A new variable of the type's kind, bound to the expression. */
    private static <T> ObjectLocation<T> bound(TypeInfo<T> typeInfo, SBECL expression) {
        AbstractVariable variable;
        if (typeInfo == (TypeInfo) TypeInfo.Float) {
            variable = FloatVariable.make();
        } else if (typeInfo == (TypeInfo) TypeInfo.Integer) {
            variable = IntVariable.make();
        } else if (typeInfo == (TypeInfo) TypeInfo.Boolean) {
            variable = BooleanVariable.make();
        } else {
            variable = ObjectVariable.make();
        }
        variable.bindTo(expression);
        return (ObjectLocation<T>) variable;
    }
}
