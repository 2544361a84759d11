// Stand-in for pager2banner (not served): the page indicator a Banner shows.
package com.to.aboomy.pager2banner;

import android.view.View;

public interface Indicator {

    View getView();
}
