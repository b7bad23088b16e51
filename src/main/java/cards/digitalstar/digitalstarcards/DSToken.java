/*
 * Holds the session token and the account details it was issued for, as one lazily created
 * singleton reached through static methods. Setters store service credentials and account data,
 * and the ifNeedToUpdate methods also raise a changed flag when a value differs. checkToken and
 * checkTokenAsync report success at once while the token is non-empty and unexpired and the flag
 * is clear. Otherwise they validate the service ID and secret, clear the flag and ask
 * DSNetworkService for a new token, raising the flag again if that fails. initToken parses the
 * server's JSON into the token, its expiry and the client ID.
 */
package cards.digitalstar.digitalstarcards;

import android.text.TextUtils;
import android.util.Log;

import java.util.Calendar;

import org.json.JSONObject;

class DSToken {
    private String m_token;
    /**
     * Absolute expiry in epoch milliseconds, not a duration; it starts at 0, so no token counts as
     * alive until setTTL runs.
     */
    private long m_ttl_ms;

    private String m_clientID;
    private String m_clusterID;

    private static final String JSON_TOKEN = "token";
    private static final String JSON_TTL = "ttl";
    private static final String JSON_CLIENT_ID = "clientId";

    private String m_serviceID;
    private String m_serviceSecretKey;
    private String m_deviceID;

    private String m_accountID;
    /**
     * The defaults here and in the constructor match, so a fresh instance reports AdvertisingID
     * and NoPay until callers change them.
     */
    private DSResponses.AccountType m_accountType = DSResponses.AccountType.AdvertisingID;
    private DSResponses.UserSolvencyType m_userSolvency = DSResponses.UserSolvencyType.NoPay;

    /**
     * Volatile so that a write made on one thread, such as in a token callback, is visible to the
     * next check on another.
     */
    private volatile boolean m_isChangedUserInfo = false;

    private static DSToken m_instance;

    private DSToken() {
        m_userSolvency = DSResponses.UserSolvencyType.NoPay;
        m_accountType = DSResponses.AccountType.AdvertisingID;
    }

    public static void checkToken(final Callback callback) {
        // Fast path: when the cached token still serves, no request is made and the service
        // credentials are not validated.
        if (isValidToken() && !isChangedUserInfo()) {
            callback.onCompleted(DSResponses.GetClusterDataResponse.FinishedSuccessfully);
        } else {
            // Only the service ID and secret key are required; device and account IDs are not
            // checked before requesting.
            DSResponses.GetClusterDataResponse responseCode = isValidInit();

            if (responseCode == DSResponses.GetClusterDataResponse.FinishedSuccessfully) {
                // Cleared before the request reads the account data, so a change made while it is
                // in flight stays pending; a failed refresh sets it again.
                getInstance().m_isChangedUserInfo = false;
                DSNetworkService.getToken(new DSNetworkService.Callback() {
                    @Override
                    public void onCompleted(DSResponses.GetClusterDataResponse response) {
                        if (response != DSResponses.GetClusterDataResponse.FinishedSuccessfully)
                            getInstance().m_isChangedUserInfo = true;
                        callback.onCompleted(response);
                    }
                });
            } else {
                callback.onCompleted(responseCode);
            }
        }
    }


    /**
     * Same flow as checkToken, but it requests through getTokenAsync and logs each outcome; the
     * flag handling is identical.
     */
    public static void checkTokenAsync(final Callback callback) {
        if (isValidToken() && !isChangedUserInfo()) {
            callback.onCompleted(DSResponses.GetClusterDataResponse.FinishedSuccessfully);
        } else {
            Log.d("DSPLUGIN", "IsValid token:"+isValidToken());
            Log.d("DSPLUGIN", "isChangeUserInfo:"+isChangedUserInfo());
            DSResponses.GetClusterDataResponse responseCode = isValidInit();

            if (responseCode == DSResponses.GetClusterDataResponse.FinishedSuccessfully) {
                getInstance().m_isChangedUserInfo = false;
                DSNetworkService.getTokenAsync(new DSNetworkService.Callback() {
                    @Override
                    public void onCompleted(DSResponses.GetClusterDataResponse response) {
                        if (response != DSResponses.GetClusterDataResponse.FinishedSuccessfully)
                            getInstance().m_isChangedUserInfo = true;
                        callback.onCompleted(response);
                        Log.d("DSPLUGIN", "Token updated");
                    }
                });
            } else {
                callback.onCompleted(responseCode);
                Log.d("DSPLUGIN", responseCode.name());
            }
        }
    }

    public static String getToken() {
        return DSToken.getInstance().m_token;
    }

    public static String getClientID() {
        return DSToken.getInstance().m_clientID;
    }

    public static String getClusterID() {
        return DSToken.getInstance().m_clusterID;
    }

    /**
     * Converts a lifetime in seconds to an absolute deadline; with ttl 3600 at 12:00:00, the
     * stored value is the epoch time of 13:00:00.
     */
    private static void setTTL(int ttl) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.SECOND, ttl);
        DSToken.getInstance().m_ttl_ms = now.getTimeInMillis();
    }

    private static boolean isAliveToken() {
        long now_ms = Calendar.getInstance().getTimeInMillis();
        // Strictly greater, so a token expires at its deadline millisecond; while m_ttl_ms is
        // still 0 this is always false.
        return (DSToken.getInstance().m_ttl_ms > now_ms);
    }

    public static boolean isValidServiceID() {
        if (TextUtils.isEmpty(getServiceID())) {
            return false;
        }

        return true;
    }

    public static boolean isValidServiceSecretKey() {
        if (TextUtils.isEmpty(getServiceSecretKey())) {
            return false;
        }

        return true;
    }

    public static boolean isValidOfferID(String offerID) {
        if (TextUtils.isEmpty(offerID)) {
            return false;
        }

        return true;
    }

    public static boolean isValidDeviceID() {
        if (TextUtils.isEmpty(getDeviceID())) {
            return false;
        }

        return true;
    }

    public static boolean isValidClusterID() {
        if (TextUtils.isEmpty(DSToken.getClusterID())) {
            return false;
        }

        return true;
    }

    public static boolean isValidAccountID() {
        // getAccountID already maps null and any value containing "null" to "", so this rejects
        // unset, empty and "null"-containing IDs alike.
        if (DSToken.getAccountID() == null || DSToken.getAccountID().isEmpty() || DSToken.getAccountID().contains("null")) {
            return false;
        }

        return true;
    }

    private static DSResponses.GetClusterDataResponse isValidInit() {
        DSResponses.GetClusterDataResponse responseCode = DSResponses.GetClusterDataResponse.FinishedSuccessfully;

        if (!isValidServiceID() || !isValidServiceSecretKey()) {
            responseCode = DSResponses.GetClusterDataResponse.InvalidInit;
        }

        return responseCode;
    }

    public static boolean isValidToken() {
        boolean result = true;

        // An empty token is invalid whatever its TTL, and a non-empty one is invalid once its
        // deadline has passed.
        if (TextUtils.isEmpty(DSToken.getInstance().m_token)) {
            result = false;
        } else if (!isAliveToken()) {
            result = false;
        }

        return result;
    }

    public static boolean initToken(String jsonString) {
        boolean result = true;

        try {
            JSONObject json = new JSONObject(jsonString);
            // Fields are assigned in order, so if "ttl" is missing or not an int, the new token is
            // kept with the previous deadline and client ID, and false is returned.
            DSToken.getInstance().m_token = json.getString(JSON_TOKEN);
            DSToken.setTTL(json.getInt(JSON_TTL));
            DSToken.getInstance().m_clientID = json.getString(JSON_CLIENT_ID);
        } catch (Throwable t) {
            Log.e("DSPLUGIN", "Could not parse malformed JSON. Error: " + t.getLocalizedMessage());
            result = false;
        }

        return result;
    }

    public static synchronized DSToken getInstance() {
        if (m_instance == null) {
            m_instance = new DSToken();
        }

        return m_instance;
    }

    public interface Callback {
        public void onCompleted(DSResponses.GetClusterDataResponse response);
    }

    public static String getServiceID() {
        return getInstance().m_serviceID;
    }

    public static void setServiceID(String serviceID) {
        getInstance().m_serviceID = serviceID;
    }

    public static String getServiceSecretKey() {
        return getInstance().m_serviceSecretKey;
    }

    public static void setServiceSecretKey(String serviceSecretKey) {
        getInstance().m_serviceSecretKey = serviceSecretKey;
    }

    public static String getDeviceID() {
        return getInstance().m_deviceID;
    }

    public static void setDeviceID(String deviceID) {
        getInstance().m_deviceID = deviceID;
    }

    public static void setClusterID(String clusterID) {
        getInstance().m_clusterID = clusterID;
    }

    public static String getAccountID() {
        // Reads m_instance directly rather than through getInstance, so before any setter runs
        // this returns "" without creating the singleton; any stored ID containing the text
        // "null", such as "null", also yields "".
        if (m_instance != null && m_instance.m_accountID != null) {
            if (!m_instance.m_accountID.contains("null")) {
                return getInstance().m_accountID;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public static void setAccountID(String accountID) {
        getInstance().m_accountID = accountID;
    }

    public static boolean isValidAccountType(DSResponses.AccountType accountType) {
        return accountType != null;
    }

    public static boolean isValidUserSolvencyInfo(DSResponses.UserSolvencyType userSolvency) {
        return userSolvency != null;
    }

    public static void ifNeedToUpdateAccountID(String accountID) {
        // TextUtils.equals treats two nulls as equal, so setting the same value, null included,
        // leaves the flag untouched and avoids a token refresh.
        if (!TextUtils.equals(accountID, getInstance().m_accountID)) {
            getInstance().m_isChangedUserInfo = true;
            getInstance().m_accountID = accountID;
        }
    }

    public static void ifNeedToUpdateAccountType(DSResponses.AccountType accountType) {
        // Enums compare by identity; only a different constant marks the user info as changed.
        if (accountType != getInstance().m_accountType) {
            getInstance().m_isChangedUserInfo = true;
            getInstance().m_accountType = accountType;
        }
    }

    public static void ifNeedToUpdateUserSolvencyInfo(DSResponses.UserSolvencyType userSolvency) {
        // Same rule for solvency; the flag stays set until the next checkToken clears it.
        if (userSolvency != getInstance().m_userSolvency) {
            getInstance().m_isChangedUserInfo = true;
            getInstance().m_userSolvency = userSolvency;
        }
    }

    private static boolean isChangedUserInfo() {
        return getInstance().m_isChangedUserInfo;
    }

    public static DSResponses.AccountType getAccountType() {
        return getInstance().m_accountType;
    }

    public static DSResponses.UserSolvencyType getUserSolvency() {
        return getInstance().m_userSolvency;
    }
}
