import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.garbevel.nsengine.ActivitySlave
import com.garbevel.nsengine.Loader
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader
import java.util.Timer
import java.util.TimerTask

class nsYandexAds : ActivitySlave() {
    /**
     * A Request moves forward through these states, and a failed load, a finished show and a
     * failed show all return it to READY_TO_LOAD so the same object can load again.
     */
    enum class RequestState {
        READY_TO_LOAD,
        LOADING,
        READY_TO_SHOW,
        SHOWING
    }

    /**
     * Integer codes passed with every native callback so the receiver knows which kind of request
     * reported.
     */
    object Format {
        const val UNIT_REWARDED = 0
        const val UNIT_INTERSTITIAL = 1
        const val UNIT_BANNER = 2
    }

    /**
     * Coarse categories sent to native next to the raw SDK code when a precache fails;
     * loadCallbackFail derives them from the SDK error code.
     */
    object ErrorType {
        const val NO_ERROR = 0
        const val ERROR_NETWORK = 10
        const val ERROR_NO_FILL = 20
        const val ERROR_FATAL = 30
    }

    /**
     * Passes true for mCanShowUnprepared, so show() also accepts this request while it is still
     * LOADING if the caller asks for that.
     */
    inner class RequestBanner(id: String) : Request(Format.UNIT_BANNER, id, true) {
        /**
         * Set once the view reports a loaded ad and kept across hides, so internalLoad and
         * internalHide can report the ad as loaded without a new request.
         */
        var ready = false
        private var mView: BannerAdView?
        private var mCont: LinearLayout?

        override fun internalLoad() {
            // With an ad already held, the load finishes synchronously: state becomes
            // READY_TO_SHOW before load() checks it, so no timeout is scheduled.
            if (ready) {
                loadCallbackDone()
                return
            }
            // With no view nothing is requested, and the timeout in load() ends the attempt after
            // 10 seconds as code 3, mapped to ERROR_NETWORK.
            mView?.loadAd(AdRequest.Builder().build())
        }

        override fun internalShow() {
            if (mView != null) {
                // Playback is reported as started as soon as the container is attached, not when
                // the SDK reports an impression.
                PlaybackStarted(this)
                mView!!.visibility = View.VISIBLE
                // The container covers the whole content area, and its bottom, centered gravity
                // puts the banner at the bottom edge.
                activity.addContentView(mCont, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            } else {
                showCallbackFail(ErrorType.ERROR_FATAL, "Failed to create banner view")
            }
        }

        /**
         * Ends SHOWING with no reward, then, if an ad was already loaded, moves straight from
         * READY_TO_LOAD to READY_TO_SHOW, so the same banner can be shown again without a reload.
         */
        override fun internalHide() {
            mView?.visibility = View.GONE
            (mCont?.parent as? ViewGroup)?.removeView(mCont)
            showCallbackDone(null)
            if (ready) loadCallbackDone()
        }

        /**
         * The listener is removed before the view is destroyed, so no SDK callback reaches this
         * request after teardown.
         */
        override fun destroy() {
            if (mView != null) {
                (mCont?.parent as? ViewGroup)?.removeView(mCont)
                mCont?.removeView(mView)
                mCont = null
                mView?.setBannerAdEventListener(null)
                mView?.destroy()
                mView = null
            }
            ready = false
            super.destroy()
        }

        // The demo ad unit replaces the banner's own, and the loaded ad is dropped so that load()
        // requests a demo ad.
        override fun setDebug() {
            if (mState != RequestState.SHOWING) {
                ready = false
                // substringAfter('.') drops the size prefix, so the view keeps the size it was
                // built with and only the unit changes.
                mView?.setAdUnitId(Id_Banner_320x50.substringAfter('.'))
            }
            super.setDebug()
        }

        /**
         * The view and any ad it holds persist between shows, so reaching READY_TO_SHOW is enough
         * to count as valid.
         */
        override fun internalValidate() = true

        /**
         * The view and its container are built once per request and reused for every load. The
         * view stays GONE until internalShow.
         */
        init {
            val listener: BannerAdEventListener = object : BannerAdEventListener {
                override fun onAdLoaded() {
                    ready = true
                    loadCallbackDone()
                }

                override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                    loadCallbackFail(adRequestError)
                }

                override fun onAdClicked() {
                    nsYandexAds_Native_OnAdClicked(format, id)
                }

                override fun onImpression(impressionData: ImpressionData?) {
                    reportImpression(impressionData)
                }

                override fun onLeftApplication() {

                }

                override fun onReturnedToApplication() {

                }
            }
            val view = BannerAdView(activity)
            view.setBannerAdEventListener(listener)
            // In debug mode the demo id is parsed instead, which gives a 320 by 50 banner.
            val actual = if (mDebugMode) Id_Banner_320x50 else id

            // id format: "<width>x<height>.<ad unit id>"
            val parts = actual.split(".")
            val size = parts[0].split("x")
            view.setAdSize(BannerAdSize.inlineSize(activity, Integer.parseInt(size[0]), Integer.parseInt(size[1])))
            view.setAdUnitId(parts[1])
            view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            view.visibility = View.GONE
            val cont = LinearLayout(activity)
            cont.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            cont.addView(view)
            mCont = cont
            mView = view
        }
    }

    /**
     * Has no unprepared show. Each loaded InterstitialAd is dropped when it is dismissed, so every
     * show needs a new load.
     */
    inner class RequestInterstitial(id: String) : Request(Format.UNIT_INTERSTITIAL, id, false) {
        private var mLoader: InterstitialAdLoader?
        private var mInterstitial: InterstitialAd? = null
        override fun internalLoad() {
            // The listener set in init delivers the result to onAdLoadedInternal or to
            // loadCallbackFail.
            mLoader!!.loadAd(AdRequestConfiguration.Builder(if (mDebugMode) Id_interstitial_video else id).build())
        }

        override fun internalShow() {
            mInterstitial?.show(activity)
        }

        /**
         * An interstitial closes only through the SDK, so the request stays SHOWING until
         * onAdDismissed.
         */
        override fun internalHide() {}
        override fun destroy() {
            mLoader?.setAdLoadListener(null)
            mLoader = null
            destroyAd()
            super.destroy()
        }

        /**
         * Detaches the listener so a dropped ad can no longer call into this request.
         */
        fun destroyAd() {
            if (mInterstitial != null) {
                mInterstitial!!.setAdEventListener(null)
                mInterstitial = null
            }
        }

        override fun internalValidate(): Boolean {
            return mInterstitial != null
        }

        /**
         * The event listener is attached before loadCallbackDone reports the load, so a show that
         * native starts from that report already has its callbacks wired.
         */
        fun onAdLoadedInternal(ad: InterstitialAd) {
            mInterstitial = ad
            ad.setAdEventListener(object : InterstitialAdEventListener {
                override fun onAdShown() {
                    PlaybackStarted(this@RequestInterstitial)
                }

                override fun onAdFailedToShow(adError: AdError) {
                    showCallbackFail(ErrorType.ERROR_FATAL, adError.description)
                }

                override fun onAdDismissed() {
                    // Interstitials get no reward from the SDK, so a fixed reward of amount 1 is
                    // reported to native on dismissal.
                    showCallbackDone(object : Reward {
                        override var amount = 1
                        override var type = "default-intersitital"
                    })
                    // Dropping the ad after the report keeps internalValidate false until the next
                    // load.
                    destroyAd()
                }

                override fun onAdClicked() {
                    nsYandexAds_Native_OnAdClicked(format, id)
                }

                override fun onAdImpression(impressionData: ImpressionData?) {
                    reportImpression(impressionData)
                }
            })
            loadCallbackDone()
        }

        init {
            mLoader = InterstitialAdLoader(activity)
            mLoader?.setAdLoadListener(object : InterstitialAdLoadListener {
                override fun onAdLoaded(interstitialAd: InterstitialAd) = onAdLoadedInternal(interstitialAd)
                override fun onAdFailedToLoad(adRequestError: AdRequestError) = loadCallbackFail(adRequestError)
            })
        }
    }

    /**
     * Same lifecycle as the interstitial. On dismissal it passes the reward the SDK granted during
     * playback, or null, which native receives as "none", 0.
     */
    inner class RequestRewardedVideo(id: String) : Request(Format.UNIT_REWARDED, id, false) {
        private var mLoader: RewardedAdLoader?
        private var mRewardedVideo: RewardedAd? = null
        override fun internalLoad() {
            mLoader!!.loadAd(AdRequestConfiguration.Builder(if (mDebugMode) Id_Rewarded else id).build())
        }

        override fun internalShow() {
            // Reached only from READY_TO_SHOW, which loadCallbackDone sets after
            // onAdLoadedInternal has stored the ad.
            mRewardedVideo!!.show(activity)
        }

        override fun internalHide() {}
        override fun destroy() {
            mLoader?.setAdLoadListener(null)
            mLoader = null
            destroyAd()
            super.destroy()
        }

        fun destroyAd() {
            if (mRewardedVideo != null) {
                mRewardedVideo!!.setAdEventListener(null)
                mRewardedVideo = null
            }
        }

        override fun internalValidate(): Boolean {
            return mRewardedVideo != null
        }

        fun onAdLoadedInternal(ad: RewardedAd) {
            mRewardedVideo = ad
            ad.setAdEventListener(object : RewardedAdEventListener {
                // Lives in the listener made for each loaded ad, so a reward from an earlier ad
                // cannot carry over. It is reported only if onRewarded fired before dismissal.
                private var mReward: Reward? = null
                override fun onAdShown() {
                    PlaybackStarted(this@RequestRewardedVideo)
                }

                override fun onAdFailedToShow(adError: AdError) {
                    showCallbackFail(ErrorType.ERROR_FATAL, adError.description)
                }

                override fun onAdDismissed() {
                    showCallbackDone(mReward)
                    destroyAd()
                }

                override fun onAdClicked() {
                    nsYandexAds_Native_OnAdClicked(format, id)
                }

                override fun onAdImpression(impressionData: ImpressionData?) {
                    reportImpression(impressionData)
                }

                override fun onRewarded(reward: Reward) {
                    mReward = reward
                }
            })
            loadCallbackDone()
        }

        init {
            mLoader = RewardedAdLoader(activity)
            mLoader?.setAdLoadListener(object : RewardedAdLoadListener {
                override fun onAdLoaded(rewardedAd: RewardedAd) = onAdLoadedInternal(rewardedAd)
                override fun onAdFailedToLoad(adRequestError: AdRequestError) = loadCallbackFail(adRequestError)
            })
        }
    }

    /**
     * mCanShowUnprepared lets show() go ahead from LOADING. Subclasses supply the internal* steps
     * and report SDK results through the protected callbacks.
     */
    abstract inner class Request(val format: Int, val id: String, private val mCanShowUnprepared: Boolean) {
        /**
         * Replaced on every load because a cancelled Timer cannot schedule again. Every path that
         * leaves LOADING cancels it.
         */
        var mTimeout = Timer()
        var mState = RequestState.READY_TO_LOAD

        /**
         * Only an idle request starts loading. A repeat call while busy is logged, and an already
         * loaded ad gets the precache-finished report again so the caller still hears back.
         */
        fun load() {
            if (mState == RequestState.READY_TO_LOAD) {
                mState = RequestState.LOADING
                // a cancelled Timer can't be scheduled again, so every load gets a fresh one
                mTimeout.cancel()
                mTimeout = Timer()
                internalLoad()
                // internalLoad may already have finished the load synchronously, so the timeout is
                // armed only while still LOADING.
                if (mState == RequestState.LOADING) {
                    mTimeout.schedule(object : TimerTask() {
                        override fun run() {
                            // The timer runs on its own thread, so the state check and the
                            // callback are moved to the UI thread.
                            Loader.get().runOnUiThread {
                                if (mState == RequestState.LOADING) {
                                    // After 10000 ms with no answer from the SDK, a made-up error
                                    // with code 3 is reported, which loadCallbackFail maps to
                                    // ERROR_NETWORK.
                                    loadCallbackFail(AdRequestError(3, "No callback received"))
                                }
                                mTimeout.cancel()
                            }
                        }
                    }, 10000)
                }
            } else {
                Log.e(TAG, "trying to preload active ad")
                if (mState == RequestState.READY_TO_SHOW) {
                    PrecacheFinished(this)
                }
            }
        }

        /**
         * Also accepts READY_TO_LOAD because RequestBanner.internalHide reports its kept ad right
         * after showCallbackDone has reset the state.
         */
        protected fun loadCallbackDone() {
            if (!(mState == RequestState.READY_TO_LOAD || mState == RequestState.LOADING)) {
                Log.e(TAG, "loading callback when ad is not loading")
                return
            }
            mTimeout.cancel()
            mState = RequestState.READY_TO_SHOW
            PrecacheFinished(this)
        }

        protected fun loadCallbackFail(adRequestError: AdRequestError) {
            if (mState != RequestState.LOADING) {
                Log.e(TAG, "loading callback when ad is not loading")
                return
            }
            mTimeout.cancel()
            // Example: SDK code 4 is sent as ERROR_NO_FILL (20) and code 3 as ERROR_NETWORK (10).
            // Codes 0 to 2 and any other code become ERROR_FATAL (30).
            val errorCode: Int = when (adRequestError.code) {
                0 -> ErrorType.ERROR_FATAL
                1 -> ErrorType.ERROR_FATAL
                2 -> ErrorType.ERROR_FATAL
                3 -> ErrorType.ERROR_NETWORK
                4 -> ErrorType.ERROR_NO_FILL
                else -> ErrorType.ERROR_FATAL
            }

            Loader.get().Log(RuntimeException(adRequestError.toString()))
            // The state is reset before the report, so a precache issued from inside the failure
            // callback is accepted.
            mState = RequestState.READY_TO_LOAD
            PrecacheFailed(this, adRequestError, errorCode)
        }

        fun show(show_unprepared: Boolean) {
            // Example: a LOADING banner with show_unprepared true is shown, while a LOADING
            // interstitial is refused with a code 0 error and its state is left unchanged.
            if (mState != RequestState.READY_TO_SHOW && !(mState == RequestState.LOADING && show_unprepared && mCanShowUnprepared)) {
                PlaybackFailed(this, AdRequestError(0, "not ready to show"))
            } else {
                // Set before internalShow because the banner reports start or failure from inside
                // internalShow, and showCallbackFail needs SHOWING.
                mState = RequestState.SHOWING
                internalShow()
            }
        }

        protected fun showCallbackDone(reward: Reward?) {
            if (mState != RequestState.SHOWING) {
                Log.e(TAG, "show callback when ad is not showing")
                return
            }
            // After any show the ad must be loaded again. The banner does this for itself by
            // re-reporting the ad it kept.
            mState = RequestState.READY_TO_LOAD
            PlaybackFinished(this, reward)
        }

        protected fun showCallbackFail(error: Int, errorDesc: String) {
            if (mState != RequestState.SHOWING) {
                Log.e(TAG, "show callback when ad is not showing")
                return
            }
            mState = RequestState.READY_TO_LOAD
            PlaybackFailed(this, AdRequestError(error, errorDesc))
        }

        fun hide() {
            // Hiding acts only on SHOWING, so a hide call in any other state only logs.
            if (mState == RequestState.SHOWING) {
                internalHide()
            } else {
                Log.e(TAG, "trying to hide inactive ad")
            }
        }

        fun validate(): Boolean {
            // True only when loaded and the subclass still holds a usable ad object.
            if (mState == RequestState.READY_TO_SHOW) {
                return internalValidate()
            }
            return false
        }

        open fun setDebug() {
            // A load in flight is restarted with the demo unit under a new timer, and a showing ad
            // is left alone.
            if (mState != RequestState.SHOWING) {
                mState = RequestState.READY_TO_LOAD
                load()
            }
        }

        protected abstract fun internalLoad()
        protected abstract fun internalShow()
        protected abstract fun internalHide()
        protected abstract fun internalValidate(): Boolean
        open fun destroy() {
            // Cancelling the timer stops a timeout failure from being reported after teardown.
            mTimeout.cancel()
        }

        fun reportImpression(data: ImpressionData?) {
            // Null data is logged as an exception and never forwarded. Otherwise the SDK's raw
            // impression string is sent to native.
            if (data == null) {
                val msg = "Impression data is null!"
                Log.v(TAG, msg)
                Loader.get().Log(RuntimeException(msg))
                return
            }

            val msg = "Received impression data: " + data.getRawData()
            Log.v(TAG, msg)
            Loader.get().Log(Log.VERBOSE, msg)

            nsYandexAds_Native_OnImpression(format, id, data.getRawData())
        }
    }

    fun nsYandexAds_Init(): Boolean {
        // SDK setup finishes asynchronously, and true is returned without waiting for its
        // completion callback.
        MobileAds.initialize(activity) { Log.d(TAG, "SDK initialized") }
        return true
    }

    /**
     * Read when requests are built and loaded. Only nsYandexAds_DebugMode sets it, and it is never
     * cleared.
     */
    private var mDebugMode = false
    /**
     * Holds one request per id string whatever its format, so an id registered with one format
     * cannot be reused for another.
     */
    private val mRequests = HashMap<String, Request>()
    fun nsYandexAds_Terminate() {
        for (request in mRequests.values) request.destroy()
        mRequests.clear()
    }

    fun nsYandexAds_DebugMode() {
        if (!mDebugMode) {
            mDebugMode = true
            MobileAds.enableDebugErrorIndicator(true)
            MobileAds.enableLogging(true)
            for (request in mRequests.values) request.setDebug()
        }
    }

    /**
     * Returns the existing request if it has type T, or null with a logged error if not. Only an
     * unknown id gets a new request from factory, which is stored before it is returned. Example:
     * precaching id X as a banner after X was registered as an interstitial returns null, so no
     * load starts.
     */
    private inline fun <reified T: Request> fetchRequest(id: String, factory: (String) -> T): T?  = run {
        var request = mRequests[id]
        if (request != null) {
            request as? T ?: run {
                Log.e(TAG, "ad type mismatch for id $id")
                null
            }
        } else {
            factory(id).also { mRequests[id] = it }
        }
    }

    fun nsYandexAds_PrecacheInterstitial(id: String) {
        fetchRequest(id) {
            RequestInterstitial(it)
        }?.load()
    }

    fun nsYandexAds_PrecacheRewardedVideo(id: String) {
        fetchRequest(id) {
            RequestRewardedVideo(it)
        }?.load()
    }

    fun nsYandexAds_PrecacheBanner(id: String) {
        fetchRequest(id) {
            RequestBanner(it)
        }?.load()
    }

    fun nsYandexAds_Show(id: String, show_unprepared: Boolean) {
        // Any Throwable from show, including one thrown after the state was set to SHOWING, is
        // only logged.
        try {
            mRequests[id]?.show(show_unprepared) ?: let {
                Log.e(TAG, "ad id not found $id")
            }
        } catch (e: Throwable) {
            Log.e(TAG, "Failed to show ad due to exception $e")
        }
    }

    fun nsYandexAds_Cancel(id: String) {
        // hide only acts on an ad that is SHOWING. The request is destroyed first, so a hidden
        // banner does not report itself loaded again, and forgotten, so the next precache for this
        // id builds a new one.
        mRequests[id]?.let {
            it.destroy()
            it.hide()
            mRequests.remove(id)
        } ?: let {
            Log.e(TAG, "ad id not found $id")
        }
    }

    /**
     * An unknown id counts as not ready.
     */
    fun nsYandexAds_Validate(id: String) = mRequests[id]?.validate() ?: false

    fun nsYandexAds_ReportGDPRConsent(consent: Boolean) {
        // Passes the consent flag directly to the SDK, which applies it to its future requests.
        MobileAds.setUserConsent(consent)
    }

    override fun onDestroy() {
        // Tears down and forgets every request when the activity is destroyed.
        nsYandexAds_Terminate()
    }

    // stub
    override fun onPause() {

    }

    // stub
    override fun onResume() {
    }

    // callback handlers
    private fun PrecacheFinished(req: Request) = nsYandexAds_Native_OnPrecacheFinished(req.format, req.id)
    /**
     * Sends native both the raw SDK code and the mapped ErrorType category.
     */
    private fun PrecacheFailed(req: Request, error: AdRequestError, errorType: Int)
            = nsYandexAds_Native_OnPrecacheFailed(req.format, req.id, error.code, error.description, errorType)

    fun PlaybackStarted(req: Request) = nsYandexAds_Native_OnPlaybackStart(req.format, req.id)
    private fun PlaybackFinished(req: Request, reward: Reward?) {
        // try to report reward
        if (reward != null)
            // Rewarded ads pass the SDK's reward, interstitials pass their fixed amount of 1, and
            // banners and unrewarded plays fall through to "none", 0.
            nsYandexAds_Native_OnPlaybackFinished(req.format, req.id, reward.type, reward.amount)
        else
            nsYandexAds_Native_OnPlaybackFinished(req.format, req.id, "none", 0)
    }
    /**
     * Uses the error's full toString() text rather than only its description.
     */
    private fun PlaybackFailed(req: Request, error: AdRequestError) =
            nsYandexAds_Native_OnPlaybackFailed(req.format, req.id, error.code, error.toString())

    // report functions
    private external fun nsYandexAds_Native_OnPrecacheFinished(format: Int, id: String)
    private external fun nsYandexAds_Native_OnPrecacheFailed(format: Int, id: String, errorCode: Int, errorDesc: String, errorType: Int)

    private external fun nsYandexAds_Native_OnPlaybackStart(format: Int, id: String)
    private external fun nsYandexAds_Native_OnPlaybackFinished(format: Int, id: String, rewardType: String, rewardAmount: Int)
    private external fun nsYandexAds_Native_OnPlaybackFailed(format: Int, id: String, errorCode: Int, errorDesc: String)

    external fun nsYandexAds_Native_OnAdClicked(format: Int, id: String)
    private external fun nsYandexAds_Native_OnImpression(format: Int, id: String, impressionData: String)

    companion object {
        private const val TAG = "nsYandexAds"
        // Demo ad units used in debug mode. The banner one follows the size-prefixed id format
        // that RequestBanner parses.
        private const val Id_interstitial_video = "demo-interstitial-yandex"
        private const val Id_Rewarded = "demo-rewarded-yandex"
        private const val Id_Banner_320x50 = "320x50.demo-banner-yandex"
    }
}
