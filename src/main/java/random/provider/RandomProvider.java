/*
 * Picks the shared PlatformRandom once, during class initialization, based on SdkInfo.version.
 */
package random.provider;

import app.random.ThreadLocalRandomProvider;

import platform.SdkInfo;

public abstract class RandomProvider {
    public static final PlatformRandom provider;

    static {
        // Below SDK level 34 the per-thread pooled implementation is used.
        Integer num = SdkInfo.version;
        // A null version also selects ThreadLocalRandomProvider, as do 34 and above; version 33
        // selects PooledRandom.
        provider = num != null && num.intValue() < 34 ? new PooledRandom() : new ThreadLocalRandomProvider();
    }

    public RandomProvider() {}

    public RandomProvider(int i) {}
}
