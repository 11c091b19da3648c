/*
 * Coroutine body that jumps a list or grid scroll state to a given item index at offset zero. Kind
 * 0 works on a PairValue target and any other kind on a GridScrollState, and both branches run the
 * same steps. If the stored position differs from (index, 0), the prefetch is cancelled and reset;
 * then the position is updated, its last key is cleared, and a remeasure is forced when a
 * remeasurer is present. invoke builds a fresh task through create and resumes it at once, so the
 * work runs straight through and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScrollToItemTask extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final byte kind;
	public final ScrollTarget target;
	public final int index;

	public ScrollToItemTask(ScrollTarget scrollTarget, int index, Continuation continuation, byte kind)
	{
		// Arity 2 matches Function2's receiver and continuation arguments.
		super(2, continuation);
		this.kind = kind;
		target = scrollTarget;
		this.index = index;
	}

	@Override
	public final Object invoke(Object obj, Object obj1)
	{
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		ScrollReceiver receiver = (ScrollReceiver)obj;
		Continuation continuation = (Continuation)obj1;
		switch(kind)
		{
			case 0:
				((ScrollToItemTask)create(continuation, receiver)).resume(unit);
				return unit;
			default:
				((ScrollToItemTask)create(continuation, receiver)).resume(unit);
				return unit;
		}
	}

	@Override
	public final Continuation create(Continuation continuation, Object value)
	{
		switch(kind)
		{
			case 0:
				// The receiver value is not used; the target is cast to the type that matches
				// kind, so a mismatched target throws ClassCastException.
				return new ScrollToItemTask((PairValue)target, index, continuation, (byte) 0);
			default:
				return new ScrollToItemTask((GridScrollState)target, index, continuation, (byte) 1);
		}
	}

	@Override
	public final Object resume(Object value)
	{
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		int i = index;
		ScrollTarget target = this.target;

		switch(kind)
		{
			case 0:
				// Rethrows if the coroutine was resumed with a failure result, before any state is
				// touched.
				ResultKt.throwOnFailure(value);
				PairValue pairValue = (PairValue)target;
				ScrollPosition position = pairValue.position;
				// a changed position invalidates the pending prefetch
				if(position.index.getIntValue() != i || position.offset.getIntValue() != 0)
				{
					PrefetchState prefetch = pairValue.prefetch;
					prefetch.cancel();
					// A null handle and index -1 leave the prefetch state with no pending item.
					prefetch.handle = null;
					prefetch.index = -1;
				}
				position.update(i, 0);
				position.lastKey = null;
				Remeasurer remeasurer = pairValue.remeasurer;
				// A remeasure is requested only when a remeasurer has been set; otherwise the new
				// position waits for the next layout pass.
				if(remeasurer != null)
					remeasurer.forceRemeasure();
				return unit;
			default:
				ResultKt.throwOnFailure(value);
				GridScrollState gridState = (GridScrollState)target;
				ScrollPosition gridPosition = gridState.position;

				if(gridPosition.index.getIntValue() != i || gridPosition.offset.getIntValue() != 0)
				{
					PrefetchState gridPrefetch = gridState.prefetch;
					gridPrefetch.cancel();
					gridPrefetch.handle = null;
					gridPrefetch.index = -1;

				}
				gridPosition.update(i, 0);
				gridPosition.lastKey = null;
				Remeasurer gridRemeasurer = gridState.remeasurer;
				if(gridRemeasurer != null)
					gridRemeasurer.forceRemeasure();
				return unit;
		}
	}
}
