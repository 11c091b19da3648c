/*
 * Lets several listeners per activity share one window-layout registration. On the first listener
 * for an activity, an ActivityHolder is created and registered with the component. Later listeners
 * are added to that holder. When the last listener is removed, the holder is dropped and
 * unregistered. The registry lock keeps the two maps consistent, and each holder's own lock guards
 * its listener set.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.layout.WindowLayoutComponent;

import app.dravodor.deck.DravodorActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public class WindowLayoutRegistry extends BaseRegistry {
   /**
    * Guards both maps. Every read and write of them happens while this lock is held.
    */
   public final ReentrantLock lock;
   /**
    * Maps each activity to its single ActivityHolder, which is also the Consumer registered with
    * the component.
    */
   public final LinkedHashMap holdersByActivity;
   /**
    * Reverse index from each listener to its activity, so removal can find the right holder from
    * the listener alone.
    */
   public final LinkedHashMap activityByListener;

   public WindowLayoutRegistry(WindowLayoutComponent component, Delegate delegate) {
      super(component, delegate);
      this.lock = new ReentrantLock();
      this.holdersByActivity = new LinkedHashMap();
      this.activityByListener = new LinkedHashMap();
   }

   /**
    * Type erasure makes the cast unchecked, so any Throwable, including checked ones, is rethrown
    * unchanged without being declared.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   public final void removeListener(Consumer listener) {
      LinkedHashMap holdersByActivity = this.holdersByActivity;
      LinkedHashMap activityByListener = this.activityByListener;
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         // A listener that was never added, or was already removed, has no mapping, so the call
         // does nothing.
         Context activity = (Context)activityByListener.get(listener);
         if (activity != null) {
            ActivityHolder holder = (ActivityHolder)holdersByActivity.get(activity);
            if (holder != null) {
               ReentrantLock holderLock = holder.lock;
               // The holder's own lock is taken while the registry lock is held, always in that
               // order.
               holderLock.lock();

               try {
                  holder.listeners.remove(listener);
               } finally {
                  holderLock.unlock();
               }

               activityByListener.remove(listener);
               // The holder is unregistered from the component only when its last listener leaves.
               // Otherwise the shared registration stays in place.
               if (holder.listeners.isEmpty()) {
                  holdersByActivity.remove(activity);
                  this.component.removeWindowLayoutInfoListener((Consumer)holder);
               }
            }

         }
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final void addListener(DravodorActivity activity, Executor executor, Consumer listener) {
      try {
         LinkedHashMap holders = this.holdersByActivity;
         ReentrantLock lock = this.lock;
         lock.lock();

         ActivityHolder holder;
         try {
            holder = (ActivityHolder)holders.get(activity);
         } catch (Throwable e) {
            lock.unlock();
            throw e;
         }

         Map activities = this.activityByListener;

         try {
            ActivityHolder holder1;
            if (holder != null) {
               // An activity that already has a holder just gains another listener. The component
               // is not called again.
               holder.addListener(listener);
               activities.put(listener, activity);
            } else {
               holder1 = new ActivityHolder(activity);
               holders.put(activity, holder1);
               activities.put(listener, activity);
               holder1.addListener(listener);
               // The new holder is put into both maps and given the listener before it is
               // registered with the component.
               this.component.addWindowLayoutInfoListener(activity, (Consumer)holder1);
            }
         } catch (Throwable e) {
            lock.unlock();
            throw e;
         }

         lock.unlock();
      } catch (Throwable e) {
         // Wraps the whole body so any failure escapes through rethrow unchanged.
         throw rethrow(e);
      }
   }
}
