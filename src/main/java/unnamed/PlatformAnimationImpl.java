package unnamed;

import android.view.WindowInsetsAnimation;

/** A window-insets animation run by the platform (API 30+): the compat wrapper's fraction goes to it. */
public final class PlatformAnimationImpl implements InsetsAnimation {
    public final WindowInsetsAnimation animation;

    public PlatformAnimationImpl(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void setFraction(float fraction) {
        animation.setFraction(fraction);
    }
}
