/*
 * Relays TrackPlayer callbacks to its PlaybackController deck. Volume changes become percentage
 * updates, the end of playback either auto-reverses to the other tape side or stops the deck, and
 * focus changes 2 and 3 stop playback. Each handler does nothing while the controller has no deck.
 * Deck state is a CassetteDeck snapshot replaced through compare-and-set loops.
 */
package unnamed;

public final class VolumeEventListener implements PlaybackListener {
    public final TrackPlayer controller;

    public VolumeEventListener(TrackPlayer controller) {
        this.controller = controller;
    }

    @Override // unnamed.PlaybackListener
    public final void onStreamVolumeSync(OutputDeviceInfo info) {
        info.getClass();
        TrackPlayer audio = this.controller;
        PlaybackController deck = audio.deck;
        if (deck != null) {
            // Stream 3's current volume is converted by volumeToPercent and sent together with the
            // player's mute flag.
            int volume = audio.audioManager.getStreamVolume(3);
            deck.setVolume(audio.volumeToPercent(volume), audio.player.isMuted());
        }
    }

    @Override // unnamed.PlaybackListener
    public final void onPlaybackStateChanged(int state) {
        // Only state 4 is handled, and only while the deck mode is PLAYING.
        if (state == 4) {
            TrackPlayer audio = this.controller;
            PlaybackController deck = audio.deck;
            if (deck != null) {
                EventChannel events = (EventChannel) deck.events;
                // From here on, audio is the deck's player, which receives the start and stop
                // calls below.
                audio = (TrackPlayer) deck.player;
                StateStream deckState = (StateStream) deck.state;
                CassetteDeck value = (CassetteDeck) deckState.getValue();
                if (value.mode != TransportMode.PLAYING) {
                    return;
                }
                // Any ramp job is cancelled before the tape check, so it is cancelled even when no
                // tape is present.
                Cancellable progressJob = (JobHandle) deck.rampJob;
                if (progressJob != null) {
                    progressJob.cancel(null);
                }
                LibraryTape message2 = value.tape;
                if (message2 == null) {
                    return;
                }
                long c = value.position;
                ShapeKind shapeKind = value.side;
                shapeKind.getClass();
                ShapeKind shapeKind2 = ShapeKind.A;
                // Picks the opposite side: A becomes B, and any other side becomes A.
                ShapeKind shapeKind3 = shapeKind == shapeKind2 ? ShapeKind.B : shapeKind2;
                boolean z3 = value.autoReverse;
                // Auto-reverse needs the flag set and at least one segment on the opposite side;
                // otherwise playback stops at the last position c.
                if (z3 && !message2.segmentsFor(shapeKind3).isEmpty()) {
                    audio.start(message2, shapeKind3, 0L);
                    while (true) {
                        Object value2 = deckState.getValue();
                        CassetteDeck cassetteDeck = (CassetteDeck) value2;
                        // Retry loop: copy the latest snapshot with the new side and position 0,
                        // and publish it only if no other writer replaced the snapshot in the
                        // meantime.
                        if (deckState.compareAndSet(value2, CassetteDeck.copy(cassetteDeck, null, shapeKind3, 0L, null, false, null, null, 0, 0, false, false, null, null, false, 0.0f, 32761))) {
                            break;
                        }
                    }
                    deck.startProgress();
                    events.offer(DeckEvent.AUTO_REVERSE);
                } else {
                    audio.stop();
                    while (true) {
                        Object value3 = deckState.getValue();
                        CassetteDeck cassetteDeck2 = (CassetteDeck) value3;
                        // Uses the same retry pattern to store position c with mode STOPPED.
                        if (deckState.compareAndSet(value3, CassetteDeck.copy(cassetteDeck2, null, null, c, TransportMode.STOPPED, false, null, null, 0, 0, false, false, null, null, false, 0.0f, 16355))) {
                            break;
                        }
                    }
                    events.offer(DeckEvent.AUTO_STOP);
                }
                // The resulting deck state is persisted on both paths.
                deck.persistState();
            }
        }
    }

    @Override // unnamed.PlaybackListener
    public final void onVolumeChanged(int currentVolume, boolean muted) {
        TrackPlayer audio = this.controller;
        PlaybackController deck = audio.deck;
        if (deck != null) {
            deck.setVolume(audio.volumeToPercent(currentVolume), muted);
        }
    }

    @Override // unnamed.PlaybackListener
    public final void onFocusChanged(int focusChange, boolean duck) {
        // Nothing happens while ducking; otherwise focus change 2 or 3 stops a playing deck right
        // away through a zero delay.
        if (!duck && (focusChange == 2 || focusChange == 3)) {
            PlaybackController deck = this.controller.deck;
            if (deck != null && ((CassetteDeck) ((StateStream) deck.state).getValue()).mode == TransportMode.PLAYING) {
                deck.stopAfterDelay(0L);
            }
        }
    }
}
