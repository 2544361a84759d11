package mvp;

/** A screen's presenter, made by the screen in createPresenter. */
public interface Presenter {
}
