/*
 * Abstract base over h_2 that stores a fixed arity for Kotlin's FunctionBase and picks its string
 * form by whether a completion is set.
 */
package J8;

import R8.y_2;
import R8.z;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;

public abstract class i_2 extends h_2 implements FunctionBase {
    private final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    public i_2(int arity, H8.d completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public String toString() {
        String lambdaToString;
        // With no completion the object itself is passed to z.a and a null result throws;
        // otherwise the superclass text is returned.
        if (getCompletion() == null) {
            y_2.a.getClass();
            lambdaToString = z.a(this);
            Intrinsics.checkNotNullExpressionValue(lambdaToString, "renderLambdaToString(this)");
        } else {
            lambdaToString = super.toString();
        }
        return lambdaToString;
    }
}
