/*
 * Decides whether the code runs in the application's main process by comparing the current process
 * name with the one declared in the application info. On API 28 and above the name comes from the
 * platform call. Older versions try a hidden ActivityThread method by reflection, then fall back
 * to searching the running processes for this pid.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {
   public static final String TAG = Logger.tagWithPrefix("ProcessUtils");

   public static boolean isMainProcess(Context context, WorkConfiguration configuration) {
      String processName = getProcessName(context);
      // This call only makes a null configuration throw a NullPointerException.
      configuration.getClass();
      // no default process name is set, so the application's own one is used
      if (!TextUtils.isEmpty(null)) {
         return TextUtils.equals(processName, null);
      }

      return TextUtils.equals(processName, context.getApplicationInfo().processName);
   }

   private static String getProcessName(Context context) {
      if (Build.VERSION.SDK_INT >= 28) {
         return Application.getProcessName();
      } else {
         try {
            // The class is loaded without running its static initializers; any failure here is
            // logged at debug level, and the search goes on below.
            Method method = Class.forName("android.app.ActivityThread", false, ProcessUtils.class.getClassLoader()).getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            Object processName = method.invoke(null);
            if (processName instanceof String) {
               return (String) processName;
            }
         } catch (Throwable e) {
            Logger.get().debug(TAG, "Unable to check ActivityThread for processName", new Throwable[]{e});
         }

         int pid = android.os.Process.myPid();
         ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
         if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null && !processes.isEmpty()) {
               Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();

               while(iterator.hasNext()) {
                  ActivityManager.RunningAppProcessInfo info = iterator.next();
                  if (info.pid == pid) {
                     return info.processName;
                  }
               }
            }
         }

         // The result is null when the activity manager, the process list or a matching pid is
         // missing, so isMainProcess then returns false unless the declared name is also null.
         return null;
      }
   }
}
