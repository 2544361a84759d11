// Stand-in for Unity Ads (not served): names an internal object.
package t4;

public final class a_2 {
    public static Object d(String prefix, String name) {
        return prefix + "_" + name;
    }
}
