/*
 * Runs one of two fixed analytics actions, chosen by the kind byte set at construction. Kind 0
 * takes a MusicFolderInput and queues an event with its cover model, mode and folder count. Kind 1
 * takes a list and logs "Library.scanned" with its first four elements as labelled values. The
 * continuation is never consulted, and each branch finishes before returning Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.List;

public final class AnalyticsEventLogger implements SuspendFunction {

    /**
     * Only 0 and 1 have a branch; any other value reaches the default case.
     */
    public final byte kind;
    public static final AnalyticsEventLogger SETTINGS_EVENT = new AnalyticsEventLogger((byte) 0);
    public static final AnalyticsEventLogger LIBRARY_SCAN_EVENT = new AnalyticsEventLogger((byte) 1);

    public AnalyticsEventLogger(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MusicFolderInput musicFolderInput;
        String str;
        switch (b) {
            case 0:
                musicFolderInput = (MusicFolderInput) obj;
                str = (String) musicFolderInput.coverModel;
                String str3 = (String) musicFolderInput.mode;
                // folderCount must be a Number or this cast throws.
                int intValue = ((Number) musicFolderInput.folderCount).intValue();
                AppEvents appEvents = AppEvents.INSTANCE;
                AppEvents.enqueueOrDispatch(new EventAction(new LabeledButton[]{new LabeledButton("coverModel", str), new LabeledButton("mode", str3), new LabeledButton("musicFolders", new Integer(intValue))}, (byte) 4));
                return unit;
            case 1:
                // Needs at least four elements, taken in order as source, demo, musicAccess and
                // tapes.
                List list = (List) obj;
                Object obj2 = list.get(0);
                Object obj3 = list.get(1);
                Object obj4 = list.get(2);
                Object obj5 = list.get(3);
                AppEvents appEvents2 = AppEvents.INSTANCE;
                AppEvents.logEvent("Library.scanned", new LabeledButton[]{new LabeledButton("source", obj2), new LabeledButton("demo", obj3), new LabeledButton("musicAccess", obj4), new LabeledButton("tapes", obj5)});
                return unit;
            default:
                // Other kinds report a non-null argument as unexpected and return null; a null
                // argument returns Unit.
                if (obj != null) {
                    Diagnostics.reportUnexpected();
                    return null;
                }
                return unit;
        }
    }
}
