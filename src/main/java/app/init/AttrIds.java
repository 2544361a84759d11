package app.init;

/**
 * Keep each array in ascending order when adding attribute ids.
 */
public abstract class AttrIds {
    public static final int[] THEME_ATTRS = {2130903728, 2130903772};
    public static final int[] STYLE_ATTRS = {2130904064, 2130904065, 2130904067};
    public static final int[] VIEW_ATTRS = {2130903635, 2130903636, 2130903890, 2130903891};
}
