package adflow;

/** Told once an ad show attempt ends; shown is false when no ad could be shown. */
public interface AdFlowCallback {
    void onShowResult(boolean shown);
}
