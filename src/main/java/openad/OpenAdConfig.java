package openad;

import core.AdUnit;
import lambdas.IndexedCallback;

import java.util.ArrayList;

/** The app-open ad: its unit, switch key, the activities it must not show over, its layouts. */
public class OpenAdConfig {
    public AdUnit adUnit;
    public String switchKey;
    public final ArrayList excludedActivities = new ArrayList();
    public IndexedCallback taskDispatcher;
    public int loadingLayout;
    public int loadingBgLayout;
    public long delay;
    public int theme;
}
