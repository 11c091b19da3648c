/*
 * When the remote binder dies, it posts a ClientTask of kind 21 to the connection's
 * RemoteServiceClient, so the reaction runs through the client's post mechanism rather than on the
 * binder thread.
 */
package unnamed;

import android.os.IBinder;

public final class BinderDeathWatcher implements IBinder.DeathRecipient {
   public final BinderConnection connection;

   public BinderDeathWatcher(BinderConnection connection) {
      this.connection = connection;
   }

   @Override
   public final void binderDied() {
      RemoteServiceClient client = this.connection.client;
      client.post(new ClientTask(client, (byte)21));
   }
}
