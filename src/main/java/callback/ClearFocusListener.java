package callback;

/**
 * Focus listener type the clearable edit texts accept; it declares no callbacks.
 */
public interface ClearFocusListener {
}
