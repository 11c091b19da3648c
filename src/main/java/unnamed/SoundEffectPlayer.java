/*
 * Plays a focus-navigation sound on the wrapped view for a key event. The key code is mapped to a
 * direction constant, and keys without a mapping play nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.os.Build;
import android.view.SoundEffectConstants;

public final class SoundEffectPlayer implements Function2 {
        public final KeyInputHandler view;

        public SoundEffectPlayer(KeyInputHandler view) {
            this.view = view;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            int keyCode = ((KeyEventData)obj).keyCode;
            // The second argument matters only from API level 31 on, where it is passed to the
            // sound lookup.
            boolean focusDirection = ((Boolean)obj2).booleanValue();
            Integer mapped = KeyCodeMapper.mapKeyCode(keyCode);
            if (mapped != null) {
                int directionConstant = mapped.intValue();
                int effectConstant;
                // From API level 31 the effect comes from AudioManagerCompat with both the
                // direction and the boolean; older levels ask SoundEffectConstants with the
                // direction alone.
                if (Build.VERSION.SDK_INT >= 31) {
                    effectConstant = AudioManagerCompat.INSTANCE.getSoundEffect(directionConstant, focusDirection);
                } else {
                    effectConstant = SoundEffectConstants.getContantForFocusDirection(directionConstant);
                }
                this.view.playSoundEffect(effectConstant);
            }
            return Unit.INSTANCE;
        }
    }
