package wrapper;

import java.util.ArrayList;

/** The wrapped units (AdWrapperEntry) and their load timeout. */
public class AdWrapperConfig {
    public final ArrayList entries = new ArrayList();
    public long timeout;
}
