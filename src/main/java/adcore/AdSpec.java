package adcore;

/** What to load when no single unit is given. */
public class AdSpec {
}
