/*
 * Supplier bound to the player service, where kind selects what is returned. Kind 0 builds a new
 * Player with a DefaultConfig, kind 1 a new DeckEngine, and any other kind returns the
 * process-wide ListeningTimeStore. That store is created on first use from the application context
 * and a preset map.
 */
package unnamed;

import android.content.Context;

import app.dravodor.deck.player.DravodorPlayerService;

import java.util.HashMap;

// Supplies objects built around the player service; the kind picks which one.
public final class ServiceProvider implements Supplier {
    public final byte kind;
    public final DravodorPlayerService service;

    public ServiceProvider(DravodorPlayerService service, byte kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // A new config and Player are built on every get call.
                DefaultConfig config = new DefaultConfig();
                config.factory = new BrushFactory((byte) 25);
                config.enabled = true;
                config.mode = 3;
                return new Player(service, config);
            }
            case 1:
                return new DeckEngine(service);
            default: {
                ClockSource defaultClock = ListeningTimeStore.defaultClock;
                ListeningTimeStore store;
                // Shared instance, created once under the class lock.
                synchronized (ListeningTimeStore.class) {
                    store = ListeningTimeStore.instance;
                    if (store == null) {
                        // Keys 2, 3, 4, 5, 7, 9 and 10 share this value, Long.MIN_VALUE + 1, while
                        // key 0 maps to 1000000.
                        Long unset = -9223372036854775807L;
                        Context applicationContext = service.getApplicationContext();
                        HashMap map = new HashMap<>(8);
                        map.put(0, 1000000L);
                        map.put(2, unset);
                        map.put(3, unset);
                        map.put(4, unset);
                        map.put(5, unset);
                        map.put(10, unset);
                        map.put(9, unset);
                        map.put(7, unset);
                        store = new ListeningTimeStore(applicationContext, map);
                        // Stored in the static field before the lock is released, so later calls
                        // reuse the same store.
                        ListeningTimeStore.instance = store;
                    }
                }
                return store;
            }
        }
    }
}
