// Stand-in for InMobi SDK (not served): an internal step of the SDK; nothing to do without it.
package com.inmobi.media;

public class Qb {
}
