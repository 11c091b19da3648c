/*
 * A continuation that resumes its SuspendRunner. invokeSuspend stores the result, sets label's top
 * bit, then calls run(null, this) again.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase
{
	public final SuspendRunner owner;
	public int label;
	public Object result;

	public ResumableContinuation(SuspendRunner owner, ContinuationBase completion)
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		this.label |= 0x80000000;
		return this.owner.run(null, this);
	}
}
