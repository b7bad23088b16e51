/*
 * Drives the feedback form end to end under Robolectric. Each test starts a MailApiServer, puts
 * its URL in the "mailsender.url" system property and launches Main from the launcher intent. It
 * then hands MailSender the key and opens the form the way the engine does. The tests fill the two
 * EditTexts and click buttons, finding views by resource name. The send test waits on the server's
 * recorded JSON requests and on MailSender's log, and the error test reads the alert dialogs. The
 * property is set before the form opens, and cleared, with the server stopped, after each test.
 */
package com.garbevel.mailsender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.garbevel.mylittleplanet.Main;

import mailapi.MailApiServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The feedback form on Main, as the engine opens it, and its send to the mail API replacement. */
@RunWith(RobolectricTestRunner.class)
public class MailSenderTest {
    /**
     * The same key goes to both MailApiServer and setAppKey and is expected back in the request's
     * "key" field.
     */
    private static final String KEY = "test-key";
    private MailApiServer api;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        api = new MailApiServer(0, KEY, 60);
        // Published before Main starts and before createMessage, so the form's send is aimed at
        // this test server.
        System.setProperty("mailsender.url", api.url());
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launch intent from the manifest starts Main as the launcher would.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        main = Robolectric.buildActivity(Main.class, launch).setup().get();
        // the engine's part: set the key, open the form
        MailSender.getInstance().setAppKey(KEY);
        // The second argument is hidden data that never appears in the form but must show up in
        // the sent text.
        MailSender.getInstance().createMessage("support@example.com", "player=42 level=7");
    }

    @After
    public void tearDown() {
        System.clearProperty("mailsender.url");
        api.stop();
    }

    /**
     * Looks views up by the name "com_garbevel_mailsender_" plus the suffix. A null result means
     * the form has been removed, which the close checks rely on.
     */
    private View view(String name) {
        return main.findViewById(main.getResources().getIdentifier("com_garbevel_mailsender_" + name, "id", main.getPackageName()));
    }

    /**
     * The address typed into feedbackEditText becomes the request's from_email, as the send test
     * asserts.
     */
    private void fill(String message, String address) {
        ((EditText) view("messageEditText")).setText(message);
        ((EditText) view("feedbackEditText")).setText(address);
    }

    /**
     * Tries up to 600 times, idling the main looper and sleeping 25 ms each round, which allows
     * about 15 seconds for work done on another thread. The final assert fails the test if the
     * condition never became true.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void sendPostsMessageWithHiddenDataAndKeyThenFormClosesAndResultShows() throws Exception {
        fill("The planet is great", "player@example.com");
        view("sendButton").performClick();
        // The form is gone right after the click, before the server has answered.
        assertNull("form closed", view("messageEditText"));

        // The POST leaves the main thread, so the test polls until the server has recorded it.
        waitFor(() -> !api.requests().isEmpty());
        JSONObject request = api.requests().get(0);
        assertEquals(KEY, request.getString("key"));
        JSONObject message = request.getJSONObject("message");
        assertEquals("player@example.com", message.getString("from_email"));
        assertEquals("support@example.com", message.getJSONArray("to").getJSONObject(0).getString("email"));
        // The subject is sent empty. The typed message leads the text and the hidden data from
        // createMessage is somewhere after it.
        assertEquals("", message.getString("subject"));
        String text = message.getString("text");
        assertTrue(text, text.startsWith("The planet is great") && text.contains("player=42 level=7"));
        // the per-recipient answer reaches MailSender, which logs it
        waitFor(() -> ShadowLog.getLogsForTag("MAIL_SENDER").stream().anyMatch(l -> l.msg.contains("\"status\":\"sent\"")));

        // the engine's part: it shows the result with ShowAlert
        MailSender.ShowAlert("Thank you", "Your message was sent.");
        // ShowAlert is static, so the dialog is fetched as the latest one Robolectric saw rather
        // than from a returned object.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Your message was sent.", shadowOf(alert).getMessage().toString());
        assertEquals("Close", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void closeRemovesTheFormAndSendsNothing() throws Exception {
        fill("The planet is great", "player@example.com");
        view("closeButton").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view("messageEditText"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(api.requests().isEmpty());
    }

    @Test
    public void badAddressAndEmptyMessageShowTheirErrorsAndKeepTheForm() {
        // Each row holds a message, an address and the expected error text. The last row shows
        // that when both fields are bad, only the address error is reported.
        String[][] cases = {
                {"The planet is great", "player@", "Please enter a valid e-mail address."},
                {"The planet is great", "", "Please enter a valid e-mail address."},
                {"", "player@example.com", "Please enter a message."},
                // the address is checked first
                {"", "not an address", "Please enter a valid e-mail address."},
        };
        for (String[] c : cases) {
            fill(c[0], c[1]);
            view("sendButton").performClick();
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(alert);
            assertEquals("Error", shadowOf(alert).getTitle().toString());
            assertEquals(c[2], shadowOf(alert).getMessage().toString());
            // Dismissing leaves the form in place, so the next row refills the same fields.
            alert.dismiss();
            assertNotNull("form stays open", view("messageEditText"));
        }
        // None of the four invalid submissions reached the server.
        assertTrue(api.requests().isEmpty());
    }
}
