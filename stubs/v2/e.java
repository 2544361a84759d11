// Stand-in for the Pangle SDK video cache (not served): a preload item.
package v2;

public class e {
    public Object g;

    public int g() {
        return 0;
    }
}
