package app.remote2;

import java.util.ArrayList;

/**
 * The app-update prompt config read from JSON: whether and where to show it, how often, which
 * versions it targets, where it links to, and its texts by language.
 */
public class RemoteConfig {
    public Boolean enable;
    public Boolean isForce;
    public Boolean isEveryWhere;
    public int maxDisplayCount;
    public Boolean isEncode;
    public String versionName;
    public int versionCode;
    public String versionNames;
    public String versionCodes;
    public String type;
    public String packageName;
    public String utm;
    public String webUrl;
    /** RemoteDesc entries. */
    public ArrayList descriptions;
}
