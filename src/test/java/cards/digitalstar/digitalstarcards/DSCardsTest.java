/*
 * Exercises the cards library under Robolectric against a local PartnerApiServer that serves
 * clusters 101 and 202 from test resources. The library finds the server through the
 * dscards.server system property. setUp clears the library's static token and request flag and
 * sets the device's ANDROID_ID, so each test starts fresh. The tests cover init validation, token
 * requests, cluster JSON, stat events, the links opened with and without the partner app
 * installed, and error reporting when offline or when the server is down. Stat events and started
 * activities arrive asynchronously, so the tests wait for them through the await helper.
 */
package cards.digitalstar.digitalstarcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.provider.Settings;

import cards.digitalstar.digitalstarcards.DSResponses.AppStartResponse;
import cards.digitalstar.digitalstarcards.DSResponses.GetClusterDataResponse;
import cards.digitalstar.digitalstarcards.DSResponses.InitResponse;
import cards.digitalstar.digitalstarcards.DSResponses.OpenClusterResponse;
import cards.digitalstar.digitalstarcards.DSResponses.OpenOfferResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import partnerapi.PartnerApiServer;

/** The partner cards library against the partner API replacement, as a client app calls it. */
@RunWith(RobolectricTestRunner.class)
public class DSCardsTest {
    private static final String PARTNER = DSConstants.DS_CARDS_PACKAGE_NAME;
    private PartnerApiServer server;
    private Application app;
    private final DSCards cards = DSFactory.getDSCards();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, which port() then reports for the property.
        server = PartnerApiServer.start(0, cluster("101"), cluster("202"));
        System.setProperty("dscards.server", "http://127.0.0.1:" + server.port());
        // the library keeps its state in statics: every test starts without a token or settings
        Field token = DSToken.class.getDeclaredField("m_instance");
        token.setAccessible(true);
        // Setting the static field to null drops any token an earlier test fetched.
        token.set(null, null);
        DSConstants.requestProcessed = false;
        app = RuntimeEnvironment.getApplication();
        // This value is what the library sends as fpr in token requests, stat events and web
        // links.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void tearDown() {
        System.clearProperty("dscards.server");
        server.stop();
    }

    private static File cluster(String id) throws Exception {
        return new File(DSCardsTest.class.getResource("/cards/digitalstar/clusters/" + id + ".json").toURI());
    }

    private GetClusterDataResponse clusterData(boolean firstStart) {
        BlockingQueue<GetClusterDataResponse> got = new ArrayBlockingQueue<>(1);
        cards.getClusterData(firstStart, got::add);
        // poll without a timeout returns null at once, so these assertions expect getClusterData
        // to have called back before it returns.
        return got.poll();
    }

    private static <T> T await(Supplier<T> what) throws InterruptedException {
        // The loop gives up to 200 tries 50 ms apart, about 10 seconds in all, and returns the
        // first non-null value.
        for (int i = 0; i < 200; i++) {
            T value = what.get();
            if (value != null) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private static List<Object> take(BlockingQueue<Object> results, int n) throws InterruptedException {
        List<Object> taken = new ArrayList<>();
        // Each poll waits up to 10 seconds and adds null on timeout, so a missing result shows up
        // as null in the list comparison.
        for (int i = 0; i < n; i++) taken.add(results.poll(10, TimeUnit.SECONDS));
        return taken;
    }

    private Map<String, String> statEvent(String event) throws InterruptedException {
        return await(() -> server.statEvents().stream().filter(e -> event.equals(e.get("event"))).findFirst().orElse(null));
    }

    private String nextLink() throws InterruptedException {
        return await(() -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            // Deep links and web links carry a data URI. The partner app's launch intent carries
            // only a package, so the package is returned in that case.
            return intent == null ? null : intent.getData() != null ? intent.getDataString() : intent.getPackage();
        });
    }

    @Test
    public void initWithGoodKeysFetchesATokenAndWithEmptyKeysNothing() {
        // Empty keys are rejected without any callback. The line below shows that no token request
        // reaches the server.
        assertEquals(InitResponse.InvalidApiKey, cards.init(app, "svc", "", "101"));
        assertEquals(InitResponse.InvalidServiceID, cards.init(app, "", "key-1", "101"));
        // Without a successful init, cluster data reports InvalidInit.
        assertEquals(GetClusterDataResponse.InvalidInit, clusterData(false));
        assertTrue(server.tokenRequests().isEmpty());

        BlockingQueue<InitResponse> got = new ArrayBlockingQueue<>(1);
        cards.init(app, "svc", "key-1", "101", got::add);
        assertEquals(InitResponse.FinishedSuccessfully, got.poll());
        assertEquals(GetClusterDataResponse.FinishedSuccessfully, clusterData(false));
        assertEquals(List.of(Map.of("key", "key-1", "serviceId", "svc", "accountId", "", "fpr", "device-1", "accountType", "advId")),
                server.tokenRequests());
    }

    @Test
    public void clusterDataOfTwoClustersAndOfAnUnknownOne() throws Exception {
        cards.init(app, "svc", "key-1", "101");
        // The first call passes true, and both calls return the served file's JSON unchanged.
        GetClusterDataResponse first = clusterData(true);
        assertEquals(GetClusterDataResponse.FinishedSuccessfully, first);
        assertEquals(Files.readString(cluster("101").toPath()), first.getJson());

        cards.init(app, "svc", "key-1", "202");
        assertEquals(Files.readString(cluster("202").toPath()), clusterData(false).getJson());
        // Re-initialising for another cluster reuses the token fetched for 101, so the server sees
        // only one token request.
        assertEquals(1, server.tokenRequests().size());

        cards.init(app, "svc", "key-1", "999");
        // The server does not know cluster 999, so the failure comes back as
        // InternetConnectionError, and getError carries the server's message.
        GetClusterDataResponse unknown = clusterData(false);
        assertEquals(GetClusterDataResponse.InternetConnectionError, unknown);
        assertTrue(unknown.getError(), unknown.getError().contains("unknown cluster 999"));
    }

    @Test
    public void statEventsReachTheServer() throws Exception {
        cards.init(app, "svc", "key-1", "101");
        BlockingQueue<AppStartResponse> started = new ArrayBlockingQueue<>(1);
        cards.appStart(started::add);
        assertEquals(AppStartResponse.FinishedSuccessfully, started.poll(10, TimeUnit.SECONDS));
        // statEvent waits for the server to record the event, because the library sends it
        // asynchronously.
        assertEquals(Map.of("event", "PARTNER_APP_START", "serviceId", "svc", "advId", "", "fpr", "device-1"),
                statEvent("PARTNER_APP_START"));

        cards.userSeeDSOffers();
        assertEquals(Map.of("event", "USER_SEE_DS_OFFERS", "clusterId", "101", "serviceId", "svc", "advId", "", "fpr", "device-1"),
                statEvent("USER_SEE_DS_OFFERS"));
    }

    @Test
    public void openLinksGoToThePartnerAppWhenInstalled() throws Exception {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // Registering a launcher activity under the partner package makes the library treat the
        // partner app as installed.
        ComponentName launcher = new ComponentName(PARTNER, PARTNER + ".Main");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
        cards.init(app, "svc", "key-1", "101");
        clusterData(false);

        // The capacity of 3 matches the three open calls, whose callbacks are compared in order at
        // the end.
        BlockingQueue<Object> done = new ArrayBlockingQueue<>(3);
        cards.openOffer("of-1", done::add);
        assertEquals("dscards://activateOffer?offerID=of-1&clientAppID=client-svc", nextLink());
        assertEquals("of-1", statEvent("USER_GOTO_DS").get("offerId"));
        cards.openCluster(done::add);
        assertEquals("dscards://openCluster?clusterID=101&clientAppID=client-svc", nextLink());
        cards.openDSCards(done::add);
        // With the partner app installed, openDSCards starts the app's launch intent, which has no
        // data, so nextLink yields the package.
        assertEquals(PARTNER, nextLink());
        assertEquals(List.of(OpenOfferResponse.FinishedSuccessfully, OpenClusterResponse.FinishedSuccessfully,
                OpenClusterResponse.FinishedSuccessfully), take(done, 3));
    }

    @Test
    public void openLinksGoToTheWebWhenThePartnerAppIsMissing() throws Exception {
        cards.init(app, "svc", "key-1", "101");
        // For example, in an English locale, openOffer expects WEB_DS_URL followed by
        // "101?fpr=device-1&serviceId=svc&offerId=of-1&locale=en&platform=android". openCluster
        // and openDSCards expect the same link without offerId.
        String web = DSConstants.WEB_DS_URL + "101?fpr=device-1&serviceId=svc";
        String tail = "&locale=" + Locale.getDefault().getLanguage() + "&platform=android";

        BlockingQueue<Object> done = new ArrayBlockingQueue<>(3);
        cards.openOffer("of-1", done::add);
        assertEquals(web + "&offerId=of-1" + tail, nextLink());
        assertEquals("of-1", statEvent("USER_GOTO_WEB").get("offerId"));
        cards.openCluster(done::add);
        assertEquals(web + tail, nextLink());
        cards.openDSCards(done::add);
        assertEquals(web + tail, nextLink());
        assertEquals(List.of(OpenOfferResponse.FinishedSuccessfully, OpenClusterResponse.FinishedSuccessfully,
                OpenClusterResponse.FinishedSuccessfully), take(done, 3));
        // Installing the missing app opens MARKET_URL followed by the package name.
        DSLauncher.installPackage(PARTNER);
        assertEquals(DSConstants.MARKET_URL + PARTNER, nextLink());
    }

    @Test
    public void aServerThatIsDownIsReportedAsAConnectionError() throws Exception {
        cards.init(app, "svc", "key-1", "101");
        assertEquals(GetClusterDataResponse.FinishedSuccessfully, clusterData(false));
        // Once the server is stopped, cluster data fails with InternetConnectionError. appStart
        // still reports FinishedSuccessfully, and the test waits up to 20 seconds for it.
        server.stop();
        assertEquals(GetClusterDataResponse.InternetConnectionError, clusterData(false));
        BlockingQueue<AppStartResponse> started = new ArrayBlockingQueue<>(1);
        cards.appStart(started::add);
        assertEquals(AppStartResponse.FinishedSuccessfully, started.poll(20, TimeUnit.SECONDS));
    }

    @Test
    public void offlineReportsInternetConnectionError() throws Exception {
        // A null active network makes the device look offline, so both calls fail with
        // InternetConnectionError and no token is ever requested.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        cards.init(app, "svc", "key-1", "101");
        assertEquals(GetClusterDataResponse.InternetConnectionError, clusterData(false));
        BlockingQueue<AppStartResponse> started = new ArrayBlockingQueue<>(1);
        cards.appStart(started::add);
        assertEquals(AppStartResponse.InternetConnectionError, started.poll(10, TimeUnit.SECONDS));
        assertTrue(server.tokenRequests().isEmpty());
    }
}
