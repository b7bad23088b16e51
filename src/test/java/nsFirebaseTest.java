/*
 * Robolectric tests that call nsFirebase and nsFirebase_playstore as the engine would, then read
 * each callback back from the messages logged under the engine tag. Remote-config values are
 * seeded through the published map of the FirebaseRemoteConfig instance. Deep links travel in
 * ACTION_VIEW intents given to Main. Dialogs and opened links are checked through Robolectric
 * shadows of the running Main.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.garbevel.mylittleplanet.Main;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class nsFirebaseTest {
    /**
     * Returns the message text of every entry logged under the engine tag, oldest first. Entries
     * pile up over the whole test, so later asserts also see earlier callbacks.
     */
    private static List<String> engine() {
        return ShadowLog.getLogsForTag("engine").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void fetchAndActivateReportToTheEngine() {
        Robolectric.buildActivity(Main.class).setup();
        nsFirebase firebase = new nsFirebase();
        firebase.registerModule();
        FirebaseRemoteConfig.getInstance().published.put("level_count", "12");
        firebase.fetch(true);
        firebase.activate(42);
        firebase.activate(43);
        // containsAll ignores order and extra lines. The second field of onActivate goes from 1
        // for 42 to 0 for 43, so a repeated activate with nothing newly fetched reports
        // differently.
        assertTrue(engine().containsAll(List.of("nsFirebase.onFetch(1, 0, )", "nsFirebase.onActivate(42, 1, 0, )",
                "nsFirebase.onActivate(43, 0, 0, )")));
    }

    @Test
    public void createdLinkComesBackAsTheDeepLinkOfTheLaunchThenOfTheNewIntent() {
        nsFirebase_playstore firebase = new nsFirebase_playstore();
        String link = firebase.createLink("https://game.example/invite?from=7", "https://game.page.link",
                "com.garbevel.mylittleplanet", "com.example.planet");
        // The target link is percent-encoded into the link parameter: ':' becomes %3A, '/' becomes
        // %2F, '?' becomes %3F and '=' becomes %3D. After it, apn and ibi carry the third and
        // fourth arguments.
        assertEquals("https://game.page.link?link=https%3A%2F%2Fgame.example%2Finvite%3Ffrom%3D7"
                + "&apn=com.garbevel.mylittleplanet&ibi=com.example.planet", link);

        ActivityController<Main> controller = Robolectric.buildActivity(Main.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        firebase.registerModule();
        firebase.fetchDeepLink();
        firebase.fetchDeepLink();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://game.example/plain")));
        firebase.fetchDeepLink();
        List<String> callbacks = engine().stream().filter(l -> l.startsWith("nsFirebase_playstore."))
                .collect(Collectors.toList());
        // Three fetches yield exactly two callbacks: the created link, then a null link, in that
        // order.
        assertEquals(List.of(
                "nsFirebase_playstore.ReceiveDeepLinkCallback(https://game.example/invite?from=7, success, 0)",
                "nsFirebase_playstore.ReceiveDeepLinkCallback(null, success, 0)"), callbacks);
    }

    @Test
    public void optionsAlertAndLinkUseTheActivity() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        nsFirebase firebase = new nsFirebase();
        assertTrue(firebase.isOptionsResourcePresent());

        firebase.nativeAlertDialog("config fetched");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("config fetched", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click left on the main looper before the dialog state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        firebase.openLink("https://game.example/news");
        // openLink starts a view intent from Main, which the shadow records as its next started
        // activity.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://game.example/news", opened.getDataString());
    }
}
