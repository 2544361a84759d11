package adconfig;

/** Marks that an ad load was started; queued on the application. */
public class AdLoadEvent {
}
