package presenter;

import android.view.ViewGroup;

/** Shows a banner in a view group and follows the screen's lifecycle. */
public interface AdPresenter {
    void attachView(ViewGroup viewGroup);

    void pauseView(ViewGroup viewGroup);

    void resumeView(ViewGroup viewGroup);

    void setVisible(boolean visible);
}
