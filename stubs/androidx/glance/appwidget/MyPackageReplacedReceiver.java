package androidx.glance.appwidget;

/**
 * Stand-in for Glance's MyPackageReplacedReceiver: the app reads only its minified static int a_2,
 * the class's Compose stability flag (0: stable), which the served artifact does not expose.
 */
public final class MyPackageReplacedReceiver {
    public static final int a_2 = 0;

    private MyPackageReplacedReceiver() {
    }
}
