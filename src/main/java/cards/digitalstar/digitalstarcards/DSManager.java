/*
 * Implements the public SDK interface as one process-wide instance that coordinates the helper
 * singletons. init checks its arguments, hands the context to DSLauncher and DSNetworkService, and
 * stores the service ID, device ID, key and cluster ID in DSToken. Most other methods read those
 * values back and gate on verifyParams, so init must come first. Cluster data runs as a callback
 * chain: a token check, then a DSNetworkService fetch. Opening a cluster or offer picks a dscards
 * deep link when the companion package is installed and a web link otherwise, and records each
 * choice through DSStatistics.
 */
package cards.digitalstar.digitalstarcards;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import cards.digitalstar.digitalstarcards.DSResponses.AppStartResponse;
import cards.digitalstar.digitalstarcards.DSResponses.CheckDSCardsInstalledResponse;
import cards.digitalstar.digitalstarcards.DSResponses.GetClusterDataResponse;
import cards.digitalstar.digitalstarcards.DSResponses.InitResponse;
import cards.digitalstar.digitalstarcards.DSResponses.OpenClusterResponse;
import cards.digitalstar.digitalstarcards.DSResponses.OpenOfferResponse;
import cards.digitalstar.tools.AdvertisingIdClient;

class DSManager implements DSCards {

    private static DSManager m_instance;
    /**
     * Set by init even when later arguments fail the checks. openDSCards treats null as not
     * initialized, and appStart hands it to the advertising ID lookup.
     */
    private static Context context;
    private static String TAG = "DSPLUGIN";

    boolean execute = false;

    /**
     * Calls getInstance on each helper up front, so they are created on the first getDSCards call.
     */
    private DSManager() {
        DSToken.getInstance();
        DSNetworkService.getInstance();
        DSStatistics.getInstance();
        DSLauncher.getInstance();
    }

    /**
     * Builds the web link: WEB_DS_URL with the cluster ID appended as a raw path segment, then
     * advId and fpr only when non-empty, serviceId always, and offerId only when non-empty. The
     * locale's language and platform=android come last. With a null offer ID the link carries no
     * offerId.
     */
    private String generateLink(String offerID) {
        Uri.Builder builder = new Uri.Builder();
        builder.encodedPath(DSConstants.WEB_DS_URL);
        builder.appendEncodedPath(DSToken.getClusterID());
        if (DSToken.getAccountID() != null && !DSToken.getAccountID().isEmpty()) {
            builder.appendQueryParameter("advId", DSToken.getAccountID());
        }
        if (DSToken.getDeviceID() != null && !DSToken.getDeviceID().isEmpty()) {
            builder.appendQueryParameter("fpr", DSToken.getDeviceID());
        }
        builder.appendQueryParameter("serviceId", DSToken.getServiceID());

        if (offerID != null && !offerID.isEmpty()) {
            builder.appendQueryParameter("offerId", offerID);
        }
        builder.appendQueryParameter("locale", DSNetworkService.getInstance().getLocale().getLanguage());
        builder.appendQueryParameter("platform", "android");
        return builder.toString();
    }

    /**
     * Lazily creates the single instance; synchronized, so concurrent first calls get the same
     * one.
     */
    public static synchronized DSCards getDSCards() {
        if (m_instance == null) {
            m_instance = new DSManager();
        }
        return m_instance;
    }

    /**
     * True when at least one of the account ID or device ID is valid and the secret key, service
     * ID and cluster ID are all valid.
     */
    private boolean verifyParams() {
        return ((DSToken.isValidAccountID() || DSToken.isValidDeviceID()) && DSToken.isValidServiceSecretKey() && (DSToken.isValidServiceID() && DSToken.isValidClusterID()));
    }

    @Override
    public void appStart(final AppStartCallback callback) {

        Log.d(TAG, "App Start executing");
        // The advertising ID is fetched first and, when present, becomes the account ID, so
        // verifyParams below sees it. A null result leaves any earlier account ID and the device
        // ID to satisfy the check.
        AdvertisingIdClient.getAdvertisingIdInfoAsync(context, new AdvertisingIdClient.GetAdvertisingIdInfoCallback() {
            @Override
            public void onCompleted(AdvertisingIdClient.AdInfo info) {
                if (info != null && info.getId() != null) {
                    DSToken.setAccountID(info.getId());
                }
                if (verifyParams()) {
                    if (DSNetworkService.isOnline()) {
                        // The statistics response is ignored: once the send completes, the caller
                        // gets FinishedSuccessfully.
                        DSStatistics.sendPartnerAppStart(DSToken.getServiceID(), new DSStatistics.Callback() {
                            @Override
                            public void onCompleted(DSResponses.GetClusterDataResponse response) {
                                callback.onCompleted(AppStartResponse.FinishedSuccessfully);
                                Log.d(TAG, "App start Finished");
                            }
                        });
                    } else {
                        callback.onCompleted(AppStartResponse.InternetConnectionError);
                    }
                } else {
                    callback.onCompleted(AppStartResponse.InvalidInit);
                }
            }
        });
    }

    @Override
    public void checkDSCardsInstalled(CheckDSCardsInstalledCallback callback) {

        // Synchronous: the callback runs before this method returns.
        if (DSLauncher.isDSCardsInstalled(DSConstants.DS_CARDS_PACKAGE_NAME)) {
            callback.onCompleted(CheckDSCardsInstalledResponse.Installed);
        } else {
            callback.onCompleted(CheckDSCardsInstalledResponse.Uninstalled);
        }
    }

    @Override
    public void getClusterData(GetClusterDataCallback callback) {
        getClusterData(false, callback);
    }

    @Override
    public void getClusterData(final boolean isFirstStart, final GetClusterDataCallback callback) {
        // Only one call at a time gets past this guard. Every outcome clears the flag again, so a
        // call that ends with InvalidInit or InternetConnectionError can be retried.
        if (DSConstants.requestProcessed) {
            callback.onCompleted(GetClusterDataResponse.MethodHasAlreadyBeenCalled);
            return;
        }
        // Set before any check, so a second call that arrives while this one waits on the token or
        // the network is turned away.
        DSConstants.requestProcessed = true;
        Log.d("Executing", "Start");

        if (verifyParams()) {
            if (DSNetworkService.isOnline()) {
                // The token check comes first. Only FinishedSuccessfully lets the fetch run, and
                // any other token result is passed straight to the caller.
                DSToken.checkToken(new DSToken.Callback() {
                    @Override
                    public void onCompleted(GetClusterDataResponse response) {
                        if (response == GetClusterDataResponse.FinishedSuccessfully) {
                            // Passes isFirstStart through to the fetch and hands its response to
                            // the caller unchanged.
                            DSNetworkService.getClusterData(DSToken.getClusterID(), isFirstStart, new DSNetworkService.Callback() {
                                @Override
                                public void onCompleted(GetClusterDataResponse response) {
                                    callback.onCompleted(response);
                                    execute = false;
                                    Log.d("Executing", "End");
                                }
                            });
                        } else {
                            callback.onCompleted(response);
                            DSConstants.requestProcessed = false;
                            Log.d("Executing", "End");
                        }
                    }
                });
            } else {
                callback.onCompleted(GetClusterDataResponse.InternetConnectionError);
                DSConstants.requestProcessed = false;
                Log.d("Executing", "End");
            }
        } else {
            callback.onCompleted(GetClusterDataResponse.InvalidInit);
            DSConstants.requestProcessed = false;
            Log.d("Executing", "End");
        }
    }

    @Override
    public InitResponse init(Context context, String serviceId, String apiKey, String clusterID) {
        InitResponse response = InitResponse.FinishedSuccessfully;
        if (context != null) {
            DSManager.context = context;
            DSLauncher.init(context);
            DSNetworkService.init(context);
            if (!TextUtils.isEmpty(serviceId)) {
                if (!TextUtils.isEmpty(apiKey)) {
                    DSToken.setServiceID(serviceId);
                    // DSUtils derives the device ID from the context each time the service ID and
                    // key pass.
                    DSToken.setDeviceID(DSUtils.generateDeviceID(context));
                    DSToken.setServiceSecretKey(apiKey);
                    if (clusterID != null && !clusterID.isEmpty()) {
                        DSToken.setClusterID(clusterID);
                    } else {
                        response = InitResponse.InvalidClusterId;
                    }
                } else {
                    response = InitResponse.InvalidApiKey;
                }
            } else {
                response = InitResponse.InvalidServiceID;
            }
        } else {
            response = InitResponse.InvalidContext;
        }
        return response;
    }

    @Override
    public void init(Context context, String serviceId, String apiKey, String clusterID, InitCallback callback) {
        InitResponse response = InitResponse.FinishedSuccessfully;
        if (context != null) {
            DSManager.context = context;
            DSLauncher.init(context);
            DSNetworkService.init(context);
            if (!TextUtils.isEmpty(serviceId)) {
                if (!TextUtils.isEmpty(apiKey)) {
                    DSToken.setServiceID(serviceId);
                    DSToken.setDeviceID(DSUtils.generateDeviceID(context));
                    DSToken.setServiceSecretKey(apiKey);
                    if (clusterID != null && !clusterID.isEmpty()) {
                        DSToken.setClusterID(clusterID);
                    } else {
                        response = InitResponse.InvalidClusterId;
                    }
                } else {
                    response = InitResponse.InvalidApiKey;
                }
            } else {
                response = InitResponse.InvalidServiceID;
            }
        } else {
            response = InitResponse.InvalidContext;
        }
        callback.onCompleted(response);
    }

    @Override
    public void openCluster(final OpenClusterCallback callback) {
        if (DSToken.isValidClusterID()) {
            if (DSLauncher.isDSCardsInstalled(DSConstants.DS_CARDS_PACKAGE_NAME)) {
                // Installed app: the statistic is sent without waiting and the deep link opens at
                // once, so success is reported before the send finishes.
                DSStatistics.sendUserGoToDSWithClusterID(DSToken.getClusterID(), new DSStatistics.Callback() {
                    @Override
                    public void onCompleted(GetClusterDataResponse getClusterDataResponse) {
                    }
                });
                DSLauncher.openURL(DSConstants.DS_CARDS_OPEN_CLUSTER_URL(DSToken.getClusterID(), DSToken.getClientID()));
                callback.onCompleted(OpenClusterResponse.FinishedSuccessfully);
            } else {
                // Web fallback: the link opens and success is reported only after the statistics
                // call completes, whatever its response.
                DSStatistics.sendUserGoToWebWithClusterID(DSToken.getClusterID(), new DSStatistics.Callback() {
                    @Override
                    public void onCompleted(GetClusterDataResponse getClusterDataResponse) {
                        DSLauncher.openURL(generateLink(null));
                        callback.onCompleted(OpenClusterResponse.FinishedSuccessfully);
                    }
                });
            }
        } else {
            callback.onCompleted(OpenClusterResponse.InvalidClusterID);
        }
    }

    @Override
    public void openDSCards(final OpenClusterCallback callback) {
        // A null context means init never received one. The installed-app branch needs nothing
        // else, while the web branch also checks verifyParams.
        if (context == null) {
            callback.onCompleted(OpenClusterResponse.InvalidInit);
        } else if (DSLauncher.isDSCardsInstalled(DSConstants.DS_CARDS_PACKAGE_NAME)) {
            // Success is reported from the statistics callback, while the app launch below starts
            // without waiting for it.
            DSStatistics.sendUserGoToDSWithClusterID(DSToken.getClusterID(), new DSStatistics.Callback() {
                @Override
                public void onCompleted(GetClusterDataResponse getClusterDataResponse) {
                    callback.onCompleted(OpenClusterResponse.FinishedSuccessfully);
                }
            });
            DSLauncher.openPackage(DSConstants.DS_CARDS_PACKAGE_NAME);
        } else {
            // The web link needs the full set of credentials, so an incomplete setup gives
            // InvalidInit instead.
            if (verifyParams()) {
                DSLauncher.openURL(generateLink(null));
                callback.onCompleted(OpenClusterResponse.FinishedSuccessfully);
            } else {
                callback.onCompleted(OpenClusterResponse.InvalidInit);
            }
        }
    }

    @Override
    public void openOffer(final String offerID, final OpenOfferCallback callback) {
        // A rejected offer ID is answered with InvalidOfferID, with no statistics sent and nothing
        // launched.
        if (DSToken.isValidOfferID(offerID)) {
            if (DSLauncher.isDSCardsInstalled(DSConstants.DS_CARDS_PACKAGE_NAME)) {
                DSStatistics.sendUserGoToDSWithOfferID(offerID, new DSStatistics.Callback() {
                    @Override
                    public void onCompleted(GetClusterDataResponse getClusterDataResponse) {
                    }
                });
                DSLauncher.openURL(DSConstants.DS_CARDS_ACTIVATE_OFFER_URL(offerID, DSToken.getClientID()));
                callback.onCompleted(OpenOfferResponse.FinishedSuccessfully);
            } else {
                // Unlike openCluster's web branch, success is reported right away and the link
                // opens later, inside the statistics callback.
                DSStatistics.sendUserGoToWebWithOfferID(offerID, new DSStatistics.Callback() {
                    @Override
                    public void onCompleted(GetClusterDataResponse getClusterDataResponse) {
                        DSLauncher.openURL(generateLink(offerID));
                    }
                });
                callback.onCompleted(OpenOfferResponse.FinishedSuccessfully);
            }
        } else {
            callback.onCompleted(OpenOfferResponse.InvalidOfferID);
        }
    }

    @Override
    public void setActivateOfferCallBackUrl(String url) {
        // Normalized through Uri.parse and stored globally. DS_CARDS_GET_TOKEN_QUERY reads it when
        // the next token request is built, and an empty string keeps it out.
        DSConstants.DS_CARDS_ACTIVATE_OFFER_CALLBACK_URL = Uri.parse(url).toString();
    }

    @Override
    public void setLocale(String language, String country) {
        // The stored locale's language also goes into the web links built by generateLink.
        DSNetworkService.setLocale(language, country);
    }

    @Override
    public void setServer(DSResponses.ServerType serverType) {
        // Server URLs resolve the host each time they are built, so this affects every later
        // request unless the dscards.server property overrides it.
        DSConstants.DS_CARDS_SERVER_TYPE = serverType;
    }

    @Override
    public void userSeeDSOffers() {
        // Fire-and-forget: the response is ignored and nothing is reported back to the caller.
        DSStatistics.sendUserSeeDSOffers(DSToken.getClusterID(), new DSStatistics.Callback() {
            @Override
            public void onCompleted(GetClusterDataResponse getClusterDataResponse) {
            }
        });
    }

}
