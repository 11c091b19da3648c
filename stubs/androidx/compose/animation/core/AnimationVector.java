package androidx.compose.animation.core;

/** Stand-in for Compose's AnimationVector: the type bound of Animatable's vector parameter. */
public abstract class AnimationVector {
}
