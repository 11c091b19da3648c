/*
 * Declares a method that formats a label to a String, plus an iterator.
 */
package unnamed;

import java.util.Iterator;

public interface LabelFormatter
{
  String format(Object label);

  Iterator iterator();
}
