// Stand-in for kotlinx-serialization internals (not served): a schema cache key.
package r9;

public final class m_2 {
}
