/*
 * A list of Views that notifies every registered WindowObserver about additions and index-based
 * removals. It does so by posting a WindowAttachRunnable to each observer's handler. Lookups
 * accept only Views and report anything else as absent.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewWatchList extends ArrayList {
    public final ObserverRegistry listenerHolder;

    public ViewWatchList(ObserverRegistry listenerHolder) {
        super();
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final boolean add(Object element) {
        View view = (View) element;
        // Observers are read from a copy-on-write snapshot. The notice is posted rather than run,
        // so it executes later on the observer's handler.
        Iterator it = ((CopyOnWriteArrayList) this.listenerHolder.observers).iterator();
        while (it.hasNext()) {
            WindowObserver observer = ((SourceHolder) it.next()).source;
            ((Handler) observer.handler).post(new WindowAttachRunnable(true, observer, view));
        }
        return super.add(view);
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof View) {
            return super.contains((View) element);
        }
        return false;
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof View) {
            return super.indexOf((View) element);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof View) {
            return super.lastIndexOf((View) element);
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        // Posts detach notices for the removed view. remove(Object) below goes straight to
        // ArrayList and posts nothing itself.
        Object remove = super.remove(index);
        View view = (View) remove;
        Iterator it = ((CopyOnWriteArrayList) this.listenerHolder.observers).iterator();
        while (it.hasNext()) {
            WindowObserver observer = ((SourceHolder) it.next()).source;
            ((Handler) observer.handler).post(new WindowAttachRunnable(false, observer, view));
        }
        return view;
    }

    @Override
    public final boolean remove(Object element) {
        if (element instanceof View) {
            return super.remove((View) element);
        }
        return false;
    }
}
