package kr.co.fenrelio.joinsauto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feed.ItemListFragment;
import app.json.PageLoaderFactory;
import app.main.MainPagerAdapter;

import binding.MainActivityBinding;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import kr.co.fenrelio.joinsauto.presentation.ui.common.car.info.CarInfoActivity;
import kr.co.fenrelio.joinsauto.presentation.ui.main.MainActivity;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** What the screen tests share: the stub server on a free port, this device's session, the main looper, the screen's texts. */
public final class TestDevice {
    private TestDevice() {
    }

    /** Starts the stub server with its data file and points the app at it. */
    public static StubServer startServer() throws Exception {
        StubServer server = StubServer.start(0, StubServer.DEFAULT_DATA_FILE);
        System.setProperty(PageLoaderFactory.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** How many requests named request the server got whose parameters hold each of params ("key=value"). */
    public static long requests(StubServer server, String request, String... params) {
        return server.received.stream().filter(r -> r.startsWith(request + " ") && Arrays.stream(params)
                .allMatch(p -> Pattern.compile("[{ ]" + Pattern.quote(p) + "[,}]").matcher(r).find())).count();
    }

    /** This device as the splash leaves it for the data file's first member: its id, and the member key saved. */
    public static Context signIn() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "terminal-1");
        context.getSharedPreferences("joinsauto_prefs", Context.MODE_PRIVATE).edit()
                .putString("MOBILE_MKEY", "key-user1").putString("USER_ID", "user1").commit();
        return context;
    }

    /** The screen of car mNo, with the dealer-choice time (48 h) that the main screen saves on its start. */
    public static CarInfoActivity openCar(int mNo) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("joinsauto_prefs", Context.MODE_PRIVATE).edit().putString("AUC_SELECT_DEALER_TIMER", "2880").commit();
        return Robolectric.buildActivity(CarInfoActivity.class, new Intent(context, CarInfoActivity.class).putExtra("m_no", mNo)).setup().get();
    }

    /** Runs the main looper (and its clock) until the condition holds or 10 s pass. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper for millis of the wall clock, so that any request in flight has landed. */
    public static void idleFor(long millis) {
        long later = System.currentTimeMillis() + millis;
        idleUntil(() -> System.currentTimeMillis() > later);
    }

    /** The main screen's tab fragment at this pager position (0 SELL ... 4 settings). */
    @SuppressWarnings("unchecked")
    public static <T> T tab(MainActivity activity, int position) {
        return (T) ((MainPagerAdapter) ((MainActivityBinding) activity.getBinding()).pager.getAdapter()).fragments.get(position);
    }

    /** The list page (ItemListFragment) at this position of the activity's pager, once it has its view; else null. */
    public static ItemListFragment page(FragmentActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ItemListFragment && ((ItemListFragment) f).position == position && f.getView() != null) {
                return (ItemListFragment) f;
            }
        }
        return null;
    }

    /** A pull on a list: the refresh layout's listener, as the gesture calls it. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** A finger flicking the list up, a step at a time, as far as it goes. */
    public static void scrollToEnd(RecyclerView list) {
        for (int i = 0; i < 40; i++) {
            list.scrollBy(0, 150);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Taps view once the buttons' guard (one tap per 600 ms of the wall clock) lets it through, then runs the looper. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            Thread.sleep(650);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the button with this id in the dialog on screen, checking its label, and waits for the dialog to close. */
    public static Dialog tapInDialog(int buttonId, String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        idleUntil(() -> dialog.findViewById(buttonId).getVisibility() == View.VISIBLE);
        TextView button = dialog.findViewById(buttonId);
        Assert.assertEquals(label, button.getText().toString());
        button.performClick();
        idleUntil(() -> !dialog.isShowing());
        return dialog;
    }

    /** The first view below root (root included) that shows this text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible text views below view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
