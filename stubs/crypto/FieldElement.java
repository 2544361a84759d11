// Stand-in for Tink (not served): an element of GF(2^255 - 19) in ten limbs.
package crypto;

public class FieldElement {
    public final int[] limbs = new int[10];
}
