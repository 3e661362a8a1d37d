// Left out of the build: the library part of app/dealer/list/DiffComparator.java, cut verbatim from that
// file: kinds 1, 2, 3, 5, 6, 7, 8, 14 and 15, kotlin's and kotlinx-coroutines'
// CoroutineContext fold steps (the context classes stand in app/coroutine/context, also left out).
// Nothing in the app creates these kinds; the file's own doc comment follows.
import G4.k0_2;

import L4.x_2;

import app.coroutine.context.CombinedContext;
import app.coroutine.context.ContinuationInterceptor;
import app.coroutine.context.CoroutineContext;
import app.coroutine.context.Element;
import app.coroutine.context.EmptyCoroutineContext;

import x4.Intrinsics;


            /**
             * Returns the Boolean accumulator unchanged, whatever the element; booleanValue only
             * unboxes it, so a null accumulator would throw here.
             */
            case 1: {
                Boolean accumulator = (Boolean) first;
                Element element = (Element) second;
                accumulator.booleanValue();
                return accumulator;
            }
            /**
             * Cases 2 and 3 fold the same way: each element is added onto the accumulated context
             * with plus.
             */
            case 2: {
                CoroutineContext accumulator = (CoroutineContext) first;
                Element element = (Element) second;
                return accumulator.plus(element);
            }
            case 3: {
                CoroutineContext accumulator = (CoroutineContext) first;
                Element element = (Element) second;
                return accumulator.plus(element);
            }
            /**
             * Counts elements: each call adds one to the running Integer, so folding a
             * three-element context from 0 gives 3.
             */
            case 5: {
                int accumulator = ((Integer) first).intValue();
                Element element = (Element) second;
                return Integer.valueOf(accumulator + 1);
            }
            /**
             * Only k0_2 elements change the result; a non-Integer accumulator counts as 1, a zero
             * accumulator returns the element itself, and otherwise the count grows by one, e.g. 1
             * becomes 2.
             */
            case 6: {
                Element element = (Element) second;
                if (element instanceof k0_2) {
                    Integer intObj = first instanceof Integer ? (Integer) first : null;
                    int value = intObj != null ? intObj.intValue() : 1;
                    return value == 0 ? element : Integer.valueOf(value + 1);
                }
                return first;
            }
            /**
             * Keeps the first k0_2 met: once the accumulator is non-null it is returned as is, and
             * other elements leave null in place.
             */
            case 7: {
                k0_2 accumulator = (k0_2) first;
                Element element = (Element) second;
                return accumulator == null ? element instanceof k0_2 ? (k0_2) element : null : accumulator;
            }
            /**
             * Returns the earlier x_2 unchanged; the element is ignored.
             */
            case 8: {
                x_2 prevKey2 = (x_2) first;
                Element currentKey2 = (Element) second;
                return prevKey2;
            }
            /**
             * Joins the elements' strings with ", ": from "" and elements A then B the result is
             * "A, B". Both parameter checks reject null.
             */
            case 14: {
                String acc2 = (String) first;
                Element element2 = (Element) second;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                return acc2.length() == 0 ? element2.toString() : acc2 + ", " + element2;
            }
            /**
             * Adds element3 to acc3 so that an entry with the same key is replaced and the
             * interceptor, if any, ends up outermost; the key's old entry is removed first, and an
             * empty remainder yields the element alone.
             */
            case 15: {
                CoroutineContext acc3 = (CoroutineContext) first;
                Element element3 = (Element) second;
                CoroutineContext coroutineElement = element3;
                Intrinsics.checkNotNullParameter(acc3, "acc");
                Intrinsics.checkNotNullParameter(element3, "element");
                CoroutineContext coroutineContextMinusKey = acc3.minusKey(element3.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                if (coroutineContextMinusKey == emptyContext) {
                    return coroutineElement;
                }
                // The value under this key is cast to ContinuationInterceptor, removed and wrapped
                // back last, so acc3 = (A, I) with element E gives ((A, E), I), and (I) alone
                // gives (E, I).
                n4.d_2 elementKey = n4.d_2.o;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) coroutineContextMinusKey.get(elementKey);
                if (interceptor == null) {
                    return new CombinedContext(coroutineContextMinusKey, element3);
                }
                CoroutineContext coroutineContextMinusKey2 = coroutineContextMinusKey.minusKey(elementKey);
                return coroutineContextMinusKey2 == emptyContext ? new CombinedContext(coroutineElement, interceptor) : new CombinedContext(new CombinedContext(coroutineContextMinusKey2, element3), interceptor);
            }
