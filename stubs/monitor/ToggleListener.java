// Stand-in for a library state listener (obfuscated copy, not served): hears on/off changes.
package monitor;

public interface ToggleListener {
    void onToggled(boolean on);
}
