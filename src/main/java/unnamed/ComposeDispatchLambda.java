/*
 * Routes one two-argument call to a body chosen by the byte id set at construction. Five untyped
 * captured fields change meaning with that id. Ids 0, 1 and 5, and the default, pass their
 * captures and a computed flags value to a rendering function. Id 3 builds a layout node with a
 * key-input modifier and two children, and id 4 turns a drag delta into level steps. Id 2 collects
 * several state flows, remembers a fold/window flow and a hinge-angle flow, launches keyed
 * effects, derives the panel state, lid fraction and kick flag, and passes everything to
 * DeckScreen.render.
 */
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
 * One TwoArgLambda implementation serves several composable bodies and the volume drag handler. The value
 * of id picks the case in h(), and what each of the five fields holds depends on that id. Ids 0 to
 * 5 have their own cases; any other value runs the default branch.
 */
public final class ComposeDispatchLambda implements TwoArgLambda {
   // Selects which captured lambda body runs in h().
   public final byte id;
   /**
    * Every case in h() casts all five fields to the types its own id expects, so a constructor
    * must fill them in that id's layout. A mismatch fails with ClassCastException only when h()
    * runs, not at construction.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * For the composable ids, p1 is the composer and p2 the boxed changed flags. For id 4 they are
    * the pointer change and a Float delta. Every branch returns the unit value, so all real output
    * happens through the composer, the captured callbacks or thrown exceptions.
    */
   @Override
   public final Object h(Object p1, Object p2) {
      try {
         switch (this.id) {
            // Id 0 casts first to a deck, second to a theme, third to a title, fourth to a change
            // action and fifth to a modifier. It passes them in CoverBodiesSection's parameter
            // order with update(1) as the flags.
            case 0: {
               ThemeName theme = (ThemeName) this.second;
               String title = (String) this.third;
               CassetteDeck deck = (CassetteDeck) this.first;
               Action1 onChange = (Action1) this.fourth;
               UiModifier modifier = (UiModifier) this.fifth;
               ComposerImpl composer = (ComposerImpl) p1;
               ((Number) p2).intValue();
               UiHelpers.CoverBodiesSection(theme, title, deck, onChange, modifier, composer, ComposeRuntimeHelpers.update(1));
               return UnitHolder.unit;
            }
            // Id 1 reads the layout set by the matching constructor below: deck, actions, options,
            // change callback, modifier. It forwards them to tapeHeader with update(3585) as the
            // flags.
            case 1: {
               CassetteDeck deck = (CassetteDeck) this.first;
               DeckActions actions = (DeckActions) this.second;
               DeckOptions options = (DeckOptions) this.third;
               OneArgFunction onChange = (OneArgFunction) this.fourth;
               ModifierBridge modifier = (ModifierBridge) this.fifth;
               ComposerImpl composer = (ComposerImpl) p1;
               ((Number) p2).intValue();
               DeckWidgets.tapeHeader(deck, actions, options, onChange, modifier, composer, ComposeRuntimeHelpers.update(3585));
               return UnitHolder.unit;
            }
            // Id 2 captures: first is the configuration holder, second the activity, third a
            // fallback deck flow, fourth the deck options and fifth the sensor listener holder.
            case 2: {
               PanelState closed = PanelState.Closed;
               PanelState open = PanelState.Open;
               BufferOverflow suspend = BufferOverflow.SUSPEND;
               EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
               DravodorActivity activity = (DravodorActivity) this.second;
               CurrentValueFlow fallbackSource = (StateFlowBase) this.third;
               ConfigurationHolder holder = (ConfigurationHolder) this.first;
               DeckOptions options = (DeckOptions) this.fourth;
               SensorListenerHolder sensorHolder = (SensorListenerHolder) this.fifth;
               ComposerImpl composer = (ComposerImpl) p1;
               // The boxed flags are unboxed here and used only by the shouldExecute test below.
               // For example, changed = 2 makes the second argument false and changed = 0 makes it
               // true.
               int changed = (Integer) p2;
               Uri musicUri = DravodorActivity.musicUri;
               Unit unit = UnitHolder.unit;
               // The whole body runs only when composer.shouldExecute returns true. Otherwise composer.skipToGroupEnd is
               // called and nothing below is evaluated.
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  // playerService can be null. In that case the deck state comes from the captured
                  // fallback flow, and the same null is later passed as a key and argument of the
                  // state effect.
                  DravodorPlayerService playerService = (DravodorPlayerService) activity.playerService.getValue();
                  GettableState deck = ComposeFlowHelpers.collectAsState(playerService != null ? (ReadonlyStateFlow) playerService.getDeck().deckSource : fallbackSource, composer);
                  GettableState player = ComposeFlowHelpers.collectAsState((ReadonlyStateFlow) activity.getApp().sources().mediaSource, composer);
                  GettableState progress = ComposeFlowHelpers.collectAsState((ReadonlyStateFlow) activity.getApp().sources().progressSource, composer);
                  // toggles starts from DeckSettings.DEFAULT, so keySounds and usageStats can be
                  // read below even before the settings flow emits.
                  SettableState toggles = ComposeFlowHelpers.collectAsState(activity.getApp().flows().stateFlow, DeckSettings.DEFAULT, composer, 0);
                  // Remembered slots are read back in call order on each recomposition. Every
                  // rememberedValue call in this block must keep its position and its pairing with
                  // updateRememberedValue, or later slots get values of the wrong type.
                  Object remembered = composer.rememberedValue();
                  Object empty = ComposerEmptyHolder.empty;
                  // The fold flow is built only when its slot is empty, on the first composition.
                  // Later passes reuse it even if holder.activity or the window backend changes.
                  if (remembered == empty) {
                     WindowInfoTrackerCompanion trackerCompanion = WindowInfoTracker.i;
                     DravodorActivity holderActivity = (DravodorActivity) holder.activity;
                     trackerCompanion.getClass();
                     WindowBackend backend = (WindowBackend) WindowInfoTrackerCompanion.lazyExtensionBackend.getValue();
                     // A null extension backend falls back to the process-wide sidecar backend,
                     // which is created lazily below.
                     if (backend == null) {
                        SidecarWindowBackend existing = SidecarWindowBackend.globalInstance;
                        // The shared window backend is created once, under its lock.
                        if (SidecarWindowBackend.globalInstance == null) {
                           ReentrantLock lock = SidecarWindowBackend.globalLock;
                           lock.lock();
                           SidecarWindowBackend instance;
                           try {
                              // The instance is read again under the lock, so two threads that
                              // both passed the outer null check still create at most one backend.
                              instance = SidecarWindowBackend.globalInstance;
                           } catch (Throwable e) {
                              // The lock is released before rethrowing, so a failure while reading
                              // the instance never leaves it held.
                              lock.unlock();
                              throw e;
                           }
                           if (instance == null) {
                              SidecarCompat compat;
                              resolve: {
                                 fallback: {
                                    SidecarVersion version;
                                    try {
                                       // A null version or any throwable from the lookup skips
                                       // straight to building the backend with a null compat.
                                       version = SidecarVersionLookup.getSidecarVersion();
                                       if (version == null) {
                                          break fallback;
                                       }
                                    } catch (Throwable e) {
                                       break fallback;
                                    }
                                    try {
                                       SidecarVersion minimum = SidecarVersion.VERSION_0_1;
                                       minimum.getClass();
                                       // The getClass() calls work only as null checks: a null
                                       // version value throws NullPointerException, which the
                                       // catch below turns into a null compat. Both versions are
                                       // compared as BigInteger values read from their n holders.
                                       Object actual = version.n.getValue();
                                       actual.getClass();
                                       BigInteger actualValue = (BigInteger) actual;
                                       Object required = minimum.n.getValue();
                                       required.getClass();
                                       // A compat object is kept only if SidecarVersionLookup.getSidecarVersion() returns a version
                                       // at or above SidecarVersion.VERSION_0_1 and compat.e() is true. A null version,
                                       // a lower version, a false e() or any throw all leave
                                       // compat null, and SidecarWindowBackend is built with null.
                                       if (actualValue.compareTo((BigInteger) required) >= 0) {
                                          compat = new SidecarCompat(holderActivity);
                                          if (compat.e()) {
                                             break resolve;
                                          }
                                       }
                                    } catch (Throwable e) {}
                                 }
                                 // Reached from every failed path of the version and compat
                                 // checks. Only the successful break resolve skips this
                                 // assignment.
                                 compat = null;
                              }
                              try {
                                 // A throwable from the constructor releases the lock before
                                 // propagating, and globalInstance stays null so a later call can
                                 // try again.
                                 SidecarWindowBackend.globalInstance = new SidecarWindowBackend(compat);
                              } catch (Throwable e) {
                                 lock.unlock();
                                 throw e;
                              }
                           }
                           // Runs whether this thread created the backend or found one already
                           // present, releasing the lock taken above.
                           lock.unlock();
                        }
                        // backend now refers to the shared instance whether or not this call
                        // created it. getClass() throws if it is still null.
                        backend = SidecarWindowBackend.globalInstance;
                        backend.getClass();
                     }
                     WindowMetricsCalculatorCompat source = new WindowMetricsCalculatorCompat();
                     WindowTrackerSetting decorator = new WindowTrackerSetting((byte) 2);
                     WindowTrackerSingleton.getInstance();
                     // The tracker combines a fresh metrics calculator, the chosen backend and the
                     // setting object created just above.
                     WindowInfoTrackerImpl tracker = new WindowInfoTrackerImpl(source, backend, decorator);
                     WindowInfoTrackerCompanion.decorator.getClass();
                     ActivityAwaitJob layoutProducer = new ActivityAwaitJob(tracker, holderActivity, null, (byte) 0);
                     // Wraps the activity-bound producer as a callback flow with an empty context
                     // that suspends its sender when the buffer is full.
                     CallbackFlowBuilder layoutFlow = new CallbackFlowBuilder(layoutProducer, emptyContext, -2, suspend);
                     TreeFlow flow = layoutFlow;
                     CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                     MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                     // A dispatcher context that holds an ComposeConstants.jobKey element is rejected with
                     // IllegalArgumentException.
                     if (dispatcher.get(ComposeConstants.jobKey) != null) {
                        String message = ("Flow context cannot contain job in it. Had " + dispatcher).toString();
                        throw new IllegalArgumentException(message);
                     }
                     // When the main dispatcher differs from EmptyCoroutineContext, layout
                     // collection is moved onto it through FlowOnOperator.c. Otherwise the plain
                     // callback flow is used.
                     TreeFlow layoutInfo = !dispatcher.equals(emptyContext) ? FlowOnOperator.c(layoutFlow, dispatcher, 0, null, 6) : flow;
                     StateFlowBase configuration = (StateFlowBase) holder.configuration;
                     FoldStateCombiner transform = new FoldStateCombiner(3, null);
                     // Pairs the latest layout info with the latest configuration through
                     // FoldStateCombiner. The result goes through DistinctAndBorderOps.B and is
                     // stored as the remembered fold flow.
                     remembered = DistinctAndBorderOps.B(new CombineLatestFlow(layoutInfo, configuration, transform));
                     composer.updateRememberedValue(remembered);
                  }

                  TreeFlow foldFlow = (TreeFlow) remembered;
                  // Until the fold flow emits, the state is Open on wide screens and Closed
                  // otherwise. For example, smallestScreenWidthDp 720 gives Open, and 411 gives
                  // Closed.
                  PanelState initialState = ((Configuration) ((StateFlowBase) holder.configuration).getValue()).smallestScreenWidthDp >= 600 ? open : closed;
                  SettableState fold = ComposeFlowHelpers.collectAsState(foldFlow, new LidTransition(initialState, null), composer, 64);
                  Object[] inputs = new Object[0];
                  Object overrideFactory = composer.rememberedValue();
                  if (overrideFactory == empty) {
                     // The factory is created once and stored in its own slot. remember then gets
                     // the same factory instance and an empty input array on every pass.
                     overrideFactory = new ValueFactoryLambda((byte) 27);
                     composer.updateRememberedValue(overrideFactory);
                  }

                  // flexOverride holds a PanelState or null. A non-null value replaces the shown
                  // state below while keeping the current anchor.
                  GettableState flexOverride = (SettableState) ComposeCoroutineHelpers.remember(inputs, (NoArgFunction) overrideFactory, composer, 48);
                  Anchor anchor = ((LidTransition) fold.getValue()).anchor;
                  // The fold effect is rebuilt when the activity instance or the fold state object
                  // changes, and it is launched with the fold's current anchor as its key.
                  boolean foldChanged = composer.changedInstance(activity) | composer.changed(fold);
                  Object foldEffect = composer.rememberedValue();
                  if (foldChanged || foldEffect == empty) {
                     foldEffect = new StateEffect(activity, fold, null, (byte) 0);
                     composer.updateRememberedValue(foldEffect);
                  }

                  EffectShortcuts.launchedEffect((TwoArgLambda) foldEffect, composer, anchor);
                  LidTransition transition;
                  // With a fold sensor, the transition comes from the lid controller's lidState
                  // with no anchor. Without one, it is the collected fold value.
                  if (activity.getFoldSensorPresent()) {
                     LidController lid = activity.lid;
                     if (lid == null) {
                        // An unset lid throws an uninitialized-property exception, so the throw
                        // null after it is never reached. The same pattern guards every lid and
                        // app dependency read below.
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("lid");
                        throw null;
                     }
                     PanelState lidState = (PanelState) ((MutableStateHandle) lid.lidState).getValue();
                     transition = new LidTransition(lidState, null);
                  } else {
                     transition = (LidTransition) fold.getValue();
                  }

                  PanelState overrideState = (PanelState) flexOverride.getValue();
                  // The override keeps the anchor of the transition chosen above and replaces only
                  // its state.
                  if (overrideState != null) {
                     Anchor currentAnchor = transition.anchor;
                     transition = new LidTransition(overrideState, currentAnchor);
                  }

                  Boolean enabled = ((DeckSettings) toggles.getValue()).keySounds;
                  // The callback effect is rebuilt when the options instance or the toggles state
                  // changes. The keySounds value read above is the key it is launched with.
                  boolean enabledChanged = composer.changedInstance(options) | composer.changed(toggles);
                  Object enabledEffect = composer.rememberedValue();
                  if (enabledChanged || enabledEffect == empty) {
                     enabledEffect = new CallbackEffect(options, toggles, null, (byte) 6);
                     composer.updateRememberedValue(enabledEffect);
                  }

                  EffectShortcuts.launchedEffect((TwoArgLambda) enabledEffect, composer, enabled);
                  Boolean active = ((DeckSettings) toggles.getValue()).usageStats;
                  // usageStats is the launch key here, and the effect gets both the activity and
                  // the toggles state.
                  boolean activeChanged = composer.changed(toggles) | composer.changedInstance(activity);
                  Object activeEffect = composer.rememberedValue();
                  if (activeChanged || activeEffect == empty) {
                     activeEffect = new StateEffect(activity, toggles, null, (byte) 1);
                     composer.updateRememberedValue(activeEffect);
                  }

                  EffectShortcuts.launchedEffect((TwoArgLambda) activeEffect, composer, active);
                  Boolean foldSensorPresent = activity.getFoldSensorPresent();
                  boolean activityChanged = composer.changedInstance(activity);
                  Object sensorEffect = composer.rememberedValue();
                  // The sensor-presence effect captures only the activity and is launched with the
                  // presence flag as its key.
                  if (activityChanged || sensorEffect == empty) {
                     sensorEffect = new ActivityEffect(activity, null, (byte) 0);
                     composer.updateRememberedValue(sensorEffect);
                  }

                  EffectShortcuts.launchedEffect((TwoArgLambda) sensorEffect, composer, foldSensorPresent);
                  Object hingeFlow = composer.rememberedValue();
                  if (hingeFlow == empty) {
                     // The sensor is read only when the hinge flow's slot is first filled. A null
                     // sensor gives a SensorFallback, and neither choice is revisited if the
                     // sensor later appears.
                     Sensor sensor = (Sensor) sensorHolder.sensor;
                     if (sensor == null) {
                        hingeFlow = new SensorFallback(null, (byte) 1);
                     } else {
                        SensorFlow producer = new SensorFlow(sensorHolder, sensor, null, (byte) 18);
                        hingeFlow = DistinctAndBorderOps.B(new CallbackFlowBuilder(producer, emptyContext, -2, suspend));
                     }
                     composer.updateRememberedValue(hingeFlow);
                  }

                  // hingeAngle starts as null, and each angle-based rule below treats null as "no
                  // reading".
                  SettableState hingeAngle = ComposeFlowHelpers.collectAsState((TreeFlow) hingeFlow, null, composer, 48);
                  PanelState displayState;
                  // Without a fold sensor, a Closed state becomes Flex once the hinge reaches 15
                  // degrees. At 20 degrees it shows Flex, while at 10 degrees or with a null angle
                  // it stays Closed.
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
                     // With a sensor and no override, the lid controller's fallbackState is shown
                     // rather than the lidState used to build the transition.
                     LidController lid = activity.lid;
                     if (lid == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("lid");
                        throw null;
                     }
                     displayState = (PanelState) ((MutableStateHandle) lid.fallbackState).getValue();
                  }

                  Object lastAngleValue = composer.rememberedValue();
                  float defaultFraction = 0.0F;
                  if (lastAngleValue == empty) {
                     // The remembered previous angle starts at 0, so the kick test below stays
                     // false until the stored value is at least 150.
                     lastAngleValue = new FloatState(0.0F);
                     composer.updateRememberedValue(lastAngleValue);
                  }

                  FloatValueState lastAngle = (FloatValueState) lastAngleValue;
                  PanelState transitionState = transition.state;
                  Float angle = (Float) hingeAngle.getValue();
                  boolean angleChanged = composer.changedInstance(transition) | composer.changed(hingeAngle);
                  Object angleEffect = composer.rememberedValue();
                  if (angleChanged || angleEffect == empty) {
                     // The angle effect gets the transition, the stored previous angle and the
                     // live hinge state. It is launched with the transition state and the current
                     // angle as keys.
                     angleEffect = new MediaLoadingCoroutine(transition, lastAngle, hingeAngle, null, (byte) 3);
                     composer.updateRememberedValue(angleEffect);
                  }

                  EffectShortcuts.launchedEffect(transitionState, angle, (kotlin.jvm.functions.Function2) angleEffect, composer);
                  // displayState is compared by ordinal, so only a change to a different enum
                  // constant rebuilds this effect.
                  boolean stateChanged = composer.changedInstance(activity) | composer.changed(displayState.ordinal()) | composer.changedInstance(playerService);
                  Object stateEffect = composer.rememberedValue();
                  if (stateChanged || stateEffect == empty) {
                     stateEffect = new MediaLoadingCoroutine(activity, displayState, playerService, null, (byte) 4);
                     composer.updateRememberedValue(stateEffect);
                  }

                  kotlin.jvm.functions.Function2 stateBlock = (kotlin.jvm.functions.Function2) stateEffect;
                  Set headphoneTypes = DravodorPlayerService.headphoneTypes;
                  // The state effect is launched with the nullable player service and the display
                  // state as its keys.
                  EffectShortcuts.launchedEffect(playerService, displayState, stateBlock, composer);
                  boolean resumeChanged = composer.changedInstance(activity);
                  Object resumeEffect = composer.rememberedValue();
                  if (resumeChanged || resumeEffect == empty) {
                     resumeEffect = new ActivityEffect(activity, null, (byte) 1);
                     composer.updateRememberedValue(resumeEffect);
                  }

                  // The key is the constant unit, so this effect's key never changes between
                  // recompositions. Only a new activity instance rebuilds the block.
                  EffectShortcuts.launchedEffect((TwoArgLambda) resumeEffect, composer, unit);
                  Object previousState = composer.rememberedValue();
                  if (previousState == empty) {
                     // Seeded with the transition state of the first composition and never
                     // reseeded here. SettingsEffect reads and receives it alongside the current
                     // transition.
                     previousState = ComposeRuntimeHelpers.mutableStateOf(transitionState);
                     composer.updateRememberedValue(previousState);
                  }

                  SettableState lastState = (SettableState) previousState;
                  // The settings effect depends on four inputs, and a change in any one rebuilds
                  // it. It is launched with the transition state as its key.
                  boolean settingsChanged = composer.changedInstance(transition) | composer.changed(hingeAngle) | composer.changedInstance(options) | composer.changedInstance(activity);
                  Object settingsEffect = composer.rememberedValue();
                  if (settingsChanged || settingsEffect == empty) {
                     SettingsEffect effect = new SettingsEffect(transition, options, activity, hingeAngle, lastState, null);
                     composer.updateRememberedValue(effect);
                     settingsEffect = effect;
                  }

                  EffectShortcuts.launchedEffect((TwoArgLambda) settingsEffect, composer, transitionState);
                  float lidFraction;
                  if (activity.getFoldSensorPresent()) {
                     LidController lid = activity.lid;
                     if (lid == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("lid");
                        throw null;
                     }
                     lidFraction = ((FloatValueState) lid.lidPosition).h();
                  } else {
                     // Maps the hinge angle from 3..45 degrees onto 0..1.
                     Number currentAngle = (Float) hingeAngle.getValue();
                     // Angles below 3 map to 0 and above 45 map to 1. For example, 24 degrees
                     // gives (24 - 3) / 42 = 0.5, 60 degrees clamps to 1, and a null angle gives
                     // 0.
                     lidFraction = currentAngle != null ? ClampUtils.coerceIn((currentAngle.floatValue() - 3.0F) / 42.0F, 0.0F, 1.0F) : defaultFraction;
                  }

                  boolean kickRight;
                  if (!activity.getFoldSensorPresent()) {
                     Float openAngle = (Float) hingeAngle.getValue();
                     float previousAngle = lastAngle.h();
                     transitionState.getClass();
                     // The kick fires only on the pass where the angle drops through 150 while
                     // Open. For example, a stored 160 and a current 140 give true, while a stored
                     // 140 and a current 130 give false.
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
                  // Each app dependency below is checked for null before use, so a missing one
                  // throws before anything is rendered.
                  DeckController engine = activity.lifecycleObserver;
                  SensorListenerHolder artwork = activity.getApp().notifier;
                  if (artwork == null) {
                     KotlinIntrinsics.throwUninitializedPropertyAccessException("artwork");
                     throw null;
                  }

                  Counter shellPhotos = activity.getApp().analytics;
                  if (shellPhotos == null) {
                     KotlinIntrinsics.throwUninitializedPropertyAccessException("shellPhotos");
                     throw null;
                  }

                  boolean permissionAsked = (Boolean) activity.permissionAsked.getValue();
                  boolean requestChanged = composer.changedInstance(activity);
                  Object requestAction = composer.rememberedValue();
                  if (requestChanged || requestAction == empty) {
                     // The action is bound to DravodorActivity.requestPermissions on this activity.
                     // It is rebuilt only when the activity changes.
                     requestAction = new ActivityReference(0, activity, DravodorActivity.class, "requestPermissions", "requestPermissions()V", 0, (byte) 3);
                     composer.updateRememberedValue(requestAction);
                  }

                  NoArgFunction onRequestPermissions = (NoArgFunction) (KFunction) requestAction;
                  boolean primaryChanged = composer.changedInstance(activity);
                  Object primaryTask = composer.rememberedValue();
                  if (primaryChanged || primaryTask == empty) {
                     // Tasks 5, 6 and 7 and callback 22 each capture the activity. Each is rebuilt
                     // only when changedInstance reports a different activity instance.
                     primaryTask = new DravodorActivityTask(activity, (byte) 5);
                     composer.updateRememberedValue(primaryTask);
                  }

                  NoArgFunction primaryAction = (NoArgFunction) primaryTask;
                  boolean secondaryChanged = composer.changedInstance(activity);
                  Object secondaryTask = composer.rememberedValue();
                  if (secondaryChanged || secondaryTask == empty) {
                     secondaryTask = new DravodorActivityTask(activity, (byte) 6);
                     composer.updateRememberedValue(secondaryTask);
                  }

                  NoArgFunction secondaryAction = (NoArgFunction) secondaryTask;
                  boolean callbackChanged = composer.changedInstance(activity);
                  Object activityCallback = composer.rememberedValue();
                  if (callbackChanged || activityCallback == empty) {
                     activityCallback = new ActivityCallback(activity, (byte) 22);
                     composer.updateRememberedValue(activityCallback);
                  }

                  OneArgFunction levelCallback = (OneArgFunction) activityCallback;
                  boolean tertiaryChanged = composer.changedInstance(activity);
                  Object tertiaryTask = composer.rememberedValue();
                  if (tertiaryChanged || tertiaryTask == empty) {
                     tertiaryTask = new DravodorActivityTask(activity, (byte) 7);
                     composer.updateRememberedValue(tertiaryTask);
                  }

                  NoArgFunction tertiaryAction = (NoArgFunction) tertiaryTask;
                  PanelState overrideValue = (PanelState) flexOverride.getValue();
                  composer.startReplaceGroup(659142268);
                  composer.end(false);
                  // Passes every derived value to the screen. The permission request, the three
                  // tasks and the level callback fill the handler parameters in the order built
                  // above.
                  DeckScreen.render(transition, lidFraction, kickRight, physicalFold, deckState, playerState, progressState, togglesState, engine, options, artwork, shellPhotos, permissionAsked, onRequestPermissions, primaryAction, secondaryAction, levelCallback, tertiaryAction, overrideValue, composer, 1073741832);
               } else {
                  // A skipped pass collects no flows, reads no remembered slots and launches no
                  // effects.
                  composer.skipToGroupEnd();
               }

               return unit;
            }
            // Id 3 captures: fifth is the base modifier, second a state for the key handler, third
            // the content, first a slot renderer and fourth its click action.
            case 3: {
               ModifierBridge modifier = (ModifierBridge) this.fifth;
               SettableState state = (SettableState) this.second;
               Content content = (Content) this.third;
               SlotRenderer slot = (SlotRenderer) this.first;
               NoArgFunction onClick = (NoArgFunction) this.fourth;
               ComposerImpl composer = (ComposerImpl) p1;
               int changed = (Integer) p2;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  Object keyHandler = composer.rememberedValue();
                  // The key handler is created once with the state captured at that time. A
                  // different state in a later instance is not picked up by this slot.
                  if (keyHandler == ComposerEmptyHolder.empty) {
                     keyHandler = new CallbackLambda(state, (byte) 15);
                     composer.updateRememberedValue(keyHandler);
                  }

                  ModifierBridge keyModifier = UiHelpers.withKeyInput((UiModifier) modifier, (Action1) keyHandler);
                  // Children are placed with the center alignment in the box measure policy.
                  BoxLayoutPolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(ComposeConstants.centerAlignment, true);
                  // The compound key hash is folded to an int with Long.hashCode before it is
                  // stored on the node.
                  int hashCode = Long.hashCode(composer.compoundKeyHash);
                  PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
                  ModifierBridge materialized = Lists.composed(composer, keyModifier);
                  UiNodeCompanionHolder.uiNodeCompanion.getClass();
                  LayoutNodeConstructor factory = LayoutNodeCompanion.nodeConstructor;
                  // startReusableNode and end(true) bracket the node, and children emitted between
                  // them become its content.
                  composer.startReusableNode();
                  // While composer.inserting is true the node is created through factory. Otherwise the
                  // existing node is reused via j0().
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  // Node properties are set before any child is composed, in this order: measure
                  // policy, locals, key hash and then modifier.
                  NodeUpdaters.set(ComposeConstants.setMeasurePolicy, composer, measurePolicy);
                  NodeUpdaters.set(ComposeConstants.setLocals, composer, locals);
                  Integer hash = hashCode;
                  NodeUpdaters.set(ComposeConstants.setKeyHash, composer, hash);
                  NodeUpdaters.finishKeyHash(composer);
                  NodeUpdaters.set(ComposeConstants.setModifier, composer, materialized);
                  // content is emitted before slot, so the slot's output follows the content
                  // inside the centered box.
                  content.h(composer, 0);
                  slot.b(onClick, composer, 6);
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }

               return UnitHolder.unit;
            }
            // Id 4 captures: first is the level state, second the pointer scope, third the running
            // drag remainder, fourth a state holding the level callback and fifth a state holding
            // the step callback.
            case 4: {
               AwaitPointerEventScope scope = (AwaitPointerEventScope) this.second;
               MutableFloatRef accumulated = (MutableFloatRef) this.third;
               GettableState level = (SettableState) this.first;
               GettableState onLevelChange = (SettableState) this.fourth;
               GettableState onStep = (SettableState) this.fifth;
               BasePointerChange change = (BasePointerChange) p1;
               float delta = (Float) p2;
               // getClass() throws NullPointerException on a null change before a() is called.
               change.getClass();
               change.a();
               // stepSize is the low 32 bits of scope.n.G, read as an int and scaled by two
               // constants. A zero there gives a zero step size.
               float stepSize = (int) (scope.n.G & 0xffffffffL) * 0.46F * 0.15707964F;
               // The delta is subtracted, so a negative delta builds up a positive remainder that
               // raises the level, and a positive delta lowers it.
               float remaining = accumulated.j - delta;
               accumulated.j = remaining;
               // The cast truncates toward zero and the leftover stays in the remainder. With
               // stepSize 10, a remainder of 23 gives 2 steps and keeps 3, and -23 gives -2 steps
               // and keeps -3.
               int steps = (int) (remaining / stepSize);
               if (steps != 0) {
                  accumulated.j = remaining - steps * stepSize;
                  // Each step moves the level by 5, clamped to 0..100. For example, level 98 with
                  // 2 steps gives 108, which clamps to 100.
                  int next = ClampUtils.coerceIn(steps * 5 + ((Number) level.getValue()).intValue(), 0, 100);
                  // The callbacks run only when the clamped level actually changes. At 100,
                  // further upward steps call nothing, though the remainder is still reduced.
                  if (next != ((Number) level.getValue()).intValue()) {
                     ((OneArgFunction) onLevelChange.getValue()).b(next);
                     ((NoArgFunction) onStep.getValue()).a();
                  }
               }

               return UnitHolder.unit;
            }
            // Id 5 passes the tape, its colors, the client and the two callbacks to
            // TapeColorsDialog with update(25089) as the flags.
            case 5: {
               LibraryTape message = (LibraryTape) this.second;
               TapeColors colors = (TapeColors) this.third;
               SensorListenerHolder client = (SensorListenerHolder) this.first;
               Func1 onColorChange = (Func1) this.fourth;
               Func0 onDismiss = (Func0) this.fifth;
               ComposerImpl composer = (ComposerImpl) p1;
               ((Number) p2).intValue();
               DeckPanels.TapeColorsDialog(message, colors, client, onColorChange, onDismiss, composer, ComposeRuntimeHelpers.update(25089));
               return UnitHolder.unit;
            }
            // Handles id 6 from the title/options constructor and any other id outside 0 to 5. It
            // casts its captures as strings, a list and a callback for ColorSelectorRow.
            default: {
               String title = (String) this.third;
               List options = (List) this.second;
               String value = (String) this.first;
               String fontFamily = (String) this.fifth;
               OneArgFunction onFontChange = (OneArgFunction) this.fourth;
               ComposerImpl composer = (ComposerImpl) p1;
               ((Number) p2).intValue();
               DeckPanels.ColorSelectorRow(title, options, value, fontFamily, onFontChange, composer, ComposeRuntimeHelpers.update(3079));
               return UnitHolder.unit;
            }
         }
      } catch (Throwable thrown) {
         // rethrow always throws. Its RuntimeException return type only lets this line be written
         // as a throw statement.
         throw rethrow(thrown);
      }
   }

   /**
    * Fills the layout that case 1 reads. The changed argument is not stored.
    */
   public ComposeDispatchLambda(CassetteDeck deck, DeckActions actions, DeckOptions options, OneArgFunction onChange, ModifierBridge modifier, int changed) {
      this.id = 1;
      this.first = deck;
      this.second = actions;
      this.third = options;
      this.fourth = onChange;
      this.fifth = modifier;
   }

   /**
    * Fills the layout that case 3 reads, with the slot renderer in first and the modifier in
    * fifth.
    */
   public ComposeDispatchLambda(ModifierBridge modifier, SettableState state, Content content, SlotRenderer slot, NoArgFunction onClick) {
      this.id = 3;
      this.fifth = modifier;
      this.second = state;
      this.third = content;
      this.first = slot;
      this.fourth = onClick;
   }

   /**
    * Uses id 6, which has no case of its own, so h() runs the default branch with these captures.
    */
   public ComposeDispatchLambda(String title, List options, String value, String fontFamily, OneArgFunction onFontChange, int changed) {
      this.id = 6;
      this.third = title;
      this.second = options;
      this.first = value;
      this.fifth = fontFamily;
      this.fourth = onFontChange;
   }

   /**
    * The id is passed in, and the captures arrive in the order second, third, first, fourth,
    * fifth. Callers must follow this parameter order, not the field order.
    */
   public ComposeDispatchLambda(Object second, Object third, Object first, OneArgFunction fourth, Object fifth, int changed, byte id) {
      this.id = id;
      this.second = second;
      this.third = third;
      this.first = first;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Same layout as the constructor above but with an untyped fourth capture. Any id is accepted,
    * and ids above 5 or below 0 reach the default branch.
    */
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
      // The cast to T is unchecked and erased at run time, so any throwable, checked or not,
      // propagates unchanged without being wrapped.
      throw (T) thrown;
   }
}
