package androidx.compose.animation.core;

/** Stand-in for Compose's Easing: maps a time fraction (0..1) to a progress fraction. */
public interface Easing {
    float transform(float fraction);
}
