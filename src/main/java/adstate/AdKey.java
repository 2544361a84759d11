package adstate;

/** Identifies a loaded ad. */
public class AdKey {
    public String id;
}
