package app.remote2;

/** Configuration a type-13 helper is built from. */
public class ConfigHolder {
}
