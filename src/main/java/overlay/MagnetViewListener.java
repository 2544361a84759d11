package overlay;

/**
 * Told when a MagnetView is tapped.
 */
public interface MagnetViewListener {
    void onClick(MagnetView view);
}
