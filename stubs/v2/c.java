// Stand-in for the Pangle SDK video cache (not served): told when a preload item is done.
package v2;

public interface c {
    void o(e item);
}
