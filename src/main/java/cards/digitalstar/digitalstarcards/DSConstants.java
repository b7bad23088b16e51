/*
 * Builds every URL and form-encoded query string the SDK sends, and holds the mutable global
 * settings those builders read. Server URLs join a scheme and an authority that are worked out
 * again on each call: from the dscards.server system property if it is set, else from
 * DS_CARDS_SERVER_TYPE. So setServer or the property only change URLs built afterwards. Query
 * builders run Uri.Builder with no scheme or path and return getEncodedQuery, which yields a
 * percent-encoded key=value&key=value string. Deep-link builders use the dscards scheme with the
 * action as the authority, and DSManager writes the server type, callback URL and busy flag held
 * here.
 */
package cards.digitalstar.digitalstarcards;

import android.net.Uri;
import android.text.TextUtils;

class DSConstants {
    private static final String DS_CARDS_DEV_SERVER_AUTHORITY = "stage-api.digitalstar.org";
    private static final String DS_CARDS_PROD_SERVER_AUTHORITY = "api.digitalstar.org";
    /**
     * Null until setServer is called; null, like any value other than Development, selects the
     * production host.
     */
    public static DSResponses.ServerType DS_CARDS_SERVER_TYPE;

    private static final String DS_CARDS_SERVER_SCHEME = "https";
    /**
     * A system property such as http://127.0.0.1:8080 sends every partner API request to that
     * server instead of the fixed hosts.
     */
    private static final String DS_CARDS_SERVER_PROPERTY = "dscards.server";
    private static final String DS_CARDS_PARTNER_API_VERSION = "partnerapi";

    public static final String DS_CARDS_PACKAGE_NAME = "cards.digitalstar.digitalstarandroid";

    private static final String DS_CARDS_URL_SCHEME = "dscards";
    public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=";
    public static final String MARKET_URL = "market://details?id=";
    public static final String WEB_DS_URL = "http://digitalstar.cards/web/cluster/";

    private static final String GET_TOKEN_PARAMETER_KEY = "key";
    private static final String GET_TOKEN_PARAMETER_SERVICE_ID = "serviceId";
    private static final String GET_TOKEN_PARAMETER_ACCOUNT_ID = "accountId";
    private static final String GET_TOKEN_PARAMETER_FPR = "fpr";
    private static final String GET_TOKEN_PARAMETER_ACCOUNT_TYPE = "accountType";
    private static final String GET_TOKEN_PARAMETER_CALLBACK_URL = "callbackUrl";
    private static final String SET_CLIENT_INFO_PARAMETER_USER_SOLVENCY = "pc";
    private static final String STAT_EVENT_PARAMETER_EVENT = "event";
    private static final String STAT_EVENT_PARAMETER_CLUSTER_ID = "clusterId";
    private static final String STAT_EVENT_PARAMETER_OFFER_ID = "offerId";
    private static final String STAT_EVENT_PARAMETER_SERVICE_ID = "serviceId";
    private static final String STAT_EVENT_PARAMETER_ADVERTISING_ID = "advId";

    /**
     * Empty by default, which keeps callbackUrl out of the getToken query;
     * DSManager.setActivateOfferCallBackUrl replaces it.
     */
    public static String DS_CARDS_ACTIVATE_OFFER_CALLBACK_URL= "";

    /**
     * Busy flag for DSManager.getClusterData: while true, further calls are answered with
     * MethodHasAlreadyBeenCalled. It is volatile so a write made on one thread is seen by calls on
     * another.
     */
    public static volatile boolean requestProcessed = false;

    public static final String DS_LOG_TAG = "DSPLUGIN";

    public static final String DS_CARDS_ACTIVATE_OFFER_URL(String offerID, String clientID) {
        return new Uri.Builder()
                .scheme(DS_CARDS_URL_SCHEME)
                .authority("activateOffer")
                .appendQueryParameter("offerID", offerID)
                .appendQueryParameter("clientAppID", clientID)
                .build()
                .toString();
    }

    public static final String DS_CARDS_GET_CLUSTER_DATA_URL(String clusterID) {
        return new Uri.Builder()
                .scheme(DS_CARDS_SERVER_SCHEME())
                .encodedAuthority(DS_CARDS_SERVER_AUTHORITY())
                .appendPath(DS_CARDS_PARTNER_API_VERSION)
                .appendPath("getClusterData")
                .appendPath("clusterId")
                .appendPath(clusterID)
                .build()
                .toString();
    }

    /**
     * Returns only the encoded query, such as key=k&serviceId=s&accountId=a&fpr=d&accountType=...,
     * not a full URL. accountType must not be null, because getStringType is called on it.
     */
    public static final String DS_CARDS_GET_TOKEN_QUERY(String key, String serviceID, String accountID, String deviceID, DSResponses.AccountType accountType) {
        Uri.Builder builder = new Uri.Builder()
                .appendQueryParameter(GET_TOKEN_PARAMETER_KEY, key)
                .appendQueryParameter(GET_TOKEN_PARAMETER_SERVICE_ID, serviceID)
                .appendQueryParameter(GET_TOKEN_PARAMETER_ACCOUNT_ID, accountID)
                .appendQueryParameter(GET_TOKEN_PARAMETER_FPR, deviceID)
                .appendQueryParameter(GET_TOKEN_PARAMETER_ACCOUNT_TYPE, accountType.getStringType());
        // callbackUrl is appended last, and only when a non-empty URL has been set.
        if (!TextUtils.isEmpty(DS_CARDS_ACTIVATE_OFFER_CALLBACK_URL)){
            builder.appendQueryParameter(GET_TOKEN_PARAMETER_CALLBACK_URL, DS_CARDS_ACTIVATE_OFFER_CALLBACK_URL);
        }
        return builder.build()
                .getEncodedQuery();
    }

    public static final String DS_CARDS_GET_TOKEN_URL() {
        return new Uri.Builder()
                .scheme(DS_CARDS_SERVER_SCHEME())
                .encodedAuthority(DS_CARDS_SERVER_AUTHORITY())
                .appendPath(DS_CARDS_PARTNER_API_VERSION)
                .appendPath("getToken")
                .build()
                .toString();
    }

    public static final String DS_CARDS_OPEN_CLUSTER_URL(String clusterID, String clientID) {
        return new Uri.Builder()
                .scheme(DS_CARDS_URL_SCHEME)
                .authority("openCluster")
                .appendQueryParameter("clusterID",clusterID)
                .appendQueryParameter("clientAppID", clientID)
                .build()
                .toString();
    }

    /**
     * When the property is set, its parsed scheme replaces https. It is read on every call, like
     * the authority below, so both parts come from the same source.
     */
    private static String DS_CARDS_SERVER_SCHEME() {
        String server = System.getProperty(DS_CARDS_SERVER_PROPERTY);
        return server != null ? Uri.parse(server).getScheme() : DS_CARDS_SERVER_SCHEME;
    }

    /**
     * Priority is the system property, then the stage host for Development, then the production
     * host for any other server type including null. getEncodedAuthority keeps host and port
     * together, and the callers pass it to encodedAuthority unchanged.
     */
    public static final String DS_CARDS_SERVER_AUTHORITY() {
        String server = System.getProperty(DS_CARDS_SERVER_PROPERTY);
        if (server != null) {
            return Uri.parse(server).getEncodedAuthority();
        } else if (DS_CARDS_SERVER_TYPE == DSResponses.ServerType.Development) {
            return DS_CARDS_DEV_SERVER_AUTHORITY;
        } else {
            return DS_CARDS_PROD_SERVER_AUTHORITY;
        }
    }

    /**
     * The numeric type becomes decimal text through string concatenation, so 2 gives pc=2.
     */
    public static final String DS_CARDS_SET_CLIENT_INFO_QUERY(DSResponses.UserSolvencyType userSolvencyType) {
        return new Uri.Builder()
                .appendQueryParameter(SET_CLIENT_INFO_PARAMETER_USER_SOLVENCY, ""+ userSolvencyType.getNumericType())
                .build()
                .getEncodedQuery();
    }

    public static final String DS_CARDS_SET_CLIENT_INFO_URL() {
        return new Uri.Builder()
                .scheme(DS_CARDS_SERVER_SCHEME())
                .encodedAuthority(DS_CARDS_SERVER_AUTHORITY())
                .appendPath(DS_CARDS_PARTNER_API_VERSION)
                .appendPath("setClientInfo")
                .build()
                .toString();
    }

    /**
     * event is always sent, and each later parameter is skipped when it is null or empty. For
     * example, event "e", clusterID "", offerID "7" and serviceID null give event=e&offerId=7.
     */
    public static final String DS_CARDS_STAT_EVENT_QUERY(String event, String clusterID, String offerID, String serviceID) {
        Uri.Builder builder = new Uri.Builder()
                .appendQueryParameter(STAT_EVENT_PARAMETER_EVENT, event);
        if (!TextUtils.isEmpty(clusterID)){
            builder.appendQueryParameter(STAT_EVENT_PARAMETER_CLUSTER_ID, clusterID);
        }
        if (!TextUtils.isEmpty(offerID)){
            builder.appendQueryParameter(STAT_EVENT_PARAMETER_OFFER_ID, offerID);
        }
        if (!TextUtils.isEmpty(serviceID)){
            builder.appendQueryParameter(STAT_EVENT_PARAMETER_SERVICE_ID, serviceID);
        }
        return builder.build()
                .getEncodedQuery();
    }

    /**
     * Variant with only event and the optional serviceId: "e" and "s" give event=e&serviceId=s,
     * and "e" with null gives event=e.
     */
    public static final String DS_CARDS_STAT_EVENT_QUERY_EX(String event, String serviceID) {
        Uri.Builder builder = new Uri.Builder()
                .appendQueryParameter(STAT_EVENT_PARAMETER_EVENT, event);
        if (!TextUtils.isEmpty(serviceID)){
            builder.appendQueryParameter(STAT_EVENT_PARAMETER_SERVICE_ID, serviceID);
        }
        return builder.build()
                .getEncodedQuery();
    }

    public static final String DS_CARDS_STAT_EVENT_URL() {
        return new Uri.Builder()
                .scheme(DS_CARDS_SERVER_SCHEME())
                .encodedAuthority(DS_CARDS_SERVER_AUTHORITY())
                .appendPath(DS_CARDS_PARTNER_API_VERSION)
                .appendPath("statEvent")
                .build()
                .toString();
    }

}
