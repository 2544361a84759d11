// Stand-in for InMobi SDK (not served): the status of an ad request.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
