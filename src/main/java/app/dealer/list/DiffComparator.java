/*
 * Decides whether two list entries stand for the same item, using one branch per kind fixed at
 * construction. Each branch casts both arguments, null-checks them and returns a Boolean. Most
 * branches compare only a key field such as id, corpId, no, bdNo or pcs_no, so two entries with
 * the same key and changed contents still count as the same. Kinds 9, 10 and 17 compare whole
 * values with equals instead.
 */
package app.dealer.list;

import app.feed.ListItem;


import kr.co.fenrelio.joinsauto.data.dto.response.my_list.JoinsCus0106Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.notice.JoinsCom0501Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0201Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.parts.JoinsCom0204Dto;
import kr.co.fenrelio.joinsauto.data.dto.response.user.NotificationRecord;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Behaviour is chosen by kind. Kinds 0, 4, 9 to 13 and 16 to 19, plus the default, compare two
 * items and return a Boolean (the library's fold kinds stand in DiffComparator.library.java). Every
 * other kind falls to the default. Arguments of the wrong type for the kind fail at the cast.
 */
public final class DiffComparator implements Function2 {
    /**
     * Fixed at construction, so one instance always compares a single item type.
     */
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
                // areEqual is null-safe, so two entries whose corpId is null count as equal. For
                // example, corpId "A" against "A" gives TRUE even if every other field differs.
                return Boolean.valueOf(Intrinsics.areEqual(prevKey.getCorpId(), currentKey.getCorpId()));
            }
            case 4: {
                // Fully qualified because this is app.sell's ListItem, not the imported
                // app.feed.ListItem used in kind 11.
                app.sell.ListItem oldItem = (app.sell.ListItem) first;
                app.sell.ListItem newItem = (app.sell.ListItem) second;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Boolean.valueOf(Intrinsics.areEqual(oldItem.getId(), newItem.getId()));
            }
            case 9: {
                Intrinsics.checkNotNullParameter(first, "old");
                Intrinsics.checkNotNullParameter(second, "new");
                // Accepts any type and relies on that type's own equals.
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
                // Compared with ==. For a boxed id this compares object identity, not value.
                return Boolean.valueOf(oldItem2.id == newItem2.id);
            }
            case 12: {
                // Kinds 12, 18 and 19 apply the same id comparison to JoinsCom0501Dto.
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
                // Entries match on their no value alone.
                return Boolean.valueOf(oldItem4.getNo() == newItem4.getNo());
            }
            case 16: {
                JoinsCus0106Dto oldItem5 = (JoinsCus0106Dto) first;
                JoinsCus0106Dto newItem5 = (JoinsCus0106Dto) second;
                Intrinsics.checkNotNullParameter(oldItem5, "old");
                Intrinsics.checkNotNullParameter(newItem5, "new");
                // Entries match on bdNo alone.
                return Boolean.valueOf(oldItem5.getBdNo() == newItem5.getBdNo());
            }
            case 17: {
                kotlin.Pair oldItem6 = (kotlin.Pair) first;
                kotlin.Pair newItem6 = (kotlin.Pair) second;
                Intrinsics.checkNotNullParameter(oldItem6, "old");
                Intrinsics.checkNotNullParameter(newItem6, "new");
                // Pair equality compares both components with their own equals.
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
                // Any kind without its own case compares JoinsCom0201Dto entries by pcs_no.
                return Boolean.valueOf(Intrinsics.areEqual(oldItem9.getPcs_no(), newItem9.getPcs_no()));
            }
        }
    }
}
