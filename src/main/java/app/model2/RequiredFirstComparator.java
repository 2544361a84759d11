/*
 * Compares two SchemaField objects by handing R1.b_2.e the second field's isRequired flag ahead of
 * the first's and returning its result unchanged.
 */
package app.model2;

import java.util.Comparator;

// orders required fields before optional ones
public final class RequiredFirstComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Arguments that are not SchemaField instances fail the cast with a ClassCastException.
        return R1.b_2.e(((SchemaField) second).isRequired(), ((SchemaField) first).isRequired());
    }
}
