package adcore;

/** The parameters of one ad load (its unit id). */
public class AdParams {
    public String unitId;
}
