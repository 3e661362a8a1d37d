package app.mainstate;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.feed.ItemAdapter;
import app.feed.ListItem;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kr.co.fenrelio.joinsauto.data.dto.response.home.JoinsCus0001Dto;
import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.all_auc_car.AllAucListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.faq.FaqListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.home.notification.NotificationListActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.other.qna.list.QnaListActivity;

/**
 * The home tab's clicks and observers, told apart by index (the place HomeFragment and
 * HomeStateCollector create them):
 * 0 notification list, 1 1:1 questions, 2 FAQ, 3 and 13 all auction cars, 14 the same on its
 * second tab (old auction cars), 4 banners from the main screen, 5 and 6 main-screen signals
 * Home shows nothing for, 7 and 8 an auction car's detail, 9 a parts car's detail, 10 to 12 the
 * three lists' cards, 15 the PARTS tab, 16 to 22 the MY_LIST tab.
 */
public final class HomeAction implements Function1 {
    /** The main pager's tabs: SELL, MY_LIST, HOME, PARTS, OTHER. */
    public static final int TAB_MY_LIST = 1;
    public static final int TAB_PARTS = 3;

    public final HomeFragment fragment;
    public final int index;

    public HomeAction(HomeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        Context context = fragment.requireContext();
        switch (index) {
            case 0:
                context.startActivity(new Intent(context, NotificationListActivity.class));
                break;
            case 1:
                context.startActivity(new Intent(context, QnaListActivity.class));
                break;
            case 2:
                context.startActivity(new Intent(context, FaqListActivity.class));
                break;
            case 3:
            case 13:
                context.startActivity(new Intent(context, AllAucListActivity.class));
                break;
            case 14:
                context.startActivity(new Intent(context, AllAucListActivity.class).putExtra("page_no", 1));
                break;
            case 4: {
                // The banners: a list of JoinsCus0001Dto; the counter starts at the first.
                List banners = (List) value;
                if (banners == null || fragment.binding == null || fragment.pagerAdapter == null) {
                    break;
                }
                fragment.pagerAdapter.setItems(banners);
                fragment.setPageCounter(banners.isEmpty() ? 0 : 1, banners.size());
                fragment.handler.removeCallbacks(fragment.bannerAdvance);
                fragment.handler.postDelayed(fragment.bannerAdvance, callback.BannerPageCallback.ADVANCE_DELAY);
                break;
            }
            case 5:
            case 6:
                break;
            case 7:
            case 8:
                context.startActivity(new Intent(context, CarInfoActivity.class).putExtra("m_no", ((ListItem) value).id));
                break;
            case 9:
                context.startActivity(new Intent(context, CarInfoActivity.class).putExtra("m_no", ((ListItem) value).id).putExtra("mode", "parts"));
                break;
            case 10:
                submit(fragment.adapterAll1, value);
                break;
            case 11:
                submit(fragment.adapterAll2, value);
                break;
            case 12:
                submit(fragment.adapterParts, value);
                break;
            case 15:
                fragment.getMainViewModel().setTabIndex(TAB_PARTS);
                break;
            default:
                // 16 my auction cars, 17 to 22 the purchase-progress counts: all are in MY_LIST.
                fragment.getMainViewModel().setTabIndex(TAB_MY_LIST);
                break;
        }
        return Unit.INSTANCE;
    }

    private static void submit(ItemAdapter adapter, Object list) {
        if (adapter != null) {
            adapter.submitList((List) list);
        }
    }
}
