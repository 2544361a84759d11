// Stand-in for InMobi SDK (not served): unified id callbacks.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
