package app.joins.scoped;

/**
 * A {@link i4.a_2} that stores the first result of its factory and returns that same instance on
 * every later call.
 */
public final class ScopedProvider implements i4.a_2 {

  public static final Object UNINITIALIZED = new Object();

  /**
   * Null once an instance has been stored.
   */
  public volatile ScopedFactory factory;
  public volatile Object instance;

  public static i4.a_2 scoped(ScopedFactory delegate) {
    if ((Object) delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider provider = new ScopedProvider();
    provider.instance = UNINITIALIZED;
    provider.factory = delegate;
    return provider;
  }

  @Override
  public final Object get() {
    // The volatile read skips the lock once an instance is set. The second read inside the lock
    // stops two threads from both calling the factory.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // If the factory throws, instance stays UNINITIALIZED and the next get calls it again.
          result = factory.get();
          
          Object currentInstance = instance;

          // A recursive call through the factory may already have stored a different instance.
          if (!(currentInstance == UNINITIALIZED || currentInstance == result)) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // The factory is not used again once the instance is stored.
          factory = null;
        }
      }
    }
    return result;
  }
}
