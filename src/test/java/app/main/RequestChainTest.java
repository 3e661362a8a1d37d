/*
 * Runs a real request through MainViewModel's helpers, the loader and HTTP, against the stub
 * server, and records every state a helper publishes. observeLiveData writes to a LiveData and
 * observeState writes to a StateFlow; each publishes Loading first and then Loaded or Error. The
 * member key picks the stub's answer: "key-user1" loads a member, an empty key gives code 1001,
 * and an unknown key triggers resetSignal instead of a result. A bad base URL checks how
 * connection failures are mapped.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static kr.co.fenrelio.joinsauto.TestDevice.idleUntil;

import androidx.lifecycle.MutableLiveData;

import app.json.PageLoaderFactory;
import app.ui.Error;
import app.ui.Loading;
import app.ui.Idle;
import app.ui.Loaded;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kr.co.fenrelio.joinsauto.TestDevice;
import kr.co.fenrelio.joinsauto.data.dto.response.user.JoinsCus0003Dto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A request through the view-model base and the API service to the stub server, and what the screen's state becomes. */
@RunWith(RobolectricTestRunner.class)
public class RequestChainTest {
    /**
     * An empty concrete subclass gives the tests a MainViewModel of their own to create with new.
     */
    static final class ScreenViewModel extends MainViewModel {
    }

    private StubServer server;
    private final ScreenViewModel viewModel = new ScreenViewModel();

    @Before
    public void startServer() throws Exception {
        server = TestDevice.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A Kotlin suspend function takes a Continuation as its last argument when seen from Java.
     * This Function1 forwards the continuation to loader.loadMain, so the helpers can call it as
     * their suspend block. It uses a separate view model, so only the loader comes from it.
     */
    private Function1<Object, Object> userInfo(String memberKey) {
        ScreenViewModel vm = new ScreenViewModel();
        return continuation -> vm.loader.loadMain(memberKey, (Continuation) continuation);
    }

    private List<Object> collect(MutableLiveData<Object> state) {
        List<Object> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner and records every value in order, including
        // Loading, into a list the test reads later.
        state.observeForever(seen::add);
        return seen;
    }

    @Test
    public void aMemberKeyLoadsTheMemberFromTheDataFile() {
        MutableLiveData<Object> state = new MutableLiveData<>();
        List<Object> seen = collect(state);
        viewModel.observeLiveData(state, userInfo("key-user1"));
        // Two states are expected: Loading, then the outcome. The test idles until both have
        // arrived.
        idleUntil(() -> seen.size() >= 2);

        assertSame(Loading.INSTANCE, seen.get(0));
        JoinsCus0003Dto member = (JoinsCus0003Dto) ((Loaded) seen.get(1)).data;
        assertEquals("user1", member.getMemberId());
        // The first request the stub received must name the JoinsCus0003 API, which shows that the
        // member came over HTTP.
        assertTrue(server.received.get(0).startsWith("JoinsCus0003"));
    }

    @Test
    public void aFailedAnswerBecomesAnErrorWithTheServersCodeAndMessage() {
        MutableLiveData<Object> state = new MutableLiveData<>();
        List<Object> seen = collect(state);
        viewModel.observeLiveData(state, userInfo(""));
        idleUntil(() -> seen.size() >= 2);

        Error error = (Error) seen.get(1);
        // The empty key makes the stub answer with failure code 1001. The Error must carry that
        // code and a non-empty message, which is also printed if the assertion fails.
        assertEquals(1001, error.code);
        assertTrue(error.message, error.message.length() > 0);
    }

    @Test
    public void code1402ResetsTheSessionAndPublishesNoResult() {
        // The flow starts at Idle, so a Loading value afterwards proves the helper published it.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
        List<Object> resets = new ArrayList<>();
        viewModel.resetSignal.observeForever(resets::add);
        viewModel.observeState(state, userInfo("no-such-key"));
        idleUntil(() -> !resets.isEmpty());

        assertNotNull(resets.get(0));
        // The state stays at Loading after the reset: the reset path publishes neither Loaded nor
        // Error.
        assertSame(Loading.INSTANCE, state.getValue());
    }

    @Test
    public void anUnreachableServerIsAnError500() {
        // Port 1 on the loopback address has nothing listening, so the call cannot connect. The
        // test expects that failure to surface as code 500.
        System.setProperty(PageLoaderFactory.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        MutableLiveData<Object> state = new MutableLiveData<>();
        List<Object> seen = collect(state);
        viewModel.observeLiveData(state, userInfo("key-user1"));
        idleUntil(() -> seen.size() >= 2);

        assertEquals(500, ((Error) seen.get(1)).code);
    }
}
