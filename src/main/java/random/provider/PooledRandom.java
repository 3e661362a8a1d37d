/*
 * Supplies getImpl with the Random held in an IndexedThreadLocal, and rejects a null value through
 * a Kotlin null check.
 */
package random.provider;

import internal.Intrinsics;

import java.util.Random;

import threads.IndexedThreadLocal;

public final class PooledRandom extends PlatformRandom {
    public final IndexedThreadLocal pool = new IndexedThreadLocal(6);

    @Override
    public final Random getImpl() {
        Object obj = pool.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
