// Stand-in for kotlinx-serialization internals (not served): the schema cache key of JSON names.
package r9;

public final class l_2 {
    public static final m_2 a = new m_2();
}
