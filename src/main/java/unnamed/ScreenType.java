/*
 * Two screen types, declared as AZ then CUSTOM, so their ordinals are 0 and 1.
 */
package unnamed;

public enum ScreenType {
   AZ,
   CUSTOM;

   ScreenType() {}
}
