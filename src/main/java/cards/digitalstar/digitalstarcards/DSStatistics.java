/*
 * Reports user-interaction events to the statistics backend through DSNetworkService, with one
 * static method per event. Each method pairs a fixed event name with either a cluster ID or an
 * offer ID and passes an empty string for the unused one. It then logs the reply and forwards it
 * unchanged to the caller's Callback. Only the partner-app start event goes through
 * sendStatisticsEx, which takes the service ID instead. The send methods read and write no fields,
 * so they can be called in any order.
 */
package cards.digitalstar.digitalstarcards;

import android.util.Log;

class DSStatistics {
    /**
     * These strings are passed verbatim as the event name, so renaming a value changes what is
     * sent.
     */
    private static final String USER_GOTO_DS = "USER_GOTO_DS";

    private static final String USER_GOTO_WEB = "USER_GOTO_WEB";

    private static final String USER_SEE_DS_OFFERS = "USER_SEE_DS_OFFERS";

    private static final String PARTNER_APP_START = "PARTNER_APP_START";


    private static DSStatistics m_instance;

    /**
     * Lazily creates the single instance under the class lock; the send methods are static and do
     * not use it.
     */
    public static synchronized DSStatistics getInstance() {
        if (m_instance == null) {
            m_instance = new DSStatistics();
        }

        return m_instance;
    }

    private DSStatistics() {

    }

    /**
     * Start is reported with the service ID through sendStatisticsEx, unlike the cluster or offer
     * form used by the other events.
     */
    public static void sendPartnerAppStart(String serviceID,final Callback callback) {
        DSNetworkService.sendStatisticsEx(PARTNER_APP_START, serviceID, new DSNetworkService.Callback() {
            @Override
            public void onCompleted(DSResponses.GetClusterDataResponse response) {
                // The response is dereferenced here before it is forwarded, so a null response
                // throws and never reaches the caller's callback; the callback itself must be
                // non-null.
                Log.d("DSPLUGIN","sendPartnerAppStart: "+response.toString()+" "+response.getError());
                callback.onCompleted(response);
            }
        });
    }

    public static void sendUserGoToDSWithClusterID(String clusterID,final Callback callback) {
        // Cluster form: the offer slot is the empty string.
        DSNetworkService.sendStatistics(USER_GOTO_DS, clusterID, "", new DSNetworkService.Callback() {
            @Override
            public void onCompleted(DSResponses.GetClusterDataResponse response) {
                Log.d("DSPLUGIN","sendUserGoToDSWithClusterID: "+response.toString()+" "+response.getError());
                callback.onCompleted(response);
            }
        });
    }

    public static void sendUserGoToDSWithOfferID(String offerID,final Callback callback) {
        // Offer form: the mirror of the cluster variant, with the cluster slot left empty.
        DSNetworkService.sendStatistics(USER_GOTO_DS, "", offerID, new DSNetworkService.Callback() {
            @Override
            public void onCompleted(DSResponses.GetClusterDataResponse response) {
                Log.d("DSPLUGIN","sendUserGoToDSWithOfferID: "+response.toString()+" "+response.getError());
                callback.onCompleted(response);
            }
        });
    }

    public static void sendUserGoToWebWithClusterID(String clusterID,final Callback callback) {
        DSNetworkService.sendStatistics(USER_GOTO_WEB, clusterID, "", new DSNetworkService.Callback() {
            @Override
            public void onCompleted(DSResponses.GetClusterDataResponse response) {
                Log.d("DSPLUGIN","sendUserGoToWebWithClusterID:"+response.toString()+" "+response.getError());
                callback.onCompleted(response);
            }
        });
    }

    public static void sendUserGoToWebWithOfferID(String offerID,final Callback callback) {
        DSNetworkService.sendStatistics(USER_GOTO_WEB, "", offerID, new DSNetworkService.Callback() {
            @Override
            public void onCompleted(DSResponses.GetClusterDataResponse response) {
                Log.d("DSPLUGIN","sendUserGoToWebWithOfferID: "+response.toString()+" "+response.getError());
                callback.onCompleted(response);
            }
        });
    }

    public static void sendUserSeeDSOffers(String clusterID,final Callback callback) {
        // Viewing offers is only reported per cluster; there is no offer-ID variant.
        DSNetworkService.sendStatistics(USER_SEE_DS_OFFERS, clusterID, "", new DSNetworkService.Callback() {
            @Override
            public void onCompleted(DSResponses.GetClusterDataResponse response) {
                Log.d("DSPLUGIN","sendUserSeeDSOffers: "+response.toString()+" "+response.getError());
                callback.onCompleted(response);
            }
        });
    }

    /**
     * Callers receive the same response code that DSNetworkService produced.
     */
    public interface Callback {
        public void onCompleted(DSResponses.GetClusterDataResponse response);
    }
}
