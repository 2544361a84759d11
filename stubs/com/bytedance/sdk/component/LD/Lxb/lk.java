// Stand-in for Pangle SDK (not served): a network callback (failure, response).
package com.bytedance.sdk.component.LD.Lxb;

import java.io.IOException;

public interface lk {
    void Lxb(LD_2 call, IOException e);

    void Lxb(LD_2 call, IeN response);
}
