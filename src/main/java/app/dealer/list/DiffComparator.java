package app.dealer.list;

import kotlinx.coroutines.ThreadContextElement;

import app.feed.ListItem;


import kr.co.fenrelio.joinsauto.data.dto.response.my_list.JoinsCus0106Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.notice.JoinsCom0501Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0201Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.user.NotificationRecord;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Behaviour is chosen by kind. Kinds 0, 4, 9 to 13 and 16 to 19, plus the default, compare two
 * items and return a Boolean; the rest are fold steps taking an accumulator and an element. Every
 * kind outside 0 to 19 falls to the default. Arguments of the wrong type for the kind fail at the
 * cast.
 */
public final class DiffComparator implements Function2 {
    public final int kind;

    public DiffComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                JoinsCom0204Dto prevKey = (JoinsCom0204Dto) first;
                JoinsCom0204Dto currentKey = (JoinsCom0204Dto) second;
                Intrinsics.checkNotNullParameter(prevKey, "old");
                Intrinsics.checkNotNullParameter(currentKey, "new");
                // Compares the corp id only, so items with the same id count as the same item even
                // when other fields differ. Both items must be non-null; the ids may be null.
                return Boolean.valueOf(Intrinsics.areEqual(prevKey.getCorpId(), currentKey.getCorpId()));
            }
            case 1: {
                Boolean accumulator = (Boolean) first;
                Element element = (Element) second;
                // Unboxing fails on a null accumulator. Otherwise the accumulator is returned
                // unchanged and the element plays no part.
                accumulator.booleanValue();
                return accumulator;
            }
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
            case 4: {
                app.sell2.ListItem oldItem = (app.sell2.ListItem) first;
                app.sell2.ListItem newItem = (app.sell2.ListItem) second;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Boolean.valueOf(Intrinsics.areEqual(oldItem.getId(), newItem.getId()));
            }
            case 5: {
                int accumulator = ((Integer) first).intValue();
                Element element = (Element) second;
                // Counts elements whatever they are. Folding from 0 over three elements gives 3.
                return Integer.valueOf(accumulator + 1);
            }
            case 6: {
                Element element = (Element) second;
                if (element instanceof ThreadContextElement) {
                    Integer intObj = first instanceof Integer ? (Integer) first : null;
                    int value = intObj != null ? intObj.intValue() : 1;
                    // Only k0_2 elements change the result. A zero accumulator returns the element
                    // itself, not a count. A non-Integer accumulator, such as a previously
                    // returned element, counts as 1. Example: folding from 0 over two k0_2
                    // elements gives the first element, then 2.
                    return value == 0 ? element : Integer.valueOf(value + 1);
                }
                return first;
            }
            case 7: {
                ThreadContextElement accumulator = (ThreadContextElement) first;
                Element element = (Element) second;
                // Keeps the first k0_2 element seen. Once the accumulator is non-null, later
                // elements are ignored.
                return accumulator == null ? element instanceof ThreadContextElement ? (ThreadContextElement) element : null : accumulator;
            }
            case 8: {
                Object prevKey2 = first; // kotlinx's ThreadState, not public
                Element currentKey2 = (Element) second;
                // Always returns the accumulator; the element is never used.
                return prevKey2;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(first, "old");
                Intrinsics.checkNotNullParameter(second, "new");
                // Uses the first object's own equals, after rejecting nulls.
                return Boolean.valueOf(first.equals(second));
            }
            case 10: {
                String oldItem = (String) first;
                String newItem = (String) second;
                Intrinsics.checkNotNullParameter(oldItem, "old");
                Intrinsics.checkNotNullParameter(newItem, "new");
                return Boolean.valueOf(oldItem.equals(newItem));
            }
            case 11: {
                ListItem oldItem2 = (ListItem) first;
                ListItem newItem2 = (ListItem) second;
                Intrinsics.checkNotNullParameter(oldItem2, "old");
                Intrinsics.checkNotNullParameter(newItem2, "new");
                // Same item when the ids match, whatever else differs.
                return Boolean.valueOf(oldItem2.id == newItem2.id);
            }
            case 12: {
                JoinsCom0501Dto oldItem3 = (JoinsCom0501Dto) first;
                JoinsCom0501Dto newItem3 = (JoinsCom0501Dto) second;
                Intrinsics.checkNotNullParameter(oldItem3, "old");
                Intrinsics.checkNotNullParameter(newItem3, "new");
                return Boolean.valueOf(Intrinsics.areEqual(oldItem3.getId(), newItem3.getId()));
            }
            case 13: {
                NotificationRecord oldItem4 = (NotificationRecord) first;
                NotificationRecord newItem4 = (NotificationRecord) second;
                Intrinsics.checkNotNullParameter(oldItem4, "old");
                Intrinsics.checkNotNullParameter(newItem4, "new");
                return Boolean.valueOf(oldItem4.getNo() == newItem4.getNo());
            }
            case 14: {
                String acc2 = (String) first;
                Element element2 = (Element) second;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // An empty accumulator means no separator yet. Example: "" with A gives "A", then
                // "A" with B gives "A, B".
                return acc2.length() == 0 ? element2.toString() : acc2 + ", " + element2;
            }
            case 15: {
                CoroutineContext acc3 = (CoroutineContext) first;
                Element element3 = (Element) second;
                CoroutineContext coroutineElement = element3;
                Intrinsics.checkNotNullParameter(acc3, "acc");
                Intrinsics.checkNotNullParameter(element3, "element");
                // Dropping the element's key first lets the new element replace an earlier one
                // with the same key. Anything found under n4.d_2.o is then moved to the end, so it
                // always stays the outermost part. Example: acc (A, I), element B gives ((A, B),
                // I). If removing B's key leaves nothing, B is returned alone.
                CoroutineContext coroutineContextMinusKey = acc3.minusKey(element3.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                if (coroutineContextMinusKey == emptyContext) {
                    return coroutineElement;
                }
                ContinuationInterceptor.Key elementKey = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) coroutineContextMinusKey.get(elementKey);
                if (interceptor == null) {
                    return new CombinedContext(coroutineContextMinusKey, element3);
                }
                CoroutineContext coroutineContextMinusKey2 = coroutineContextMinusKey.minusKey(elementKey);
                // If only the value under n4.d_2.o was left besides the element, the result is
                // just (element, that value).
                return coroutineContextMinusKey2 == emptyContext ? new CombinedContext(coroutineElement, interceptor) : new CombinedContext(new CombinedContext(coroutineContextMinusKey2, element3), interceptor);
            }
            case 16: {
                JoinsCus0106Dto oldItem5 = (JoinsCus0106Dto) first;
                JoinsCus0106Dto newItem5 = (JoinsCus0106Dto) second;
                Intrinsics.checkNotNullParameter(oldItem5, "old");
                Intrinsics.checkNotNullParameter(newItem5, "new");
                return Boolean.valueOf(oldItem5.getBdNo() == newItem5.getBdNo());
            }
            case 17: {
                kotlin.Pair oldItem6 = (kotlin.Pair) first;
                kotlin.Pair newItem6 = (kotlin.Pair) second;
                Intrinsics.checkNotNullParameter(oldItem6, "old");
                Intrinsics.checkNotNullParameter(newItem6, "new");
                // Whole-value equality, not an id check.
                return Boolean.valueOf(oldItem6.equals(newItem6));
            }
            case 18: {
                JoinsCom0501Dto oldItem7 = (JoinsCom0501Dto) first;
                JoinsCom0501Dto newItem7 = (JoinsCom0501Dto) second;
                Intrinsics.checkNotNullParameter(oldItem7, "old");
                Intrinsics.checkNotNullParameter(newItem7, "new");
                return Boolean.valueOf(Intrinsics.areEqual(oldItem7.getId(), newItem7.getId()));
            }
            case 19: {
                JoinsCom0501Dto oldItem8 = (JoinsCom0501Dto) first;
                JoinsCom0501Dto newItem8 = (JoinsCom0501Dto) second;
                Intrinsics.checkNotNullParameter(oldItem8, "old");
                Intrinsics.checkNotNullParameter(newItem8, "new");
                return Boolean.valueOf(Intrinsics.areEqual(oldItem8.getId(), newItem8.getId()));
            }
            default: {
                JoinsCom0201Dto oldItem9 = (JoinsCom0201Dto) first;
                JoinsCom0201Dto newItem9 = (JoinsCom0201Dto) second;
                Intrinsics.checkNotNullParameter(oldItem9, "old");
                Intrinsics.checkNotNullParameter(newItem9, "new");
                // Compares by pcs_no only.
                return Boolean.valueOf(Intrinsics.areEqual(oldItem9.getPcs_no(), newItem9.getPcs_no()));
            }
        }
    }
}
