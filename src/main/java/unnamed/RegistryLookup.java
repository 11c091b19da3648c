/*
 * Provides a lazily chosen shared registry. It uses the one returned by getEmptyRegistry on the
 * class held in ExtensionRegistryFactory.REGISTRY_CLASS when that works, and otherwise a plain
 * empty registry.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class RegistryLookup implements ExtensionLookup, ExtensionsRegistry {
   public static volatile RegistryLookup instance;
   public static final RegistryLookup EMPTY_REGISTRY;

   static {
      RegistryLookup registry = new RegistryLookup();
      Map emptyMap = Collections.EMPTY_MAP;
      EMPTY_REGISTRY = registry;
   }

   public static RegistryLookup getInstance() {
      SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
      RegistryLookup current = instance;
      // Double-checked locking: the volatile field lets later calls skip the lock once it is set,
      // and the second read inside the lock stops two threads from resolving separately.
      if (current == null) {
         RegistryLookup resolved;
         synchronized (RegistryLookup.class) {
            resolved = instance;
            if (resolved == null) {
               Class registryClass = ExtensionRegistryFactory.REGISTRY_CLASS;
               resolved = null;
               if (registryClass != null) {
                  try {
                     // A return value of the wrong type also falls to the catch, since the cast
                     // throws a ClassCastException inside the try.
                     resolved = (RegistryLookup) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
                  } catch (Exception e) {
                     // falls back to the empty registry below
                  }
               }

               if (resolved == null) {
                  resolved = EMPTY_REGISTRY;
               }

               instance = resolved;
            }
         }

         return resolved;
      }

      return current;
   }
}
