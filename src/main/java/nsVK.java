/*
 * Gives native code access to VK SDK login and API requests through handle-based methods, where
 * each handle is a Java object passed across as Object and cast back on each call. nsVKInit
 * creates an nsVKSession, which initializes the SDK and reports login changes through
 * AuthorizeCallback. Native code then creates nsVKRequest handles, adds parameters and sends them,
 * and each result arrives as an nsVKResponse through RequestCallback. The outer class keeps lists
 * of live requests and responses: the inner classes add themselves on construction and remove
 * themselves on Delete, and nsVKTerminate drops all of them.
 */
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.garbevel.nsengine.ActivitySlave;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKApiCallback;
import com.vk.api.sdk.VKApiConfig;
import com.vk.api.sdk.VKApiManager;
import com.vk.api.sdk.VKMethodCall;
import com.vk.api.sdk.VKTokenExpiredHandler;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.api.sdk.exceptions.VKApiExecutionException;
import com.vk.api.sdk.exceptions.VKApiIllegalResponseException;
import com.vk.api.sdk.exceptions.VKAuthException;
import com.vk.api.sdk.requests.VKRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.json.JSONObject;

public class nsVK {

    private static final String TAG = "nsVK";

    nsVKSession mSession;
    /**
     * Registries of live objects, filled by the nsVKResponse and nsVKRequest constructors and
     * emptied by their Delete methods or by nsVKTerminate.
     */
    ArrayList<nsVKResponse> mResponses = new ArrayList<nsVKResponse>();
    ArrayList<nsVKRequest> mRequests = new ArrayList<nsVKRequest>();

    nsVK() {}

    /**
     * Each set bit of the mask adds one scope, in bit order. Bits with no case (5, 6, 8, 9, 14,
     * and 21 and up) are ignored. Example: mask 6 has bits 1 and 2 set, which gives FRIENDS then
     * PHOTOS.
     */
    private Vector<VKScope> parseVKPermissions(int permissionMask) {
        Vector<VKScope> scopes = new Vector<>();
        if ((permissionMask & (1 << 0)) != 0) scopes.add(VKScope.NOTIFY);
        if ((permissionMask & (1 << 1)) != 0) scopes.add(VKScope.FRIENDS);
        if ((permissionMask & (1 << 2)) != 0) scopes.add(VKScope.PHOTOS);
        if ((permissionMask & (1 << 3)) != 0) scopes.add(VKScope.AUDIO);
        if ((permissionMask & (1 << 4)) != 0) scopes.add(VKScope.VIDEO);
        if ((permissionMask & (1 << 7)) != 0) scopes.add(VKScope.PAGES);
        if ((permissionMask & (1 << 10)) != 0) scopes.add(VKScope.STATUS);
        if ((permissionMask & (1 << 11)) != 0) scopes.add(VKScope.NOTES);
        if ((permissionMask & (1 << 12)) != 0) scopes.add(VKScope.MESSAGES);
        if ((permissionMask & (1 << 13)) != 0) scopes.add(VKScope.WALL);
        if ((permissionMask & (1 << 15)) != 0) scopes.add(VKScope.ADS);
        if ((permissionMask & (1 << 16)) != 0) scopes.add(VKScope.OFFLINE);
        if ((permissionMask & (1 << 17)) != 0) scopes.add(VKScope.DOCS);
        if ((permissionMask & (1 << 18)) != 0) scopes.add(VKScope.GROUPS);
        if ((permissionMask & (1 << 19)) != 0) scopes.add(VKScope.NOTIFICATIONS);
        if ((permissionMask & (1 << 20)) != 0) scopes.add(VKScope.STATS);
        return scopes;
    }
    
    //======================  VKSDK  ============================
    
    public Object nsVKInit(String appId) {
        // The new session is both stored and returned as the handle that native code passes back
        // to the session methods. A second call replaces mSession.
        Log.v(TAG, "nsVKInit");
        return mSession = new nsVKSession(appId);
    }
    
    /**
     * Each request is marked discarded before the list is cleared, so callbacks that arrive later
     * for it are dropped; responses are only forgotten. Terminate then sends a logged-out
     * AuthorizeCallback.
     */
    public boolean nsVKTerminate(Object handle) {
        Log.v(TAG, "nsVKTerminate");
        nsVKSession s = (nsVKSession)handle;
        mResponses.clear();
        for (nsVKRequest req : mRequests)
            req.Destroy();
        mRequests.clear();
        s.Terminate();
        return true;
    }
    
    /**
     * Only permissions is read; revoke and forcePublic are not used. The true return means only
     * that login was started; the outcome arrives later through AuthorizeCallback.
     */
    public boolean nsVKSession_Authorize(Object handle, int permissions, boolean revoke, boolean forcePublic) {
        Log.v(TAG, "nsVKSession_Authorize");
        nsVKSession s = (nsVKSession)handle;
        s.Authorize(parseVKPermissions(permissions));
        return true;
    }
    
    public boolean nsVKSession_Logout(Object handle) {
        Log.v(TAG, "nsVKSession_Logout");
        nsVKSession s = (nsVKSession)handle;
        return s.Logout();
    }
    
    /**
     * Asks the SDK rather than checking m_Token, so this can be true while getToken still returns
     * null, for example before any login completes in this session.
     */
    public boolean nsVKSession_LoggedIn(Object handle) {
        nsVKSession s = (nsVKSession)handle;
        return s.IsLoggedIn();
    }

    /**
     * Returns null for a handle that is not a session, and also when no login has completed in
     * that session.
     */
    public Object nsVKSession_GetAccessToken(Object handle) {
        if (handle instanceof nsVKSession) {
            nsVKSession s = (nsVKSession) handle;
            return  s.getToken();

        }
        else return null;
    }
    
    public void nsVKSession_SetAccessToken(Object sessionHandle, Object accessToken) {
    }
    
    public String nsVKAccessToken_Save(Object handle) {
        // The result is the user id's string form, a colon, then the token text; for example user
        // 42 with token abc gives "42:abc".
        VKAccessToken token = (VKAccessToken)handle;
        return token.getUserId() + ":" + token.getAccessToken();
    }
    
    public Object nsVKAccessToken_Load(String serializedStr) {
        return null;
    }
    
    public void nsVKAccessToken_Free(Object handle) {
    }
    
    //======================  VK Share Dialog  ============================

    public Object nsVKShareDialog_Create(Object accessToken, String message, String link, String imageUrl, String title) {
        Log.d("nsVKShareDialog", "nsVKShareDialog_Create");
        return null;
    }

    public int nsVKShareDialog_Delete(Object shareDialog) {
        Log.d("nsVKSHareDialog", "nsVKShareDialog_Delete");
        return 0;

    }

    public int nsVKShareDialog_Show(Object shareDialog) {
        Log.d("nsVKShareDialog", "nsVKShareDialog_Show");
        return 0;
    }

    public int nsVKShareDialog_Error(Object shareDialog) {
        Log.d("nsVKSHareDialog", "nsVKShareDialog_Error");
        return 0;
    }

    public boolean nsVKShareDialog_Complete(Object shareDialog) {
        Log.d("nsVKSHareDialog", "nsVKShareDialog_Complete");
        return true;
    }
    
    //======================  VKRequest  ============================
    
    public Object nsVKRequest_Create(Object handle, String methodName, String apiVersion) {
        // handle and apiVersion are not read; the version that is sent comes from the SDK config
        // in onExecute. The new request registers itself in mRequests.
        Log.v(TAG, "nsVKRequest_Create");
        return new nsVKRequest(methodName);
    }
    
    public boolean nsVKRequest_SetAttempts(Object handle, int count) {
        Log.v(TAG, "nsVKRequest_SetAttempts");
        nsVKRequest req = (nsVKRequest)handle;
        // count goes to the method call's retry count when the request executes; it stays 1 unless
        // this is called.
        req.setAttempts(count);
        return true;
    }
    
    public boolean nsVKRequest_Send(Object handle) {
        Log.v(TAG, "nsVKRequest_Send");
        nsVKRequest req = (nsVKRequest)handle;
        // Returns true right away; the response arrives later through RequestCallback.
        return req.Send();
    }
    
    public boolean nsVKRequest_Delete(Object handle) {
        Log.v(TAG, "nsVKRequest_Delete");
        nsVKRequest req = (nsVKRequest)handle;
        // Marks the request discarded, so a result that arrives afterwards produces no callback.
        req.Delete();
        return true;
    }
    
    public boolean nsVKRequest_AddString(Object handle, String key, String value) {
        Log.v(TAG, "nsVKRequest_AddString");
        nsVKRequest req = (nsVKRequest)handle;
        req.addString(key, value);
        return true;
    }

    public boolean nsVKRequest_AddNumber(Object handle, String key, long value) {
        Log.v(TAG, "nsVKRequest_AddNumber");
        nsVKRequest req = (nsVKRequest)handle;
        req.addNumber(key, value);
        return true;
    }
    
    //======================  VKResponse ============================
    
    public String nsVKResponse_GetJson(Object handle) {
        Log.v(TAG, "nsVKResponse_GetJson");
        // mJson is null for an error response.
        nsVKResponse res = (nsVKResponse)handle;
        return res.mJson;
    }
    
    public String nsVKResponse_ErrorString(Object handle) {
        Log.v(TAG, "nsVKResponse_ErrorString");
        // An empty string for a successful response.
        nsVKResponse res = (nsVKResponse)handle;
        return res.mErrorMessage;
    }
    
    public int nsVKResponse_ErrorCode(Object handle) {
        Log.v(TAG, "nsVKResponse_ErrorCode");
        // Also 0 for failures that are not VK execution errors, so 0 alone does not mean success;
        // a null JSON string does mark failure.
        nsVKResponse res = (nsVKResponse)handle;
        return res.mErrorCode;
    }
    
    public boolean nsVKResponse_Delete(Object handle) {
        Log.v(TAG, "nsVKResponse_Delete");
        nsVKResponse res = (nsVKResponse)handle;
        res.Delete();
        return true;
    }
    
    //======================  Callbacks  ============================    
    public native void ReceiveKeyCallback(Object listener, String messageJson);
    /**
     * Receives the session handle and whether it is now authorized (true) or logged out (false).
     */
    public native void AuthorizeCallback(Object session, boolean authorized);
    public native void RequestCallback(Object request, Object response);
    public native void ShareDialogCallback(Object handle, boolean completed);
    
    
    /**
     * Extends ActivitySlave so that it can reach the activity and receive activity results.
     */
    class nsVKSession extends ActivitySlave {
        String m_AppId;
        /**
         * Maps an activity request code to a request whose confirmation result decides whether it
         * is sent or aborted.
         */
        Map<Integer, nsVKRequest> m_AwaitingConfirmation;

        Vector<VKScope> m_Scope = null;
        VKAccessToken m_Token = null;

        /**
         * On expiry the token is dropped and login starts again with the last scope, so the login
         * flow reappears.
         */
        VKTokenExpiredHandler vkAccessTokenTracker = new VKTokenExpiredHandler() {
            @Override
            public void onTokenExpired() {
                m_Token = null;
                Authorize(m_Scope);
            }
        };

        /**
         * The default scope applies if the token expires before Authorize has set a scope; the
         * expiry handler is registered before the SDK is initialized.
         */
        nsVKSession(String appId) {
            m_AppId = appId;

            m_Scope = new Vector<VKScope>();
            m_AwaitingConfirmation = new HashMap<Integer, nsVKRequest>();

            m_Scope.add(VKScope.FRIENDS);
            m_Scope.add(VKScope.WALL);
            m_Scope.add(VKScope.PHOTOS);
            m_Scope.add(VKScope.GROUPS);

            VK.addTokenExpiredHandler(vkAccessTokenTracker);
            VK.initialize(getActivity());
        }

        /**
         * A fresh instance is created for each activity result. It only updates the enclosing
         * session's token and notifies native code.
         */
        class nsVKAuthCallback implements VKAuthCallback {
            @Override
            public void onLogin(VKAccessToken res) {
                Log.i(TAG, "public void onResult(VKAccessToken res)");
                m_Token = res;
                becameAuthorized();
            }

            @Override
            public void onLoginFailed(VKAuthException error) {
                m_Token = null;
                // Cancellation gives AUTH_CANCELED; otherwise the SDK's auth error text is used,
                // or AUTH_WEBVIEW_ERROR when there is none. The text is only logged, and native
                // code just gets a false AuthorizeCallback.
                String err = error.isCanceled() ? "AUTH_CANCELED" : error.getAuthError() != null ? error.getAuthError() : "AUTH_WEBVIEW_ERROR";
                Log.e(TAG, "public void onError(VKAuthException error) " + err);
                becameLoggedOut();
            }
        }



        /**
         * Request codes stored in m_AwaitingConfirmation are handled first: RESULT_OK sends the
         * request, and any other result aborts it with a "User Cancelled" response. All other
         * results go to the SDK as login results.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Log.i(TAG, "onActivityResult(" + requestCode + ", " + resultCode);
            if (m_AwaitingConfirmation.containsKey(requestCode)) {
                nsVKRequest req = m_AwaitingConfirmation.remove(requestCode);
                // The key can map to null, and then no request is sent or aborted.
                if (req == null) {
                    Log.e(TAG, "request awaiting confirmation not found");
                    return;
                } else {
                    if (resultCode == Activity.RESULT_OK) {
                        req.Send();
                    } else {
                        req.Abort();
                    }
                }
            } else {
                VK.onActivityResult(requestCode, resultCode, data, new nsVKAuthCallback());
            }
        }


        /**
         * The handler is removed first so that a later expiry cannot start a new login. m_Token is
         * not cleared here.
         */
        void Terminate() {
            VK.removeTokenExpiredHandler(vkAccessTokenTracker);
            vkAccessTokenTracker = null;
            becameLoggedOut();
            m_AppId = null;
            m_Scope = null;
        }

        /**
         * The scope is stored so that the expiry handler can log in again with the same
         * permissions.
         */
        void Authorize(Vector<VKScope> permissions) {
            Log.i(TAG, "Session.Authorize");
            m_Scope = permissions;
            VK.login(getActivity(), m_Scope);
        }

        boolean Logout() {
            Log.i(TAG, "Session.Logout");
            m_Token = null;
            // Native code is told about the logout before the SDK logs out; the method always
            // returns true.
            becameLoggedOut();
            VK.logout();
            return true;
        }

        VKAccessToken getToken() {
            return m_Token;
        }

        boolean IsLoggedIn() {
            return VK.isLoggedIn();
        }

        void becameAuthorized() {
            Log.i(TAG, "Session.becameAuthorized");
            AuthorizeCallback(this, true);
        }

        void becameLoggedOut() {
            Log.i(TAG, "Session.becameLoggedOut");
            AuthorizeCallback(this, false);
        }
    }


    /**
     * A VK request whose parse step keeps the raw JSON text. It adds itself to mRequests on
     * construction and makes one attempt unless setAttempts changes that.
     */
    class nsVKRequest extends VKRequest<String> {

        int mAttempts;
        /**
         * Set by Destroy; once it is true, results are ignored.
         */
        boolean mDiscard;
        nsVKResponse mResponse = null;

        nsVKRequest(String methodName) {
            super(methodName, null);
            mAttempts = 1;
            mDiscard = false;
            mRequests.add(this);
        }

        void addString(String key, String value) {
            addParam(key, value);
        }

        void addNumber(String key, long value) {
            addParam(key, value);
        }

        boolean Send() {
            VK.execute(this, new VKApiCallback<String>() {
                @Override
                public void success(String result) {
                    // A discarded request drops the result without creating a response or calling
                    // back.
                    if (mDiscard) return;
                    Log.i(TAG, "nsVKRequest.success");
                    // The new response adds itself to mResponses, and native code must delete it
                    // through nsVKResponse_Delete.
                    mResponse = new nsVKResponse(result);
                    RequestCallback(nsVKRequest.this, mResponse);
                }

                @Override
                public void fail(Exception error) {
                    if (mDiscard) return;
                    Log.e(TAG, "nsVKRequest.fail:" + error.toString());
                    mResponse = new nsVKResponse(error);
                    RequestCallback(nsVKRequest.this, mResponse);
                }
            });
            return true;
        }

        void Abort() {
            // Reports a failure with code 0 and the exception text as the reason; unlike Send's
            // callbacks, this does not check mDiscard.
            RequestCallback(this, new nsVKResponse(new RuntimeException("User Cancelled")));
        }

        void Delete() {
            Destroy();
            mRequests.remove(this);
        }

        @Override
        public String parse(JSONObject r) {
            return r.toString();
        }

        @Override
        public String onExecute(VKApiManager manager) throws VKApiException {
            // The call is built here with the standard parameters v and device_id, plus
            // external_device_id when the config has one. allowNoAuth lets the call run without a
            // token. The attempts set by nsVKRequest_SetAttempts become the call's retry count.
            try {
                VKApiConfig c = manager.getConfig();
                String version = c.getVersion();
                addParam("v", version);
                addParam("device_id", c.getDeviceId().getValue());
                if (c.getExternalDeviceId().getValue() != null) {
                    addParam("external_device_id", c.getExternalDeviceId().getValue());
                }
                // Uses the device language, for example "en" for an English locale, unless the
                // caller already added a lang parameter.
                if (!getParams().containsKey("lang")) {
                    addParam("lang", Locale.getDefault().getLanguage());
                }
                VKMethodCall.Builder builderVkMethodCall = createBaseCallBuilder(c);
                builderVkMethodCall.args(getParams()).method(getMethod()).version(version).retryCount(mAttempts).setAnonymous(false).allowNoAuth(true);
                return manager.execute(builderVkMethodCall.build(), this);
            }
            catch (VKApiExecutionException e) {
                // VK execution errors are rethrown so they reach fail. Any other exception is
                // logged and reaches fail as a VKApiException.
                throw e;
            }
            catch (Exception e) {
                Log.e(TAG, e.toString());
                throw new VKApiException(e.toString());
            }
        }

        /**
         * Only sets the flag; a request that is already running still completes, but its callbacks
         * are ignored.
         */
        void Destroy() {
            mDiscard = true;
        }

        void setAttempts(int count) {
            mAttempts = count;
        }
    }


    class nsVKResponse {
        String mJson;

        int mErrorCode;
        String mErrorMessage;
        String mErrorReason;

        nsVKResponse(String json) {
            mResponses.add(this);
            mJson = json;
            mErrorCode = 0;
            mErrorMessage = "";
            mErrorReason = "";
        }

        /**
         * A VK execution error supplies the server's code, message and detail. An illegal-response
         * error gives code 0 with its localized and plain messages. Any other exception gives code
         * 0, a fixed message, and its toString text as the reason.
         */
        nsVKResponse(Exception error) {
            mResponses.add(this);
            mJson = null;
            if (error instanceof VKApiExecutionException) {
                VKApiExecutionException e = (VKApiExecutionException)error;
                mErrorCode = e.getCode();
                mErrorMessage = e.getErrorMsg();
                mErrorReason = e.getDetailMessage();
            }
            else {
                if (error instanceof VKApiIllegalResponseException) {
                    VKApiIllegalResponseException e = (VKApiIllegalResponseException)error;
                    mErrorCode = 0;
                    mErrorMessage = e.getLocalizedMessage();
                    mErrorReason = e.getMessage();
                }
                else {
                    mErrorCode = 0;
                    mErrorMessage = "Exception occured";
                    mErrorReason = error.toString();
                }
            }
        }

        /**
         * Only removes this response from mResponses.
         */
        public void Delete() {
            mResponses.remove(this);
        }
    }
}
