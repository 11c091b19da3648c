/*
 * Turns a RequestSpec, a uri plus its properties, into a playable Request.
 */
package unnamed;

public interface RequestCreator {
    Request createRequest(RequestSpec spec);
}
