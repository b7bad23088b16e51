package cards.digitalstar.digitalstarcards;

import android.content.Context;

import cards.digitalstar.digitalstarcards.DSResponses.AppStartResponse;
import cards.digitalstar.digitalstarcards.DSResponses.CheckDSCardsInstalledResponse;
import cards.digitalstar.digitalstarcards.DSResponses.GetClusterDataResponse;
import cards.digitalstar.digitalstarcards.DSResponses.InitResponse;
import cards.digitalstar.digitalstarcards.DSResponses.OpenClusterResponse;
import cards.digitalstar.digitalstarcards.DSResponses.OpenOfferResponse;
import cards.digitalstar.digitalstarcards.DSResponses.ServerType;

/**
 * Public entry point of the SDK. Client code gets it from DSFactory.getDSCards(), which always
 * returns the same shared instance, so settings made through it apply process-wide.
 */
public interface DSCards {

    /**
     * Применяется для инициализации DigitalStar SDK
     *
     * @param context context you're using (APPLICATION_CONTEXT/ACTIVITY_CONTEXT)
     * @param serviceId serviceId
     * @param apiKey apiKey
     * @param clusterID id кластера, с которым собираетесь показывать оффера
     * @return InitResponse
     */
    InitResponse init(Context context, String serviceId, String apiKey, String clusterID);

    /**
     * Runs the same checks and stores the same values as the returning init. The result goes to
     * the callback, which is called on the caller's thread before this method returns.
     */
    void init(Context context, String serviceId, String apiKey, String clusterID, InitCallback callback);

    /**
     * Метод для проверки, установлен ли DigitalStar на данном устройстве
     * @param callback CheckDSCardsInstalledResponse
     */
    void checkDSCardsInstalled(CheckDSCardsInstalledCallback callback);

    /**
     * Устанавливает тип сервера, к которому выполняются запросы
     *
     * @param serverType тип сервера
     */
    void setServer(ServerType serverType);

    /**
     * Применяется для отправки статистики установленного приложения
     *
     * @param callback AppStartResponse
     */
    void appStart(AppStartCallback callback);

    /**
     * получение данных для отображения в приложении
     *
     * @param callback GetClusterDataResponse
     */
    void getClusterData(GetClusterDataCallback callback);

    /**
     * получение данных для отображения в приложении
     * @param isFirstStart первый вызов данного метода
     * @param callback GetClusterDataResponse
     */
    void getClusterData(boolean isFirstStart, GetClusterDataCallback callback);

    /**
     * Применяется для установки локали
     * @param language language
     * @param country country
     */
    void setLocale(String language, String country);

    /**
     * Метод, применяемый для перехода в DigitalStar, для выполнения определеной оффера, если DigitalStar не установлен на девайсе то осуществится переход на веб сайт DigitalStar.
     *
     * @param offerID ientification of offer
     * @param callback OpenOfferResponse
     */
    void openOffer(String offerID, OpenOfferCallback callback);

    /**
     * Метод применяемый для отправки статистики о том, что пользователь посмотрел офферы
     */
    void userSeeDSOffers();

    /**
     *  Метод для открытия кластера в DigitalStar или на веб сайте DigitalStar
     * @param callback OpenClusterResponse
     */
    void openCluster(OpenClusterCallback callback);

    /**
     * открывает приложение DigitalStar или веб сайт, в зависимости от наличия на девайсе приложения DigitalStar
     *
     * @param callback result callback
     */
    void openDSCards(OpenClusterCallback callback);

    /**
     * The URL is kept for later token requests and sent as their callbackUrl parameter. An empty
     * value means that parameter is not sent.
     */
    void setActivateOfferCallBackUrl(String url);

    interface InitCallback {
        void onCompleted(InitResponse response);
    }

    interface OpenOfferCallback {
        void onCompleted(OpenOfferResponse response);
    }

    interface AppStartCallback {
        void onCompleted(AppStartResponse response);
    }

    interface GetClusterDataCallback {
        void onCompleted(GetClusterDataResponse response);
    }

    interface CheckDSCardsInstalledCallback {
        void onCompleted(CheckDSCardsInstalledResponse response);
    }

    interface OpenClusterCallback {
        void onCompleted(OpenClusterResponse response);
    }
}
