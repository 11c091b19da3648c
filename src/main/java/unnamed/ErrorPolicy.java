/*
 * Lists three error-handling policy constants, with no behavior attached.
 */
package unnamed;

public enum ErrorPolicy {
    STRICT, LOG, QUIET, ;
}
