package unnamed;

import java.lang.reflect.Type;

/** A lambda's toString as kotlin writes it without kotlin-reflect: its function interface, e.g. "Function1<...>". */
public final class LambdaRenderer {

    public static String render(Object lambda) {
        Type[] interfaces = lambda.getClass().getGenericInterfaces();
        String text = interfaces.length == 0 ? lambda.getClass().getName() : interfaces[0].toString();
        return text.startsWith("kotlin.jvm.functions.") ? text.substring("kotlin.jvm.functions.".length()) : text;
    }

    private LambdaRenderer() {
    }
}
