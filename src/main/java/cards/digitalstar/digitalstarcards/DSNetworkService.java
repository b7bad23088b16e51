/*
 * Sends the card SDK's HTTP requests and turns each outcome into a GetClusterDataResponse that is
 * delivered through a Callback. Cluster data is fetched with GET, while tokens, client info and
 * statistics are sent with POST. Each request has a blocking form, which waits on a one-thread
 * executor, and an AsyncTask form, whose callback runs on a background thread. All requests go
 * through _getJSON or _postJSON, which return the body on 200 or 201 and null otherwise, storing
 * the failure in the static server or connection error that callers then report. init must run
 * before any request, because the headers read the stored locale and the context used for the
 * screen size.
 */
package cards.digitalstar.digitalstarcards;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;

class DSNetworkService{

    /**
     * Receives the outcome of a request; FinishedSuccessfully may carry the body in getJson and
     * InternetConnectionError the message in getError.
     */
    public interface Callback{
        void onCompleted(DSResponses.GetClusterDataResponse result);
    }

    /**
     * Set by init; used for the display-size header and for the connectivity check.
     */
    private Context m_context;
    /**
     * Set to the device default by init and replaceable through setLocale; its country and
     * language go into the headers of every request.
     */
    private Locale m_locale;
    private static DSNetworkService m_instance;
    /**
     * The two last-error fields are kept exclusive: setting one clears the other, and every caller
     * checks the server error first.
     */
    private static String m_lastConnectionError;
    private static String m_lastServerError;
    /**
     * Runs once, on the first getInstance call, and resets both error texts to empty.
     */
    private DSNetworkService(){
        m_lastConnectionError = "";
        m_lastServerError = "";
    }

    /**
     * Each request may wait up to 15000 ms to connect, and each read may wait up to another 15000
     * ms, before it fails as a connection error.
     */
    private static final int    SERVER_READ_TIMEOUT_MS      = 15000;
    private static final int    SERVER_CONNECT_TIMEOUT_MS   = 15000;
    private static final String METHOD_GET                  = "GET";
    private static final String METHOD_POST                 = "POST";

    /**
     * Header names that setDSRequestProperty sends with every request.
     */
    private static final String PROPERTY_COUNTRY            = "Country";
    private static final String PROPERTY_LOCALE             = "Locale";
    private static final String PROPERTY_TOKEN              = "Token";
    private static final String PROPERTY_RESOLUTION         = "Resolution";
    private static final String PROPERTY_ADV_ID             = "AdId";
    private static final String PLATFORM                    = "Platform";
    private static final String VERSION_SDK                 = "sdk-version";
    /**
     * Key of the field that processSuccessResponse reads from a POST reply to decide success.
     */
    private static final String RESULT_SUCCESS              = "success";

    /**
     * Blocks until the request ends. A non-empty body gives FinishedSuccessfully carrying the
     * body, and an empty body gives EmptyClusterData. An HTTP 400 with a body gives
     * InternetConnectionError carrying that body; any other failure gives it carrying the
     * connection error.
     */
    public static void getClusterData(final String clusterID, final boolean firstStart, final Callback onResult){
        // Marked busy for the whole call; each of the three outcome branches below resets it to
        // false after the callback.
        DSConstants.requestProcessed = true;
        StringBuilder sb = new StringBuilder();
        sb.append(DSConstants.DS_CARDS_GET_CLUSTER_DATA_URL(clusterID));
        // On a first start the suffix /firstStart/1 is appended to the cluster URL.
        if (firstStart) {
            sb.append("/firstStart/1");
        }
        Log.d("Enter in", String.valueOf(DSConstants.requestProcessed));
        // Blocks the calling thread until the worker thread finishes the GET, which can take as
        // long as both timeouts together.
        String jsonString = getJSON(sb.toString());

        // A non-empty string is the body from a 200 or 201; here the cluster id is stored only
        // after a successful fetch, unlike in the async form.
        if(!TextUtils.isEmpty(jsonString)) {
            onResult.onCompleted(DSResponses.GetClusterDataResponse.FinishedSuccessfully.setJson(jsonString));
            DSToken.setClusterID(clusterID);
            DSConstants.requestProcessed = false;
            return;
        } else if (jsonString == null) {
            if (!TextUtils.isEmpty(m_lastServerError)) {
                onResult.onCompleted(DSResponses.GetClusterDataResponse.InternetConnectionError.setError(m_lastServerError));
            } else {
                onResult.onCompleted(DSResponses.GetClusterDataResponse.InternetConnectionError.setError(m_lastConnectionError));
            }
            DSConstants.requestProcessed = false;
            return;
        }
        onResult.onCompleted(DSResponses.GetClusterDataResponse.EmptyClusterData);
        DSConstants.requestProcessed = false;
    }

    /**
     * Stores the cluster id before the request rather than after it, builds the same URL as
     * getClusterData and returns at once; the outcome arrives on an AsyncTask background thread.
     */
    public static void getClusterDataAsync(final String clusterID, final boolean firstStart, final Callback onResult){
        Log.d("DSPLUGIN","getClusterData exec | Async mode");
        DSToken.setClusterID(clusterID);
        StringBuilder sb = new StringBuilder();
        sb.append(DSConstants.DS_CARDS_GET_CLUSTER_DATA_URL(clusterID));
        if (firstStart){
            sb.append("/firstStart/1");
        }

        getJSONAsync(sb.toString(), onResult);
    }

    /**
     * Lazily creates the single instance that holds the context and locale; synchronized so that
     * concurrent first calls share one object.
     */
    public static synchronized DSNetworkService getInstance(){
        if(m_instance == null)
            m_instance = new DSNetworkService();
        return m_instance;
    }

    /**
     * Runs the GET in doInBackground and calls the callback there, so the callback runs off the UI
     * thread and onPostExecute is not used.
     */
    private static class GetJsonTask extends AsyncTask<Object,Void,Void>{

        @Override
        protected Void doInBackground(Object... objects) {
            String jsonString = "";
            // Arguments arrive in the order getJSONAsync passes them: the URL first, then the
            // Callback.
            String request = (String) objects[0];
            Callback onResult = (Callback) objects[1];

            // Parsing only validates the response; the object itself is discarded
            try {
                // The assignment happens before the parse, so a body that is not valid JSON is
                // still delivered as FinishedSuccessfully once the error has been logged.
                jsonString = _getJSON(request);
                if(!TextUtils.isEmpty(jsonString)){
                    new JSONObject(jsonString);
                }

            } catch (Throwable e) {
                Log.e("DSPLUGIN", "Could not parse malformed JSON: \"" + jsonString + "\" Error: " + e.getLocalizedMessage());
            }

            if(!TextUtils.isEmpty(jsonString)) {
                onResult.onCompleted(DSResponses.GetClusterDataResponse.FinishedSuccessfully.setJson(jsonString));
            } else if (jsonString == null) {
                if (!TextUtils.isEmpty(m_lastServerError))
                    onResult.onCompleted(DSResponses.GetClusterDataResponse.InternetConnectionError.setError(m_lastServerError));
                else
                    onResult.onCompleted(DSResponses.GetClusterDataResponse.InternetConnectionError.setError(m_lastConnectionError));
            }else {
                onResult.onCompleted(DSResponses.GetClusterDataResponse.EmptyClusterData);
            }
            return null;
        }
    }

    private static void getJSONAsync(final String request,final Callback onResult) {
        new GetJsonTask().execute(request,onResult);
    }

    /**
     * Runs _getJSON on a fresh single-thread executor and waits for it, so the network call leaves
     * the caller's thread while the caller still blocks. Returns the body, null when the request
     * failed, or an empty string when the wait was interrupted or the task threw.
     */
    private static String getJSON(final String request) {
        String jsonString = "";
        ExecutorService executor = Executors.newSingleThreadExecutor();

        Future<String> result = executor.submit(new Callable<String>() {
            @Override
            public String call() {
                return _getJSON(request);
            }
        });
        try {
            jsonString = result.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // A new executor is made for each request, so it is shut down after every call.
        executor.shutdown();

        // Parsing only checks the body and logs when it is malformed; the string is returned
        // unchanged either way.
        try {
            if(!TextUtils.isEmpty(jsonString)){
                new JSONObject(jsonString);
            }

        } catch (Throwable e) {
            Log.e("DSPLUGIN", "Could not parse malformed JSON: \"" + jsonString + "\" Error: " + e.getLocalizedMessage());
        }
        return jsonString;
    }

    private static String _getJSON(String reqUrl){
        String response = null;
        HttpURLConnection urlConnection = null;
        try {

            URL url = new URL(reqUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod(METHOD_GET);
            setDSRequestProperty(urlConnection);
            urlConnection.setUseCaches(false);
            urlConnection.setAllowUserInteraction(false);
            urlConnection.setConnectTimeout(SERVER_CONNECT_TIMEOUT_MS);
            urlConnection.setReadTimeout(SERVER_READ_TIMEOUT_MS);
            urlConnection.setDoInput(true);
            urlConnection.connect();

            // 200 and 201 yield the body. A 400 keeps response null and stores the error-stream
            // text as the server error. Any other code, such as 500, stores the connection error
            // "HttpURLConnection status: 500".
            switch (urlConnection.getResponseCode())
            {
                case HttpURLConnection.HTTP_OK:
                case HttpURLConnection.HTTP_CREATED:
                    response = readInputStream(urlConnection.getInputStream());
                    break;
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    setServerError(readInputStream(urlConnection.getErrorStream()));
                    break;
                default:
                    setConnectionError("HttpURLConnection status: " + urlConnection.getResponseCode());
                    break;
            }

        } catch (Exception e) {

            // Malformed URLs, timeouts and I/O failures all end here, with response still null and
            // the exception message stored as the connection error.
            setConnectionError(e.getLocalizedMessage());

        } finally {
            // Releases the connection on every path, including after an exception.
            try {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }

            } catch (Exception e) {

                setConnectionError(e.getLocalizedMessage());
            }
        }
        return response;
    }

    public Locale getLocale() {
        return m_locale;
    }

    /**
     * Replaces the locale for later requests; for example, ("en", "US") sends the Country header
     * US and the Locale header en.
     */
    public static void setLocale(String strLanguage, String strCountry) {
        getInstance().m_locale = new Locale(strLanguage, strCountry);
    }

    /**
     * Clears the server error so that callers, which check it first, report this message instead.
     */
    private static void setConnectionError(String strError) {
        m_lastServerError = "";
        m_lastConnectionError = strError;
        Log.e("DSPLUGIN", m_lastConnectionError);
    }

    private static void setServerError(String strError) {
        m_lastConnectionError = "";
        m_lastServerError = strError;
        Log.e("DSPLUGIN", m_lastServerError);
    }

    /**
     * Blocks on the POST, then hands whatever came back, including null or an empty string, to
     * DSToken.initToken. Its result alone picks FinishedSuccessfully or InvalidInit, and no body
     * is attached to the response.
     */
    public static void getToken(Callback onResult) {
        String sToken = postJSON(DSConstants.DS_CARDS_GET_TOKEN_URL(), DSConstants.DS_CARDS_GET_TOKEN_QUERY(DSToken.getServiceSecretKey(), DSToken.getServiceID(), DSToken.getAccountID(), DSToken.getDeviceID(), DSToken.getAccountType()));

        if(DSToken.initToken(sToken))
            onResult.onCompleted(DSResponses.GetClusterDataResponse.FinishedSuccessfully);
        else
            onResult.onCompleted(DSResponses.GetClusterDataResponse.InvalidInit);
    }

    /**
     * Returns at once. The outcome matches getToken and reaches the callback on an AsyncTask
     * background thread.
     */
    public static void getTokenAsync(final Callback onResult) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                getToken(onResult);
            }
        });
    }

    public static void sendClientInfo(final Callback onResult) {
        // Posted without the statistics ids. A FinishedSuccessfully reply is further checked
        // through its success field; every other outcome is passed on unchanged.
        postJSONAsync(DSConstants.DS_CARDS_SET_CLIENT_INFO_URL(), DSConstants.DS_CARDS_SET_CLIENT_INFO_QUERY(DSToken.getUserSolvency()), new Callback() {
            @Override
            public void onCompleted(DSResponses.GetClusterDataResponse response) {
                if(response == DSResponses.GetClusterDataResponse.FinishedSuccessfully)
                    onResult.onCompleted(processSuccessResponse(response.getJson()));
                else
                    onResult.onCompleted(response);
            }
        });
    }

    public static void sendStatistics(String event, String clusterID, String offerID, final Callback callback) {
        // The true flag makes _postJSON append the account id, and the device id when present, to
        // the body.
        postJSONAsync(DSConstants.DS_CARDS_STAT_EVENT_URL(), DSConstants.DS_CARDS_STAT_EVENT_QUERY(event, clusterID, offerID, DSToken.getServiceID()), true, new Callback() {
            @Override
            public void onCompleted(DSResponses.GetClusterDataResponse response) {
                if(response == DSResponses.GetClusterDataResponse.FinishedSuccessfully)
                    callback.onCompleted(processSuccessResponse(response.getJson()));
                else
                    callback.onCompleted(response);
            }
        });
    }

    /**
     * Same flow as sendStatistics, except that the query carries the given service id instead of a
     * cluster and offer.
     */
    public static void sendStatisticsEx(String event, String serviceID, final Callback callback) {
        postJSONAsync(DSConstants.DS_CARDS_STAT_EVENT_URL(), DSConstants.DS_CARDS_STAT_EVENT_QUERY_EX(event, serviceID), true, new Callback() {
            @Override
            public void onCompleted(DSResponses.GetClusterDataResponse response) {
                if(response == DSResponses.GetClusterDataResponse.FinishedSuccessfully)
                    callback.onCompleted(processSuccessResponse(response.getJson()));
                else
                    callback.onCompleted(response);
            }
        });
    }

    /**
     * Blocking POST with the same executor, wait and parse-check steps as getJSON; the statistics
     * ids are not appended on this path.
     */
    private static String postJSON(final String requestUrl, final String request) {
        String jsonString = "";
        ExecutorService executor = Executors.newSingleThreadExecutor();

        Future<String> result = executor.submit(new Callable<String>() {
            @Override
            public String call() {
                return _postJSON(requestUrl, request);
            }
        });
        try {
            jsonString = result.get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        executor.shutdown();


        try {
            if (!TextUtils.isEmpty(jsonString)) {
                new JSONObject(jsonString);
            }

        } catch (Throwable e) {
            Log.e("DSPLUGIN", "Could not parse malformed JSON: \"" + jsonString + "\" Error: " + e.getLocalizedMessage());
        }
        return jsonString;
    }

    private static String _postJSON(String reqUrl, String request){
        return _postJSON(reqUrl, request, false);
    }

    private static void postJSONAsync(final String requestUrl,final String request, Callback callback) {
        postJSONAsync(requestUrl, request, false, callback);
    }
    /**
     * The argument order must match the casts in PostJsonAsyncTask: URL, body, the flag boxed as
     * Boolean, then the callback.
     */
    private static void postJSONAsync(final String requestUrl,final String request, boolean statPacket, Callback callback) {
        new PostJsonAsyncTask().execute(requestUrl, request, statPacket, callback);
    }

    /**
     * Runs the POST and the callback on the AsyncTask background thread; the outcome rules match
     * those of GetJsonTask.
     */
    private static class PostJsonAsyncTask extends AsyncTask<Object,Void,Void> {
        @Override
        protected Void doInBackground(Object... objects) {
            String jsonString = "";
            String requestUrl = (String) objects[0];
            String request = (String) objects[1];
            Boolean statPacket = (Boolean) objects[2];
            Callback onResult = (Callback) objects[3];

            try {
                // The Boolean flag is unboxed for the three-argument overload.
                jsonString = _postJSON(requestUrl, request, statPacket);
                if (!TextUtils.isEmpty(jsonString)) {
                    new JSONObject(jsonString);
                }

            } catch (Throwable e) {
                Log.e("DSPLUGIN", "Could not parse malformed JSON: \"" + jsonString + "\" Error: " + e.getLocalizedMessage());
            }

            if(!TextUtils.isEmpty(jsonString)) {
                onResult.onCompleted(DSResponses.GetClusterDataResponse.FinishedSuccessfully.setJson(jsonString));
            } else if (jsonString == null) {
                if (!TextUtils.isEmpty(m_lastServerError))
                    onResult.onCompleted(DSResponses.GetClusterDataResponse.InternetConnectionError.setError(m_lastServerError));
                else
                    onResult.onCompleted(DSResponses.GetClusterDataResponse.InternetConnectionError.setError(m_lastConnectionError));
            } else {
                onResult.onCompleted(DSResponses.GetClusterDataResponse.EmptyClusterData);
            }
            return null;

        }
    }

    /**
     * When statPacket is set, the ids are appended to the form body before it is written. They cannot
     * be added once the output stream has been sent.
     */
    private static String _postJSON(String reqUrl, String request, boolean statPacket) {
        String response = null;
        HttpURLConnection urlConnection = null;
        try {

            URL url = new URL(reqUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod(METHOD_POST);

            // Statistics packets also carry the account and device ids
            if (statPacket) {
                // For example, a body a=1 with account A and device D becomes a=1&advId=A&fpr=D;
                // fpr is left out when the device id is null.
                request += ("&advId=" + DSToken.getAccountID());
                if (DSToken.getDeviceID() != null) {
                    request += ("&fpr=" + DSToken.getDeviceID());
                }
            }

            setDSRequestProperty(urlConnection);
            urlConnection.setConnectTimeout(SERVER_CONNECT_TIMEOUT_MS);
            urlConnection.setReadTimeout(SERVER_READ_TIMEOUT_MS);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);

            // getOutputStream opens the connection, so the body is written here, and the following
            // connect call is ignored because the connection is already open.
            DataOutputStream os = new DataOutputStream(urlConnection.getOutputStream());
            os.writeBytes(request);
            os.flush();
            os.close();
            urlConnection.connect();

            // Same status handling as _getJSON: only 200 and 201 leave a body in response.
            switch (urlConnection.getResponseCode())
            {
                case HttpURLConnection.HTTP_OK:
                case HttpURLConnection.HTTP_CREATED:
                    response = readInputStream(urlConnection.getInputStream());
                    break;
                case HttpURLConnection.HTTP_BAD_REQUEST:
                    setServerError(readInputStream(urlConnection.getErrorStream()));
                    break;
                default:
                    setConnectionError("HttpURLConnection status: " + urlConnection.getResponseCode());
                    break;
            }

        } catch (Exception e) {

            setConnectionError(e.getLocalizedMessage());

        } finally {
            try {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }

            } catch (Exception e) {

                setConnectionError(e.getLocalizedMessage());
            }
        }
        return response;
    }

    /**
     * Starts from InternetConnectionError and switches to FinishedSuccessfully only when success
     * is the integer 1 or true. For {"success":1} the result is FinishedSuccessfully; for
     * {"success":0} or {"success":"1"} it is InternetConnectionError with the whole body as its
     * error. A missing key or an unparsable body also gives InternetConnectionError, but leaves
     * its error text as it was.
     */
    private static DSResponses.GetClusterDataResponse processSuccessResponse(String response) {
        DSResponses.GetClusterDataResponse getJsonResponse = DSResponses.GetClusterDataResponse.InternetConnectionError;
        boolean isSuccess = false;

        try {
            final Object success = new JSONObject(response).get(RESULT_SUCCESS);
            if (success instanceof Integer) {
                isSuccess = (int) success == 1;
            } else if (success instanceof Boolean) {
                isSuccess = (boolean) success;
            }

            if (isSuccess){
                getJsonResponse = DSResponses.GetClusterDataResponse.FinishedSuccessfully;
            } else {
                getJsonResponse.setError(response);
            }
        } catch (Exception e) {
            Log.e("DSPLUGIN", "Could not parse malformed JSON: \"" + response + "\" Error: " + e.getLocalizedMessage());
        }

        return getJsonResponse;
    }

    private static void setDSRequestProperty(HttpURLConnection urlConnection){

        // Reads the locale set by init or setLocale; the Country and Locale headers on every
        // request come from it.
        urlConnection.setRequestProperty(PROPERTY_COUNTRY, getInstance().m_locale.getCountry());
        urlConnection.setRequestProperty(PROPERTY_LOCALE, getInstance().m_locale.getLanguage());
        // The Token header is added only once DSToken reports a valid token.
        if (DSToken.isValidToken()) {
            urlConnection.setRequestProperty(PROPERTY_TOKEN, DSToken.getToken());
        }

        urlConnection.setRequestProperty(VERSION_SDK, DSUtils.getVersionCode());
        urlConnection.setRequestProperty(PROPERTY_RESOLUTION, getResolution());
        urlConnection.setRequestProperty(PLATFORM, "android");


    }

    /**
     * Reports the default display size as width:height, for example 1080:1920.
     */
    private static String getResolution(){
        DisplayMetrics metrics = new DisplayMetrics();

        ((WindowManager) getInstance().m_context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels +":"+metrics.heightPixels;
    }

    /**
     * Reads the stream line by line and ends each line with a newline, so a body ab becomes ab
     * plus a newline, and an empty stream gives an empty string. On a read failure it records a
     * connection error and returns null.
     */
    private static String readInputStream(InputStream inputStream) {
        String sResult = null;
        try {
            BufferedReader streamReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder responseStrBuilder = new StringBuilder();
            String inputStr;
            while ((inputStr = streamReader.readLine()) != null)
                responseStrBuilder.append(inputStr).append("\n");
            streamReader.close();
            sResult = responseStrBuilder.toString();
        } catch (Exception e) {
            setConnectionError(e.getLocalizedMessage());
        }
        return sResult;
    }

    /**
     * True when an active network is connected or connecting; no active network gives false, as
     * does an exception caught during the lookup.
     */
    public static boolean isOnline() {
        ConnectivityManager cm = null;

        try {
            cm = (ConnectivityManager)getInstance().m_context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting())
            {
                return true;
            }
            return false;
        } catch (Exception e) {
            Log.e("DSPLUGIN", e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Must be called before any request: it stores the context and sets the locale to the device
     * default, replacing any earlier setLocale.
     */
    public static void init(Context context) {
        getInstance().m_context = context;
        getInstance().m_locale = Locale.getDefault();
    }

}
