/*
 * Connects native code to the Google Mobile Ads SDK. Native code requests ads by unit id through
 * the nsAdMob_ functions, and results return through the external nsAdMob_Native_ callbacks. Each
 * id maps to one Request in mRequests, and its subclass wraps a rewarded, interstitial or banner
 * ad inside a shared load/show state machine. SDK listeners move that state through
 * loadCallbackDone, loadCallbackFail, showCallbackDone and showCallbackFail, which report to
 * native code. After a finished playback, a failed load or a failed playback, the request is
 * destroyed and removed, so the next precache for that id builds a new one.
 */
package com.garbevel.nsadmob

import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.LinearLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.garbevel.nsengine.ActivitySlave

class NsAdMob : ActivitySlave()
{
	/**
	 * Format codes sent as the first argument of every native callback.
	 */
	object Format
	{
		const val UNIT_REWARDED = 0

		const val UNIT_INTERSTITIAL = 1

		const val UNIT_BANNER = 2
	}

	/**
	 * Categories sent as errorType when a load fails; loadCallbackFail picks them from the SDK
	 * error code, and this class never picks NO_ERROR.
	 */
	object ErrorType
	{
		const val NO_ERROR = 0
		const val ERROR_NETWORK = 10
		const val ERROR_NO_FILL = 20
		const val ERROR_FATAL = 30
	}

	/**
	 * Normal cycle is READY_TO_LOAD, LOADING, READY_TO_SHOW, SHOWING, then back to READY_TO_LOAD;
	 * a failed load returns LOADING to READY_TO_LOAD.
	 */
	enum class RequestState
	{
		READY_TO_LOAD,
		LOADING,
		READY_TO_SHOW,
		SHOWING
	}

	/**
	 * State machine for one ad unit id; subclasses supply the internal* steps and call the
	 * protected callbacks from SDK listeners. mCanShowUnprepared lets show() start during LOADING,
	 * and only RequestBanner passes true.
	 */
	private abstract inner class Request
		internal constructor(val format: Int, val id: String, private val mCanShowUnprepared: Boolean)
	{
		private var mState = RequestState.READY_TO_LOAD

		fun load()
		{
			// A repeated load during LOADING or SHOWING only logs; during READY_TO_SHOW it reports
			// the cached ad again, so native code still gets a finished event.
			if (mState == RequestState.READY_TO_LOAD)
			{
				// Set before internalLoad because RequestBanner.internalLoad can call
				// loadCallbackDone at once, and loadCallbackFail accepts only LOADING.
				mState = RequestState.LOADING
				internalLoad()
			}
			else
			{
				Log.e(TAG, "trying to preload active ad")
				if (mState == RequestState.READY_TO_SHOW)
				{
					PrecacheFinished(this)
				}
			}
		}

		protected abstract fun internalLoad()
		protected fun loadCallbackDone()
		{
			// In any other state, such as a banner AdView reporting another load while SHOWING,
			// this only logs.
			if (mState == RequestState.READY_TO_LOAD || mState == RequestState.LOADING)
			{
				mState = RequestState.READY_TO_SHOW
				PrecacheFinished(this)
			}
			else
			{
				Log.e(TAG, "loading callback when ad is not loading")
			}
		}

		protected fun loadCallbackFail(error: LoadAdError)
		{
			if (mState == RequestState.LOADING)
			{
				// Example: a NO_FILL code becomes ERROR_NO_FILL and INVALID_REQUEST becomes
				// ERROR_FATAL; every other code is reported as ERROR_NETWORK.
				val errorType =
					when (error.code)
					{
						AdRequest.ERROR_CODE_NO_FILL -> ErrorType.ERROR_NO_FILL
						AdRequest.ERROR_CODE_INVALID_REQUEST -> ErrorType.ERROR_FATAL
						else -> ErrorType.ERROR_NETWORK
					}
				// Reset before PrecacheFailed, which then destroys this request and drops it from
				// mRequests.
				mState = RequestState.READY_TO_LOAD
				PrecacheFailed(this, error, errorType)
			}
			else
			{
				Log.e(TAG, "loading callback when ad is not loading")
			}
		}

		fun show(showUnprepared: Boolean)
		{
			// && binds tighter than ||, so READY_TO_SHOW always shows and LOADING shows only when
			// both caller and subclass allow it; for example, a still-loading banner with
			// showUnprepared=true is attached to the screen before its ad arrives.
			if (mState == RequestState.READY_TO_SHOW || mState == RequestState.LOADING && showUnprepared && mCanShowUnprepared)
			{
				mState = RequestState.SHOWING
				internalShow()
			}
			else
			{
				// Reported with code 0 and removeAfter false, so the request stays in mRequests
				// with its state unchanged.
				PlaybackFailed(this, AdError(0, "not ready to show", "user error"), false)
			}
		}

		fun hide()
		{
			// Only RequestBanner's internalHide does anything; the other formats stay SHOWING.
			if (mState == RequestState.SHOWING)
			{
				internalHide()
			}
			else
			{
				Log.e(TAG, "trying to hide inactive ad")
			}
		}

		// Every subclass's internalValidate returns true, so this reduces to the READY_TO_SHOW
		// check.
		fun validate(): Boolean
		{
			return (mState == RequestState.READY_TO_SHOW) && internalValidate()
		}

		open fun destroy()
		{
		}

		protected abstract fun internalShow()

		protected abstract fun internalHide()

		protected abstract fun internalValidate(): Boolean

		// A non-null reward means rewarded in PlaybackFinished: interstitials pass DEFAULT_REWARD,
		// banners pass null, and rewarded video passes whatever the SDK reward listener stored.
		protected fun showCallbackDone(reward: RewardItem?)
		{
			if (mState == RequestState.SHOWING)
			{
				mState = RequestState.READY_TO_LOAD
				PlaybackFinished(this, reward)
			}
			else
			{
				Log.e(TAG, "show callback when ad is not showing")
			}
		}

		protected fun showCallbackFail(err: AdError)
		{
			if (mState == RequestState.SHOWING)
			{
				mState = RequestState.READY_TO_LOAD
				PlaybackFailed(this, err, true)
			}
			else
			{
				Log.e(TAG, "show callback when ad is not showing")
			}
		}
	}

	private inner class RequestRewardedVideo(id: String) : Request(Format.UNIT_REWARDED, id, false)
	{
		/**
		 * mRewardedVideo is set on load and cleared by destroy; mReward stays null unless the SDK
		 * reports an earned reward during show.
		 */
		var mRewardedVideo: RewardedAd? = null
		var mReward: RewardItem? = null
		override fun internalLoad()
		{
			val callback: RewardedAdLoadCallback = object: RewardedAdLoadCallback()
			{
				override fun onAdLoaded(rewardedAd: RewardedAd)
				{
					// Stored before loadCallbackDone so internalShow finds it once the state
					// reaches READY_TO_SHOW.
					mRewardedVideo = rewardedAd
					rewardedAd.setFullScreenContentCallback(object : FullScreenContentCallback()
					{
						override fun onAdShowedFullScreenContent()
						{
							PlaybackStarted(this@RequestRewardedVideo)
						}

						override fun onAdDismissedFullScreenContent()
						{
							// Skipped once destroy() has cleared the ad, for example after
							// nsAdMob_Cancel ran while it was on screen.
							if (mRewardedVideo != null)
							{
								showCallbackDone(mReward)
							}
						}

						override fun onAdFailedToShowFullScreenContent(error: AdError)
						{
							showCallbackFail(error)
						}

						override fun onAdImpression()
						{
						}
					})
					loadCallbackDone()
				}

				override fun onAdFailedToLoad(err: LoadAdError)
				{
					super.onAdFailedToLoad(err)
					loadCallbackFail(err)
				}
			}
			val adRequest = AdRequest.Builder().build()
			// In debug mode the test unit replaces the id only for the SDK; the caller's id
			// remains the mRequests key and the id in callbacks.
			RewardedAd.load(activity, if (mDebugMode) gTestRewardedVideoUnit else id, adRequest, callback)
		}

		override fun internalShow()
		{
			// The listener only records the item; native code learns of the reward when the ad is
			// dismissed.
			mRewardedVideo!!.show(activity) { reward -> mReward = reward }
		}

		override fun internalHide()
		{
		}

		override fun internalValidate(): Boolean
		{
			return true
		}

		override fun destroy()
		{
			mRewardedVideo = null
		}
	}

	private inner class RequestInterstitial(id: String) : Request(Format.UNIT_INTERSTITIAL, id, false)
	{
		var mInterstitial: InterstitialAd? = null
		override fun internalLoad()
		{
			val adRequest = AdRequest.Builder().build()
			InterstitialAd.load(activity, if (mDebugMode) gTestInterstitialUnit else id, adRequest, object : InterstitialAdLoadCallback()
			{
				override fun onAdLoaded(interstitialAd: InterstitialAd)
				{
					super.onAdLoaded(interstitialAd)
					mInterstitial = interstitialAd
					interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback()
					{
						override fun onAdFailedToShowFullScreenContent(error: AdError)
						{
							showCallbackFail(error)
						}

						override fun onAdShowedFullScreenContent()
						{
							PlaybackStarted(this@RequestInterstitial)
						}

						override fun onAdDismissedFullScreenContent()
						{
							// A non-null reward is passed, so interstitials always finish with
							// rewarded=true.
							showCallbackDone(RewardItem.DEFAULT_REWARD)
						}

						override fun onAdImpression()
						{
						}
					}
					loadCallbackDone()
				}

				override fun onAdFailedToLoad(err: LoadAdError)
				{
					loadCallbackFail(err)
					super.onAdFailedToLoad(err)
				}
			})
		}

		override fun internalShow()
		{
			if (mInterstitial != null)
			{
				mInterstitial!!.show(activity)
			}
		}

		override fun internalHide()
		{
		}

		override fun internalValidate(): Boolean
		{
			return true
		}

		override fun destroy()
		{
			if (mInterstitial != null)
			{
				// With the callback cleared, a later dismissal or failure no longer calls into
				// this removed request.
				mInterstitial!!.fullScreenContentCallback = null
				mInterstitial = null
			}
		}
	}

	/**
	 * Keeps the AdView inside a full-screen LinearLayout anchored bottom-centre; the layout is
	 * added to the activity on show and removed on hide.
	 */
	private inner class RequestBanner(id: String) : Request(Format.UNIT_BANNER, id, true)
	{
		private var mView: AdView? = null
		private var mCont: LinearLayout? = null
		/**
		 * Set by the AdView listener; it lets a later load report READY_TO_SHOW at once without
		 * requesting a new ad.
		 */
		var mReady: Boolean = false
		override fun internalLoad()
		{
			if (mReady)
			{
				loadCallbackDone()
			}
			else
			{
				val adRequest = AdRequest.Builder().build()
				mView!!.loadAd(adRequest)
			}
		}

		override fun internalShow()
		{
			PlaybackStarted(this)
			mView!!.visibility = View.VISIBLE
			// The container is attached on each show and detached by hideView, so it is attached
			// at most once per show.
			activity.addContentView(mCont, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
		}

		override fun internalHide()
		{
			hideView()
			// Ends playback with no reward; PlaybackFinished then destroys this request and
			// removes it from mRequests, so the check below finds it no longer ready.
			showCallbackDone(null)
			if (mReady)
			{
				loadCallbackDone()
			}
		}

		private fun hideView()
		{
			mView!!.visibility = View.GONE
			val parent = mCont!!.parent
			// Removes the container only if it is actually attached, so hiding a banner that was
			// never added does nothing.
			if (parent != null && parent is ViewGroup)
			{
				if (parent.indexOfChild(mCont) != -1)
				{
					parent.removeView(mCont)
				}
			}
		}

		override fun destroy() {
			if (mView != null)
			{
				// An empty listener stops later load or click events from reaching this request.
				mView!!.adListener = object : AdListener()
				{
				}
				hideView()
				mCont!!.removeView(mView)
				mView!!.destroy()
				mCont = null
				mView = null
			}
			// A destroyed banner holds no ad, so internalHide reports no load for it.
			mReady = false
		}

		override fun internalValidate(): Boolean
		{
			return true
		}

		/**
		 * Width in dp for an anchored adaptive banner: window width minus left and right system
		 * bar insets, divided by density. Example: 1080 px bounds, no insets and densityDpi 420
		 * give 420/160 = 2.625, then 1080/2.625 = 411 dp.
		 */
		private val adSize: AdSize
		get()
		{
			val adWidth: Int
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R)
			{
				val windowMetrics = activity.windowManager.currentWindowMetrics
				// fall back to a fixed density when the configuration reports none
				val density =
					if (activity.resources.configuration.densityDpi == 0)
						2.75
					else
						activity.resources.configuration.densityDpi.toDouble() / DisplayMetrics.DENSITY_DEFAULT.toDouble()
				val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
				val bounds = windowMetrics.bounds
				val insetsWidth = insets.left + insets.right
				adWidth = ((bounds.width() - insetsWidth) / density).toInt()
			}
			else
			{
				val display = activity.windowManager.defaultDisplay
				val outMetrics = DisplayMetrics()
				display.getMetrics(outMetrics)
				// Older API levels use the display width without subtracting insets.
				adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()
			}
			return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
		}

		init
		{
			// Built in the constructor so the AdView exists before the first load; unit id and
			// size are set before any loadAd call.
			mView = AdView(activity)
			mView!!.adListener = object : AdListener()
			{
				override fun onAdLoaded()
				{
					mReady = true
					loadCallbackDone()
				}

				override fun onAdFailedToLoad(error: LoadAdError)
				{
					mReady = false
					loadCallbackFail(error)
				}

				override fun onAdClicked() {
					nsAdMob_Native_OnAdClicked(format, id)
				}
			}

			// mDebugMode is read once here, so enabling debug mode after a banner request exists
			// does not change that banner.
			mView!!.adUnitId = if (mDebugMode) gTestBannerUnit else id
			mView!!.setAdSize(adSize)
			mView!!.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
			mView!!.visibility = View.GONE

			mCont = LinearLayout(activity)
			mCont!!.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
			mCont!!.addView(mView)
		}
	}

	private var mDebugMode = false

	fun nsAdMob_Init(): Boolean
	{
		MobileAds.initialize(activity) { Log.v("NsAdMob", "Initialization done") }
		return true
	}

	/**
	 * Destroys and drops every request without sending any native callback.
	 */
	fun nsAdMob_Terminate()
	{
		for (request in mRequests.values)
		{
			request.destroy()
		}
		mRequests.clear()
	}

	/**
	 * An existing request for the id is reused, so repeated precaches go through Request.load's
	 * state checks; an id already held by another format is refused.
	 */
	fun nsAdMob_PrecacheInterstitial(id: String)
	{
		var req = mRequests[id]
		if (req == null)
		{
			req = RequestInterstitial(id)
			mRequests[id] = req
		}
		else if (req !is RequestInterstitial)
		{
			Log.e(TAG, "ad type mismatch for id")
			return
		}
		req.load()
	}

	fun nsAdMob_PrecacheRewardedVideo(id: String)
	{
		var req = mRequests[id]
		if (req == null)
		{
			req = RequestRewardedVideo(id)
			mRequests[id] = req
		}
		else if (req !is RequestRewardedVideo)
		{
			Log.e(TAG, "ad type mismatch for id")
			return
		}
		req.load()
	}

	fun nsAdMob_PrecacheBanner(id: String)
	{
		var req = mRequests[id]
		if (req == null)
		{
			req = RequestBanner(id)
			mRequests[id] = req
		}
		else if (req !is RequestBanner)
		{
			Log.e(TAG, "ad type mismatch for id")
			return
		}
		req.load()
	}

	fun nsAdMob_Show(id: String, showUnprepared: Boolean)
	{
		val req = mRequests[id]
		if (req != null)
		{
			req.show(showUnprepared)
		}
		else
		{
			Log.e(TAG, "ad id not found $id")
		}
	}

	/**
	 * For a banner, hide() already finishes playback and removes the request through
	 * PlaybackFinished, so the later destroy and remove find nothing left; other formats are
	 * dropped here with no native callback.
	 */
	fun nsAdMob_Cancel(id: String)
	{
		val req = mRequests[id]
		if (req != null)
		{
			req.hide()
			req.destroy()
			mRequests.remove(id)
		}
		else
		{
			Log.e(TAG, "ad id not found $id")
		}
	}

	fun nsAdMob_Validate(id: String?): Boolean
	{
		val req = mRequests[id]
		// An unknown id yields false.
		return req?.validate() ?: false
	}

	private val mRequests = HashMap<String, Request>()
	private external fun nsAdMob_Native_OnPrecacheFinished(format: Int, id: String)
	private external fun nsAdMob_Native_OnPrecacheFailed(format: Int, id: String, errorCode: Int, errorDesc: String, errorType: Int)
	private external fun nsAdMob_Native_OnPlaybackStart(format: Int, id: String)
	private external fun nsAdMob_Native_OnPlaybackFinished(format: Int, id: String, rewarded: Boolean)
	private external fun nsAdMob_Native_OnPlaybackFailed(format: Int, id: String, errType: Int, errDesc: String)
	external fun nsAdMob_Native_OnAdClicked(format: Int, id: String)

	private fun PrecacheFinished(req: Request)
	{
		nsAdMob_Native_OnPrecacheFinished(req.format, req.id)
	}

	/**
	 * A failed load always ends the request; a new precache creates a fresh one.
	 */
	private fun PrecacheFailed(req: Request, error: LoadAdError, errorType: Int)
	{
		nsAdMob_Native_OnPrecacheFailed(req.format, req.id, error.code, error.toString(), errorType)
		req.destroy()
		mRequests.remove(req.id)
	}

	private fun PlaybackStarted(req: Request)
	{
		nsAdMob_Native_OnPlaybackStart(req.format, req.id)
	}

	/**
	 * Every finished playback ends the request, so showing the same id again needs a new precache.
	 */
	private fun PlaybackFinished(req: Request, reward: RewardItem?)
	{
		if (reward != null)
		{
			nsAdMob_Native_OnPlaybackFinished(req.format, req.id, true)
		}
		else
		{
			nsAdMob_Native_OnPlaybackFinished(req.format, req.id, false)
		}
		req.destroy()
		mRequests.remove(req.id)
	}

	private fun PlaybackFailed(req: Request, err: AdError, removeAfter: Boolean)
	{
		nsAdMob_Native_OnPlaybackFailed(req.format, req.id, err.code, err.toString())
		// False only for a show refused as not ready, which leaves the request loadable.
		if (removeAfter)
		{
			req.destroy()
			mRequests.remove(req.id)
		}
	}

	override fun onPause()
	{
	}

	override fun onResume()
	{
	}

	/**
	 * Clears every request when the activity is destroyed.
	 */
	override fun onDestroy()
	{
		nsAdMob_Terminate()
	}

	fun nsAdMob_DebugMode()
	{
		mDebugMode = true
	}

	/**
	 * These test units replace the callers' ids after nsAdMob_DebugMode is called.
	 */
	companion object
	{
		private const val TAG = "nsAdMob"
		private const val gTestBannerUnit = "ca-app-pub-3940256099942544/6300978111"
		private const val gTestInterstitialUnit = "ca-app-pub-3940256099942544/1033173712"
		private const val gTestRewardedVideoUnit = "ca-app-pub-3940256099942544/5224354917"
	}
}
