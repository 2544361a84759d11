package adresult;

/** A loaded ad. */
public class AdResult {
}
