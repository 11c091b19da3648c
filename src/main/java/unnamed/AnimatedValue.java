package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;

/** The tree's Animatable of a float: animateTo/snapTo as the stand-in's, read as a State. */
public class AnimatedValue extends Animatable<Object, AnimationVector1D> implements AnimatedFloat {
    public AnimatedValue(Object initialValue) {
        super(initialValue);
    }

    public Object current() {
        return getValue();
    }

    public float currentValue() {
        return getFloatValue();
    }

    /** Sets the value at once, without animating (snapTo without suspending: it never suspends). */
    public void update(Object value) {
        snapTo(value, null);
    }
}
