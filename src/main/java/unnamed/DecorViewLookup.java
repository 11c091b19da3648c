package unnamed;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The platform's decor view class and its window field, looked up once by reflection (WindowResolver);
 * each is null where the platform has no such class or field.
 */
public final class DecorViewLookup {
    public static final Lazy decorViewClass = LazyKt.lazy(() -> {
        try {
            return Class.forName("com.android.internal.policy.DecorView");
        } catch (ClassNotFoundException e) {
            return null;
        }
    });

    public static final Lazy windowField = LazyKt.lazy(() -> {
        Class<?> type = (Class<?>) decorViewClass.getValue();
        if (type == null) {
            return null;
        }
        try {
            Field field = type.getDeclaredField("mWindow");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException | RuntimeException e) {
            return null;
        }
    });
}
