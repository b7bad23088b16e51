/*
 * Robolectric tests that drive nsVK authorization, requests and teardown with no user logged in.
 * Results are read from nsVK.* messages under the engine tag, and from the mRequests and
 * mResponses lists and response fields the plug-in keeps. Request results arrive only after the
 * main looper runs.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garbevel.mylittleplanet.Main;
import com.vk.api.sdk.VKLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The VK plug-in as the engine drives it: Main running, nsVK created, its session init'ed. */
@RunWith(RobolectricTestRunner.class)
public class nsVKTest {
    /**
     * Expected callback lines. The arguments appear as the binary names of nsVK's nested classes,
     * with $, plus a number.
     */
    private static final String LOGGED_OUT = "nsVK.AuthorizeCallback(nsVK$nsVKSession, 0)";
    private static final String RESULT = "nsVK.RequestCallback(nsVK$nsVKRequest, nsVK$nsVKResponse)";
    private Main main;
    private nsVK vk;
    private Object session;

    @Before
    public void startMainAndInit() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        main = Robolectric.buildActivity(Main.class, launch).setup().get();
        vk = new nsVK();
        // The returned session is passed back as the first argument of the session and request
        // calls.
        session = vk.nsVKInit("app");
    }

    private List<String> vkCalls() {
        return ShadowLog.getLogsForTag("engine").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("nsVK.")).collect(Collectors.toList());
    }

    private Object request(String method) {
        return vk.nsVKRequest_Create(session, method, "5.131");
    }

    @Test
    public void authorizeEndsCancelledAndNobodyIsLoggedIn() {
        // Bits 1, 2, 13 ask for friends, photos, wall; bit 5 is ignored.
        assertTrue(vk.nsVKSession_Authorize(session, 0x2026, false, false));
        IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("friends,photos,wall", login.intent.getStringExtra("scope"));
        Activity screen = Robolectric.buildActivity(VKLoginActivity.class, login.intent).setup().get();
        // The login screen is really built from the captured intent, and whatever result it sets
        // is handed back to Main, so the plug-in's result path runs as after a real return.
        shadowOf(main).receiveResult(login.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        assertEquals(List.of(LOGGED_OUT), vkCalls());
        assertFalse(vk.nsVKSession_LoggedIn(session));
        assertNull(vk.nsVKSession_GetAccessToken(session));
        assertTrue(vk.nsVKTerminate(session));
        // Terminating reports the logged-out state once more.
        assertEquals(List.of(LOGGED_OUT, LOGGED_OUT), vkCalls());
    }

    @Test
    public void requestEndsWithNotAuthorisedErrorInItsResponse() {
        Object req = request("users.get");
        vk.nsVKRequest_AddString(req, "user_ids", "1");
        vk.nsVKRequest_AddString(req, "lang", "ru");
        vk.nsVKRequest_AddNumber(req, "count", 5L);
        vk.nsVKRequest_SetAttempts(req, 3);
        assertTrue(vk.nsVKRequest_Send(req));
        // Send only queues the call; nothing is reported until the main looper runs.
        assertEquals(List.of(), vkCalls());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(RESULT), vkCalls());
        nsVK.nsVKResponse res = ((nsVK.nsVKRequest) req).mResponse;
        assertNull(vk.nsVKResponse_GetJson(res));
        // The failure lands in the response: no JSON, code 5 and the SDK's message.
        assertEquals(5, vk.nsVKResponse_ErrorCode(res));
        assertEquals("User authorization failed: no access token", vk.nsVKResponse_ErrorString(res));
        // The call the SDK was given: the method, the caller's params (its lang kept), v, attempts.
        assertTrue(res.mErrorReason, res.mErrorReason.startsWith("users.get {user_ids=1, lang=ru, count=5, v=5.131, device_id="));
        assertTrue(res.mErrorReason, res.mErrorReason.endsWith(", 3 attempts"));

        // Deleting the response and then the request empties the plug-in's two lists one at a
        // time.
        assertTrue(vk.nsVKResponse_Delete(res));
        assertTrue(vk.mResponses.isEmpty());
        assertTrue(vk.nsVKRequest_Delete(req));
        assertTrue(vk.mRequests.isEmpty());
    }

    @Test
    public void resultsAfterDeleteOrTerminateAreDropped() {
        Object deleted = request("users.get");
        Object kept = request("friends.get");
        vk.nsVKRequest_Send(deleted);
        vk.nsVKRequest_Send(kept);
        vk.nsVKRequest_Delete(deleted);
        shadowOf(Looper.getMainLooper()).idle();
        // The request deleted before the looper ran gets no callback and no response. Only the
        // kept request's result arrives.
        assertEquals(List.of(RESULT), vkCalls());
        assertEquals(List.of(((nsVK.nsVKRequest) kept).mResponse), vk.mResponses);

        vk.nsVKRequest_Send(kept);
        vk.nsVKTerminate(session);
        shadowOf(Looper.getMainLooper()).idle();
        // Terminating before the looper runs drops the resent request's result, adds only the
        // logged-out callback and clears both lists.
        assertEquals(List.of(RESULT, LOGGED_OUT), vkCalls());
        assertTrue(vk.mResponses.isEmpty());
        assertTrue(vk.mRequests.isEmpty());
    }
}
