/*
 * Contract for an object whose single Node content can be set and read back.
 */
package unnamed;

public interface ContentHolder
{
	void setContent(Node node);

	Node getContent();
}
