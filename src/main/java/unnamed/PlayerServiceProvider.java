/*
 * Lazily supplies one of two values from the player service, chosen by the type byte given at
 * construction: 0 yields the AudioManager system service, and any other value yields the service's
 * deck.
 */
package unnamed;

import android.media.AudioManager;

import app.dravodor.deck.player.DravodorPlayerService;

import java.util.Set;

public final class PlayerServiceProvider implements Action {
    public final byte type;
    public final DravodorPlayerService service;

    public PlayerServiceProvider(DravodorPlayerService service, byte type) {
        this.type = type;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        DravodorPlayerService service = this.service;
        switch (type) {
            case 0: {
                // audio manager
                Set set = DravodorPlayerService.headphoneTypes;
                // Looked up again on every invoke; nothing is cached here.
                AudioManager AUDIO_MANAGER = (AudioManager) service.getSystemService(AudioManager.class);
                return AUDIO_MANAGER;
            }
            default: {
                // deck
                Set set = DravodorPlayerService.headphoneTypes;
                return service.getDeck();
            }
        }
    }
}
