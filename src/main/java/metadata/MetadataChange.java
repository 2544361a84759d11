package metadata;

/** A change of an ad's metadata. */
public class MetadataChange {
}
