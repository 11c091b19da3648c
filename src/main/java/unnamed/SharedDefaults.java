/*
 * Holds two static defaults built once when the class loads: a provider entry wrapping factory tag
 * 20, and an empty provider.
 */
package unnamed;

public abstract class SharedDefaults
{
	public static final ProviderEntry FIRST;
	public static final EmptyProvider SECOND;

	static
	{
		FactoryLambda factory = new FactoryLambda((byte) 20);
		FIRST = new ProviderEntry(factory, (byte) 1);
		SECOND = new EmptyProvider();
	}
}
