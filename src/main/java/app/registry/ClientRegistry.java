package app.registry;

import android.content.Context;

import app.api.ClientApi;
import app.im.ChatClient;

import java.util.HashMap;

@Deprecated
public abstract class ClientRegistry implements ClientApi {
  public static final HashMap instances = new HashMap();
  public static final Object lock = new Object();

  /**
   * Returns the shared instance for the package of the given context.
   *
   * @param context used to resolve the application context and its package name
   * @return ClientRegistry instance
   */
  public static ClientRegistry getInstance(final Context context) {
    // getApplicationContext() can return null; the given context is used then, and its package
    // name becomes the cache key.
    Context contextToUse = context.getApplicationContext();

    if (contextToUse == null) {
      contextToUse = context;
    }

    final String clientId = contextToUse.getPackageName();

    return getInstanceForPackage(contextToUse, clientId);
  }

  /**
   * Returns the instance cached under the given key, creating it on first use.
   *
   * @param context the context passed to a newly created instance
   */
  public static ClientRegistry getInstanceForPackage(
      final Context context, final String subscriberId) {
    // One lock covers the lookup and the insert, so concurrent callers with the same key share a
    // single instance.
    synchronized (lock) {
      ClientRegistry instance = (ClientRegistry) instances.get(subscriberId);

      if (instance == null) {
        // Every instance created here is a ChatClient.
        instance = new ChatClient(context, subscriberId);
        instances.put(subscriberId, instance);
      }
      return instance;
    }
  }
}
