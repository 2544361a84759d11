package publisher;

/** Holds the object (the ad loader) that the app start configures. */
public final class InnerPublisher {
    public static final InnerPublisher wrapper = new InnerPublisher();
    public Object target;
}
