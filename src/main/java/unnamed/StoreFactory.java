/*
 * Builds file-backed data stores for a context and file name, in two variants picked by the kind
 * byte. Both variants create a FileStorage over a FileProducer, a single init task over an empty
 * list, a StoreHandler, and a coroutine scope that combines IoContext with a new job. Kind 0 uses
 * DefaultSerializer and returns the FileDataStore itself. Any other kind uses the preferences
 * serializer over a wrapped producer and returns the store inside two StoreWrapper layers.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.EmptyList;
import android.content.Context;

import java.util.List;

public final class StoreFactory
{
	/**
	 * The two shared instances select the variants; kind 0 is the default-serializer store.
	 */
	public static final StoreFactory PRIMARY = new StoreFactory((byte) 0);
	public static final StoreFactory SECONDARY = new StoreFactory((byte) 1);

	public final byte kind;

	public StoreFactory(byte kind)
	{
		this.kind = kind;
	}

	public final Object createService(Context context, String fileName)
	{
		byte kind = this.kind;
		EmptyList emptyList = EmptyList.INSTANCE;
		switch(kind)
		{
			case 0:
			{
				DefaultSerializer serializer = DefaultSerializer.INSTANCE;
				FileProducer producer = new FileProducer(context, fileName, (byte) 0);
				CoroutineDispatcher dispatcher = DispatcherProvider.DEFAULT;
				IoContext ioContext = IoContext.INSTANCE;
				// Each call creates its own job, so stores built by separate calls do not share a
				// scope.
				CompletableJob job = JobFactory.create();
				ioContext.getClass();
				TaskScope scope = ColorUtils.createScope(KotlinRuntimeHelpers.combine(ioContext, job));
				FileStorage storage = new FileStorage(serializer, producer);
				StoreHandler handler = new StoreHandler((byte) 20);
				List list = Lists.singleList(new InitTask(emptyList, null, (byte) 17));
				return new FileDataStore(storage, list, handler, scope);
			}
			default:
			{
				// Producer variant 1 is further wrapped before it reaches storage, unlike the kind
				// 0 path.
				FileProducer producer = new FileProducer(context, fileName, (byte) 1);
				CoroutineDispatcher dispatcher = DispatcherProvider.DEFAULT;
				IoContext ioContext = IoContext.INSTANCE;
				CompletableJob job = JobFactory.create();
				ioContext.getClass();
				TaskScope scope = ColorUtils.createScope(KotlinRuntimeHelpers.combine(ioContext, job));
				FileStorage storage = new FileStorage(Serializers.PREFERENCES, new ProducerWrapper(producer, (byte) 1));
				StoreHandler handler = new StoreHandler((byte) 20);
				List list = Lists.singleList(new InitTask(emptyList, null, (byte) 17));
				FileDataStore store = new FileDataStore(storage, list, handler, scope);
				StoreWrapper wrapper = new StoreWrapper(store);
				// Two nested wrappers, so callers receive a StoreWrapper rather than the
				// FileDataStore.
				return new StoreWrapper(wrapper);
			}
		}
	}
}
