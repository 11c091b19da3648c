package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;

import android.content.res.Configuration;
import android.hardware.Sensor;
import android.net.Uri;

import app.dravodor.deck.DravodorActivity;
import app.dravodor.deck.player.DravodorPlayerService;

import java.math.BigInteger;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One r21 implementation serves several composable bodies and the volume drag handler. The value
 * of id picks the case in h(), and what each of the five fields holds depends on that id. Ids 0 to
 * 5 have their own cases; any other value runs the default branch.
 */
public final class ComposeDispatchLambda implements r21 {
   // Selects which captured lambda body runs in h().
   public final byte id;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   @Override
   public final Object h(Object p1, Object p2) {
      try {
         switch (this.id) {
            case 0: {
               ThemeName theme = (ThemeName) this.second;
               String title = (String) this.third;
               CassetteDeck deck = (CassetteDeck) this.first;
               Action1 onChange = (Action1) this.fourth;
               UiModifier modifier = (UiModifier) this.fifth;
               m31 composer = (m31) p1;
               ((Number) p2).intValue();
               UiHelpers.CoverBodiesSection(theme, title, deck, onChange, modifier, composer, j92.A(1));
               return rr3.a;
            }
            case 1: {
               CassetteDeck deck = (CassetteDeck) this.first;
               DeckActions actions = (DeckActions) this.second;
               DeckOptions options = (DeckOptions) this.third;
               d21 onChange = (d21) this.fourth;
               l72 modifier = (l72) this.fifth;
               m31 composer = (m31) p1;
               ((Number) p2).intValue();
               DeckWidgets.tapeHeader(deck, actions, options, onChange, modifier, composer, j92.A(3585));
               return rr3.a;
            }
            case 2: {
               PanelState closed = PanelState.Closed;
               PanelState open = PanelState.Open;
               BufferOverflow suspend = BufferOverflow.SUSPEND;
               EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
               DravodorActivity activity = (DravodorActivity) this.second;
               qc3 fallbackSource = (sc3) this.third;
               ConfigurationHolder holder = (ConfigurationHolder) this.first;
               DeckOptions options = (DeckOptions) this.fourth;
               SensorListenerHolder sensorHolder = (SensorListenerHolder) this.fifth;
               m31 composer = (m31) p1;
               int changed = (Integer) p2;
               Uri musicUri = DravodorActivity.musicUri;
               Unit unit = rr3.a;
               // The whole body runs only when composer.N returns true. Otherwise composer.Q is
               // called and nothing below is evaluated.
               if (composer.N(changed & 1, (changed & 3) != 2)) {
                  DravodorPlayerService playerService = (DravodorPlayerService) activity.playerService.getValue();
                  pc3 deck = hj2.u(playerService != null ? (it2) playerService.getDeck().deckSource : fallbackSource, composer);
                  pc3 player = hj2.u((it2) activity.getApp().sources().mediaSource, composer);
                  pc3 progress = hj2.u((it2) activity.getApp().sources().progressSource, composer);
                  gb2 toggles = hj2.s(activity.getApp().flows().stateFlow, DeckSettings.DEFAULT, composer, 0);
                  // The layout and configuration flow is built only when the slot reads back as
                  // empty. It is then stored with g0, so later passes reuse the same flow.
                  Object remembered = composer.K();
                  Object empty = rz.a;
                  if (remembered == empty) {
                     ux3 trackerCompanion = vx3.i;
                     DravodorActivity holderActivity = (DravodorActivity) holder.activity;
                     trackerCompanion.getClass();
                     mx3 backend = (mx3) ux3.b.getValue();
                     if (backend == null) {
                        m83 existing = m83.c;
                        // The shared window backend is created once, under its lock.
                        if (m83.c == null) {
                           ReentrantLock lock = m83.d;
                           lock.lock();
                           m83 instance;
                           try {
                              // The instance is read again under the lock because another thread
                              // may have created it after the unlocked check. Each failing step
                              // releases the lock before rethrowing.
                              instance = m83.c;
                           } catch (Throwable e) {
                              lock.unlock();
                              throw e;
                           }
                           if (instance == null) {
                              k83 compat;
                              resolve: {
                                 fallback: {
                                    fu3 version;
                                    try {
                                       version = i83.b();
                                       if (version == null) {
                                          break fallback;
                                       }
                                    } catch (Throwable e) {
                                       break fallback;
                                    }
                                    try {
                                       fu3 minimum = fu3.o;
                                       minimum.getClass();
                                       Object actual = version.n.getValue();
                                       actual.getClass();
                                       BigInteger actualValue = (BigInteger) actual;
                                       Object required = minimum.n.getValue();
                                       required.getClass();
                                       // A compat object is kept only if i83.b() returns a version
                                       // at or above fu3.o and compat.e() is true. A null version,
                                       // a lower version, a false e() or any throw all leave
                                       // compat null, and m83 is built with null.
                                       if (actualValue.compareTo((BigInteger) required) >= 0) {
                                          compat = new k83(holderActivity);
                                          if (compat.e()) {
                                             break resolve;
                                          }
                                       }
                                    } catch (Throwable e) {}
                                 }
                                 compat = null;
                              }
                              try {
                                 m83.c = new m83(compat);
                              } catch (Throwable e) {
                                 lock.unlock();
                                 throw e;
                              }
                           }
                           // This is the normal-path unlock. The catch blocks above cover the
                           // throwing paths.
                           lock.unlock();
                        }
                        backend = m83.c;
                        backend.getClass();
                     }
                     pz3 source = new pz3();
                     tv3 decorator = new tv3((byte) 2);
                     ns0.a();
                     df3 tracker = new df3(source, backend, decorator);
                     ux3.c.getClass();
                     ActivityAwaitJob layoutProducer = new ActivityAwaitJob(tracker, holderActivity, null, (byte) 0);
                     vq layoutFlow = new vq(layoutProducer, emptyContext, -2, suspend);
                     kv0 flow = layoutFlow;
                     CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                     MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                     // A dispatcher context that holds an i4.i0 element is rejected with
                     // IllegalArgumentException.
                     if (dispatcher.get(i4.i0) != null) {
                        String message = ("Flow context cannot contain job in it. Had " + dispatcher).toString();
                        throw new IllegalArgumentException(message);
                     }
                     // The flow is switched to the dispatcher only when the dispatcher differs
                     // from emptyContext.
                     kv0 layoutInfo = !dispatcher.equals(emptyContext) ? d31.c(layoutFlow, dispatcher, 0, null, 6) : flow;
                     sc3 configuration = (sc3) holder.configuration;
                     FoldStateCombiner transform = new FoldStateCombiner(3, null);
                     remembered = wk.B(new hw0(layoutInfo, configuration, transform));
                     composer.g0(remembered);
                  }

                  kv0 foldFlow = (kv0) remembered;
                  // This is the state used before the fold flow first emits. For example, a
                  // smallestScreenWidthDp of 600 or more starts as Open, and 599 starts as Closed.
                  PanelState initialState = ((Configuration) ((sc3) holder.configuration).getValue()).smallestScreenWidthDp >= 600 ? open : closed;
                  gb2 fold = hj2.s(foldFlow, new LidTransition(initialState, null), composer, 64);
                  Object[] inputs = new Object[0];
                  Object overrideFactory = composer.K();
                  if (overrideFactory == empty) {
                     overrideFactory = new ValueFactoryLambda((byte) 27);
                     composer.g0(overrideFactory);
                  }

                  pc3 flexOverride = (gb2) he2.l(inputs, (b21) overrideFactory, composer, 48);
                  Anchor anchor = ((LidTransition) fold.getValue()).anchor;
                  // The fold effect is rebuilt when activity or fold changes, or when the slot is
                  // still empty. The same rule holds for every effect and callback below.
                  boolean foldChanged = composer.h(activity) | composer.f(fold);
                  Object foldEffect = composer.K();
                  if (foldChanged || foldEffect == empty) {
                     foldEffect = new StateEffect(activity, fold, null, (byte) 0);
                     composer.g0(foldEffect);
                  }

                  qq3.g((r21) foldEffect, composer, anchor);
                  LidTransition transition;
                  // With a fold sensor the lid controller is the source of truth. Without one, the
                  // layout-derived fold state is used.
                  if (activity.getFoldSensorPresent()) {
                     LidController lid = activity.lid;
                     // lid must be assigned before this renders. A null lid ends here by throwing.
                     if (lid == null) {
                        lh1.W("lid");
                        throw null;
                     }
                     PanelState lidState = (PanelState) ((mj2) lid.lidState).getValue();
                     transition = new LidTransition(lidState, null);
                  } else {
                     transition = (LidTransition) fold.getValue();
                  }

                  PanelState overrideState = (PanelState) flexOverride.getValue();
                  // An override replaces only the state. The anchor of the current transition is
                  // kept.
                  if (overrideState != null) {
                     Anchor currentAnchor = transition.anchor;
                     transition = new LidTransition(overrideState, currentAnchor);
                  }

                  Boolean enabled = ((DeckSettings) toggles.getValue()).keySounds;
                  boolean enabledChanged = composer.h(options) | composer.f(toggles);
                  Object enabledEffect = composer.K();
                  if (enabledChanged || enabledEffect == empty) {
                     enabledEffect = new CallbackEffect(options, toggles, null, (byte) 6);
                     composer.g0(enabledEffect);
                  }

                  qq3.g((r21) enabledEffect, composer, enabled);
                  Boolean active = ((DeckSettings) toggles.getValue()).usageStats;
                  boolean activeChanged = composer.f(toggles) | composer.h(activity);
                  Object activeEffect = composer.K();
                  if (activeChanged || activeEffect == empty) {
                     activeEffect = new StateEffect(activity, toggles, null, (byte) 1);
                     composer.g0(activeEffect);
                  }

                  qq3.g((r21) activeEffect, composer, active);
                  Boolean foldSensorPresent = activity.getFoldSensorPresent();
                  boolean activityChanged = composer.h(activity);
                  Object sensorEffect = composer.K();
                  if (activityChanged || sensorEffect == empty) {
                     sensorEffect = new ActivityEffect(activity, null, (byte) 0);
                     composer.g0(sensorEffect);
                  }

                  qq3.g((r21) sensorEffect, composer, foldSensorPresent);
                  Object hingeFlow = composer.K();
                  if (hingeFlow == empty) {
                     Sensor sensor = (Sensor) sensorHolder.sensor;
                     if (sensor == null) {
                        hingeFlow = new SensorFallback(null, (byte) 1);
                     } else {
                        SensorFlow producer = new SensorFlow(sensorHolder, sensor, null, (byte) 18);
                        // The hinge flow is built once. When sensorHolder has no sensor,
                        // SensorFallback is used instead.
                        hingeFlow = wk.B(new vq(producer, emptyContext, -2, suspend));
                     }
                     composer.g0(hingeFlow);
                  }

                  // The initial value is null. The angle stays null until the flow emits, which is
                  // why every reader below checks for null.
                  gb2 hingeAngle = hj2.s((kv0) hingeFlow, null, composer, 48);
                  PanelState displayState;
                  // Without a fold sensor, Closed turns into Flex once the hinge reaches 15
                  // degrees. An angle of 14.9 stays Closed. With a sensor, an override state wins;
                  // otherwise the lid controller's fallbackState is used.
                  if (!activity.getFoldSensorPresent()) {
                     displayState = transition.state;
                     Float flexAngle = (Float) hingeAngle.getValue();
                     displayState.getClass();
                     if (displayState == closed && flexAngle != null && flexAngle >= 15.0F) {
                        displayState = PanelState.Flex;
                     }
                  } else if ((PanelState) flexOverride.getValue() != null) {
                     displayState = transition.state;
                  } else {
                     LidController lid = activity.lid;
                     if (lid == null) {
                        lh1.W("lid");
                        throw null;
                     }
                     displayState = (PanelState) ((mj2) lid.fallbackState).getValue();
                  }

                  Object lastAngleValue = composer.K();
                  float defaultFraction = 0.0F;
                  if (lastAngleValue == empty) {
                     // lastAngle starts at 0. It is read below as the previous angle when
                     // detecting a downward crossing of 150 degrees.
                     lastAngleValue = new FloatState(0.0F);
                     composer.g0(lastAngleValue);
                  }

                  ij2 lastAngle = (ij2) lastAngleValue;
                  PanelState transitionState = transition.state;
                  Float angle = (Float) hingeAngle.getValue();
                  boolean angleChanged = composer.h(transition) | composer.f(hingeAngle);
                  Object angleEffect = composer.K();
                  if (angleChanged || angleEffect == empty) {
                     angleEffect = new MediaLoadingCoroutine(transition, lastAngle, hingeAngle, null, (byte) 3);
                     composer.g0(angleEffect);
                  }

                  qq3.h(transitionState, angle, (kotlin.jvm.functions.Function2) angleEffect, composer);
                  // Besides the activity and playerService, the display state's ordinal also
                  // invalidates this effect. Any change of state re-creates it.
                  boolean stateChanged = composer.h(activity) | composer.d(displayState.ordinal()) | composer.h(playerService);
                  Object stateEffect = composer.K();
                  if (stateChanged || stateEffect == empty) {
                     stateEffect = new MediaLoadingCoroutine(activity, displayState, playerService, null, (byte) 4);
                     composer.g0(stateEffect);
                  }

                  kotlin.jvm.functions.Function2 stateBlock = (kotlin.jvm.functions.Function2) stateEffect;
                  Set headphoneTypes = DravodorPlayerService.headphoneTypes;
                  qq3.h(playerService, displayState, stateBlock, composer);
                  boolean resumeChanged = composer.h(activity);
                  Object resumeEffect = composer.K();
                  if (resumeChanged || resumeEffect == empty) {
                     resumeEffect = new ActivityEffect(activity, null, (byte) 1);
                     composer.g0(resumeEffect);
                  }

                  qq3.g((r21) resumeEffect, composer, unit);
                  Object previousState = composer.K();
                  if (previousState == empty) {
                     // Seeded once with the first transition state. Later passes reuse the same
                     // holder.
                     previousState = j92.q(transitionState);
                     composer.g0(previousState);
                  }

                  gb2 lastState = (gb2) previousState;
                  boolean settingsChanged = composer.h(transition) | composer.f(hingeAngle) | composer.h(options) | composer.h(activity);
                  Object settingsEffect = composer.K();
                  if (settingsChanged || settingsEffect == empty) {
                     SettingsEffect effect = new SettingsEffect(transition, options, activity, hingeAngle, lastState, null);
                     composer.g0(effect);
                     settingsEffect = effect;
                  }

                  qq3.g((r21) settingsEffect, composer, transitionState);
                  float lidFraction;
                  if (activity.getFoldSensorPresent()) {
                     LidController lid = activity.lid;
                     if (lid == null) {
                        lh1.W("lid");
                        throw null;
                     }
                     lidFraction = ((ij2) lid.lidPosition).h();
                  } else {
                     // Maps the hinge angle from 3..45 degrees onto 0..1.
                     Number currentAngle = (Float) hingeAngle.getValue();
                     // For example, 24 degrees gives (24 - 3) / 42 = 0.5. Anything at or below 3
                     // degrees gives 0, at or above 45 gives 1, and a missing angle gives 0.
                     lidFraction = currentAngle != null ? r82.g((currentAngle.floatValue() - 3.0F) / 42.0F, 0.0F, 1.0F) : defaultFraction;
                  }

                  boolean kickRight;
                  if (!activity.getFoldSensorPresent()) {
                     Float openAngle = (Float) hingeAngle.getValue();
                     float previousAngle = lastAngle.h();
                     transitionState.getClass();
                     // This is true only on the pass where the state is Open and the angle drops
                     // from 150 or more to below 150. For example, a previous 152 and a current
                     // 149 gives true. Devices with a fold sensor never get true here.
                     if (transitionState == open && openAngle != null && previousAngle >= 150.0F && openAngle < 150.0F) {
                        kickRight = true;
                     } else {
                        kickRight = false;
                     }
                  } else {
                     kickRight = false;
                  }

                  boolean physicalFold = activity.getFoldSensorPresent();
                  CassetteDeck deckState = (CassetteDeck) deck.getValue();
                  TapeLibrary playerState = (TapeLibrary) player.getValue();
                  Progress progressState = (Progress) progress.getValue();
                  DeckSettings togglesState = (DeckSettings) toggles.getValue();
                  DeckController engine = activity.lifecycleObserver;
                  SensorListenerHolder artwork = activity.getApp().notifier;
                  // artwork and shellPhotos must be assigned on the app before this renders. A
                  // null value throws here.
                  if (artwork == null) {
                     lh1.W("artwork");
                     throw null;
                  }

                  Counter shellPhotos = activity.getApp().analytics;
                  if (shellPhotos == null) {
                     lh1.W("shellPhotos");
                     throw null;
                  }

                  boolean permissionAsked = (Boolean) activity.permissionAsked.getValue();
                  boolean requestChanged = composer.h(activity);
                  Object requestAction = composer.K();
                  if (requestChanged || requestAction == empty) {
                     // The action is bound to DravodorActivity.requestPermissions on this activity.
                     // It is rebuilt only when the activity changes.
                     requestAction = new ActivityReference(0, activity, DravodorActivity.class, "requestPermissions", "requestPermissions()V", 0, (byte) 3);
                     composer.g0(requestAction);
                  }

                  b21 onRequestPermissions = (b21) (c31) requestAction;
                  boolean primaryChanged = composer.h(activity);
                  Object primaryTask = composer.K();
                  if (primaryChanged || primaryTask == empty) {
                     primaryTask = new DravodorActivityTask(activity, (byte) 5);
                     composer.g0(primaryTask);
                  }

                  b21 primaryAction = (b21) primaryTask;
                  boolean secondaryChanged = composer.h(activity);
                  Object secondaryTask = composer.K();
                  if (secondaryChanged || secondaryTask == empty) {
                     secondaryTask = new DravodorActivityTask(activity, (byte) 6);
                     composer.g0(secondaryTask);
                  }

                  b21 secondaryAction = (b21) secondaryTask;
                  boolean callbackChanged = composer.h(activity);
                  Object activityCallback = composer.K();
                  if (callbackChanged || activityCallback == empty) {
                     activityCallback = new ActivityCallback(activity, (byte) 22);
                     composer.g0(activityCallback);
                  }

                  d21 levelCallback = (d21) activityCallback;
                  boolean tertiaryChanged = composer.h(activity);
                  Object tertiaryTask = composer.K();
                  if (tertiaryChanged || tertiaryTask == empty) {
                     tertiaryTask = new DravodorActivityTask(activity, (byte) 7);
                     composer.g0(tertiaryTask);
                  }

                  b21 tertiaryAction = (b21) tertiaryTask;
                  PanelState overrideValue = (PanelState) flexOverride.getValue();
                  composer.W(659142268);
                  composer.p(false);
                  DeckScreen.render(transition, lidFraction, kickRight, physicalFold, deckState, playerState, progressState, togglesState, engine, options, artwork, shellPhotos, permissionAsked, onRequestPermissions, primaryAction, secondaryAction, levelCallback, tertiaryAction, overrideValue, composer, 1073741832);
               } else {
                  composer.Q();
               }

               return unit;
            }
            case 3: {
               l72 modifier = (l72) this.fifth;
               // The key handler is created once and keeps the state it was first given, even if
               // later passes supply a different state.
               gb2 state = (gb2) this.second;
               Content content = (Content) this.third;
               SlotRenderer slot = (SlotRenderer) this.first;
               b21 onClick = (b21) this.fourth;
               m31 composer = (m31) p1;
               int changed = (Integer) p2;
               if (composer.N(changed & 1, (changed & 3) != 2)) {
                  Object keyHandler = composer.K();
                  if (keyHandler == rz.a) {
                     keyHandler = new CallbackLambda(state, (byte) 15);
                     composer.g0(keyHandler);
                  }

                  l72 keyModifier = UiHelpers.withKeyInput((UiModifier) modifier, (Action1) keyHandler);
                  xx1 measurePolicy = bo.c(i4.l, true);
                  int hashCode = Long.hashCode(composer.T);
                  zk2 locals = composer.l();
                  l72 materialized = Lists.composed(composer, keyModifier);
                  kz.c.getClass();
                  b91 factory = fl1.Y;
                  composer.a0();
                  // While composer.S is true the node is created through factory. Otherwise the
                  // existing node is reused via j0().
                  if (composer.S) {
                     composer.k(factory);
                  } else {
                     composer.j0();
                  }

                  pc2.t(i4.L, composer, measurePolicy);
                  pc2.t(i4.K, composer, locals);
                  Integer hash = hashCode;
                  pc2.t(i4.M, composer, hash);
                  pc2.s(composer);
                  pc2.t(i4.J, composer, materialized);
                  // The content is emitted before the slot, inside the same node. The node is then
                  // closed with p(true).
                  content.h(composer, 0);
                  slot.b(onClick, composer, 6);
                  composer.p(true);
               } else {
                  composer.Q();
               }

               return rr3.a;
            }
            case 4: {
               fg3 scope = (fg3) this.second;
               au2 accumulated = (au2) this.third;
               pc3 level = (gb2) this.first;
               pc3 onLevelChange = (gb2) this.fourth;
               pc3 onStep = (gb2) this.fifth;
               po2 change = (po2) p1;
               float delta = (Float) p2;
               change.getClass();
               change.a();
               // The step size is the low 32 bits of G read as an int, scaled by two constants.
               // For example, 1000 gives 1000 * 0.46 * 0.15707964 ≈ 72.26.
               float stepSize = (int) (scope.n.G & 0xffffffffL) * 0.46F * 0.15707964F;
               // The delta is subtracted, so negative deltas raise the level and positive ones
               // lower it.
               float remaining = accumulated.j - delta;
               accumulated.j = remaining;
               // Casting to int truncates toward zero. A total smaller than one step in either
               // direction changes nothing and stays accumulated.
               int steps = (int) (remaining / stepSize);
               if (steps != 0) {
                  // The remainder carries over to the next call, so slow drags still add up. For
                  // example, with a step of 72.26, a remaining total of 150 gives 2 steps and
                  // leaves about 5.48.
                  accumulated.j = remaining - steps * stepSize;
                  // Each step moves the level by 5, clamped to 0..100. For example, level 40 with
                  // 2 steps gives 50, and level 95 with 2 steps gives 100.
                  int next = r82.h(steps * 5 + ((Number) level.getValue()).intValue(), 0, 100);
                  // Callbacks fire only when the clamped level actually changes. Dragging further
                  // at 0 or 100 reports nothing.
                  if (next != ((Number) level.getValue()).intValue()) {
                     ((d21) onLevelChange.getValue()).b(next);
                     ((b21) onStep.getValue()).a();
                  }
               }

               return rr3.a;
            }
            case 5: {
               Message2 message = (Message2) this.second;
               TapeColors colors = (TapeColors) this.third;
               SensorListenerHolder client = (SensorListenerHolder) this.first;
               Func1 onColorChange = (Func1) this.fourth;
               Func0 onDismiss = (Func0) this.fifth;
               m31 composer = (m31) p1;
               ((Number) p2).intValue();
               TapeDeckUi2.TapeColorsDialog(message, colors, client, onColorChange, onDismiss, composer, j92.A(25089));
               return rr3.a;
            }
            default: {
               String title = (String) this.third;
               List options = (List) this.second;
               String value = (String) this.first;
               String fontFamily = (String) this.fifth;
               d21 onFontChange = (d21) this.fourth;
               m31 composer = (m31) p1;
               ((Number) p2).intValue();
               TapeDeckUi2.ColorSelectorRow(title, options, value, fontFamily, onFontChange, composer, j92.A(3079));
               return rr3.a;
            }
         }
      } catch (Throwable thrown) {
         // Checked throwables leave h() unchanged rather than wrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * This constructor sets id 1. The changed argument is not stored.
    */
   public ComposeDispatchLambda(CassetteDeck deck, DeckActions actions, DeckOptions options, d21 onChange, l72 modifier, int changed) {
      this.id = 1;
      this.first = deck;
      this.second = actions;
      this.third = options;
      this.fourth = onChange;
      this.fifth = modifier;
   }

   public ComposeDispatchLambda(l72 modifier, gb2 state, Content content, SlotRenderer slot, b21 onClick) {
      this.id = 3;
      this.fifth = modifier;
      this.second = state;
      this.third = content;
      this.first = slot;
      this.fourth = onClick;
   }

   public ComposeDispatchLambda(String title, List options, String value, String fontFamily, d21 onFontChange, int changed) {
      // Id 6 has no case of its own and runs the default branch.
      this.id = 6;
      this.third = title;
      this.second = options;
      this.first = value;
      this.fifth = fontFamily;
      this.fourth = onFontChange;
   }

   /**
    * The parameter order is second, third, first, so the first argument lands in the second field.
    */
   public ComposeDispatchLambda(Object second, Object third, Object first, d21 fourth, Object fifth, int changed, byte id) {
      this.id = id;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   public ComposeDispatchLambda(Object second, Object third, Object first, Object fourth, Object fifth, byte id) {
      this.id = id;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
