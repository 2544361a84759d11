// Stand-in for the Firebase copy (not served): the component context.
package h5;

import android.content.Context;

public class c {
    public Context b;
}
