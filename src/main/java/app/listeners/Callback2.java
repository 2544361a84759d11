package app.listeners;

/** Marks a screen that takes results from the subscription layer (paywall and main screens). */
public interface Callback2 {
}
