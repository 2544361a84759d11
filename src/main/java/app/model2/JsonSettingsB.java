/*
 * Same body as JsonSettingsA: a singleton callback whose generic invoke casts its argument to
 * q9.f_2, sets c and a to true and b to false, and returns D8.A_2.a.
 */
package app.model2;

public final class JsonSettingsB extends R8.l_2 implements Q8.l_2 {

    public static final JsonSettingsB INSTANCE = new JsonSettingsB();

    public JsonSettingsB() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((q9.f_2) obj);
        return D8.A_2.a;
    }

    public final void invoke(q9.f_2 jsonBuilder) {
        R8.k_2.f(jsonBuilder, "$this$Json");
        jsonBuilder.c = true;
        jsonBuilder.a = true;
        jsonBuilder.b = false;
    }
}
