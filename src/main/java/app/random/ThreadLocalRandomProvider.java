/*
 * Gives RandomProvider the calling thread's ThreadLocalRandom, so each thread draws from its own
 * generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.provider.RandomProvider;

import x4.Intrinsics;

public final class ThreadLocalRandomProvider extends RandomProvider {

    @Override
    public final Random createRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
