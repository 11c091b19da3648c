/*
 * Runs one of several actions on a KeyInputHandler, chosen by kind: 1 registers the view for
 * system property change notifications, 2 returns a Boolean flag, 3 builds a LocaleEntryList from
 * the configuration's locales, and any value other than 0 to 3 may repost a stored hover event and
 * then updates the hover tracker. Every kind except 2 and 3 returns the unit result.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

public final class ViewRunnable implements Action {
    public final byte kind;
    public final KeyInputHandler view;

    public ViewRunnable(KeyInputHandler keyInputHandler, byte b) {
        this.kind = b;
        this.view = keyInputHandler;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        int intValue = 1;
        KeyInputHandler view = this.view;
        switch(this.kind) {
            case 0: {
                ViewGroup viewGroup = view.layersContainer;
                if(viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for(int index = 0; index < childCount; ++index) {
                        viewGroup.getChildAt(index);
                    }
                }

                return UnitResult.INSTANCE;
            }
            case 1: {
                // Nothing is registered below API level 29 or while the view is detached.
                if(Build.VERSION.SDK_INT > 28 && view.isAttachedToWindow()) {
                    // The callback and the reflective lookup are static and are set up once, by
                    // the first call that finds no callback.
                    if(KeyInputHandler.propertiesChangeCallback == null) {
                        PropertiesChangeCallback callback = new PropertiesChangeCallback();
                        KeyInputHandler.propertiesChangeCallback = callback;
                        // The VM policy is relaxed to LAX only for the getDeclaredMethod lookup
                        // and restored afterwards.
                        StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();
                        try {
                            Method cachedMethod = KeyInputHandler.addChangeCallbackMethod;
                            if(KeyInputHandler.systemPropertiesClass == null) {
                                KeyInputHandler.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                            }

                            Method method = cachedMethod;
                            if(cachedMethod == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class propertiesClass = KeyInputHandler.systemPropertiesClass;
                                if(propertiesClass != null) {
                                    method = propertiesClass.getDeclaredMethod("addChangeCallback", Runnable.class);
                                }

                                KeyInputHandler.addChangeCallbackMethod = method;
                            }

                            // The receiver is null because addChangeCallback is invoked as a
                            // static method, taking the callback as its Runnable.
                            if(method != null) {
                                method.invoke(null, callback);
                            }
                        }
                        catch(Throwable ignored) {
                        }

                        // Every Throwable from the reflective calls is caught, so this restore
                        // always runs and the view is still added below.
                        StrictMode.setVmPolicy(oldPolicy);
                    }

                    ViewSet attachedViews = KeyInputHandler.attachedViews;
                    // attachedViews is static and shared, so the add is synchronized on it.
                    synchronized(attachedViews) {
                        attachedViews.add(view);
                    }
                }

                return UnitResult.INSTANCE;
            }
            case 2: {
                // The flag state's value must be a Boolean or the cast throws.
                return (Boolean)view.flagState.getValue();
            }
            case 3: {
                Configuration configuration = view.getConfiguration();
                LocaleList locales = configuration.getLocales();
                LocaleListWrapper wrapper = new LocaleListWrapper(new PlatformLocaleList(locales));
                // An empty configuration list falls back to the system default; e.g. no configured
                // locales and a single default locale yield one entry.
                if(locales.isEmpty()) {
                    wrapper = new LocaleListWrapper(new PlatformLocaleList(LocaleList.getDefault()));
                }

                LocaleList localeList = wrapper.impl.localeList;
                ArrayList entries = new ArrayList();
                while(i < localeList.size()) {
                    entries.add(new LocaleEntry(Objects.requireNonNull(localeList.get(i))));
                    ++i;
                }

                return new LocaleEntryList(entries);
            }
            default: {
                MotionEvent motionEvent = view.previousMotionEvent;
                if(motionEvent != null) {
                    // The event is resent only when its masked action is 9, 7 or 8 and no button
                    // is pressed.
                    boolean isHoverAction = ListUtils.listOf(new Integer[]{9, 7, 8}).contains(motionEvent.getActionMasked());
                    MotionEvent currentEvent = view.previousMotionEvent;
                    // intValue starts at 1 and is cleared when the event is gone or any button
                    // state bit is set.
                    if(currentEvent == null || currentEvent.getButtonState() != 0) {
                        intValue = 0;
                    }

                    if(isHoverAction && intValue != 0) {
                        view.lastEventTime = SystemClock.uptimeMillis();
                        view.post(view.resendEventRunnable);
                    }
                }

                // Runs on every default-case call, even when there is no stored event.
                view.hoverTracker.update();
                return UnitResult.INSTANCE;
            }
        }
    }
}
