/*
 * Bridges the AppLovin MAX SDK to native code. Native callers ask for ads by a type number and an
 * ad unit id, and SDK callbacks go back through external functions. init and setHasGdprConsent
 * both feed tryInit, which starts the SDK once both have happened. Requests run on the UI thread
 * through Loader, and precache does nothing until the SDK reports it is initialized. Each ad lives
 * in a wrapper kept in a map for its type, and the wrapper's State, checked by checkState, decides
 * whether load, show or hide runs. Lifetime events, rewards and paid revenue go to native code
 * through the JNI methods, each wrapped in a try block.
 */
package com.garbevel.nsAppLovinMax

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.garbevel.nsapplovinmax.R
import com.garbevel.nsengine.ActivitySlave
import com.garbevel.nsengine.Loader
import com.applovin.sdk.AppLovinSdkConfiguration

const val tag = "nsAppLovinMax"
/**
 * Ad type numbers used in every request and callback that crosses to native code.
 */
const val InterstitialAdT = 0
const val RewardedAdT = 1
const val BannerAdT = 2


// define an extension property in this module to the AppLovinSdkConfiguration.ConsentDialogState

inline val AppLovinSdkConfiguration.ConsentDialogState.int: Int
    get()
    {
        // Number form of the consent dialog state that onInitialized passes to native code.
        return when (this)
        {
            AppLovinSdkConfiguration.ConsentDialogState.APPLIES -> 0
            AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY -> 1
            AppLovinSdkConfiguration.ConsentDialogState.UNKNOWN -> 2
        }
    }

@Keep
class NsAppLovinMax : ActivitySlave() {
	/**
	 * Event codes sent as the first argument of onAdLifetimeEvent; CLICKED and the two error codes
	 * are sent directly, and the rest come from State assignments.
	 */
	enum class LifetimeEvent(val type : Int) {
		LOADED(0),
		DISPLAYED(1),
		HIDDEN(2),
		CLICKED(3),
		PRECACHE_ERROR(4),
		PLAYBACK_ERROR(5),
	}

	/**
	 * A state with a non-null event reports it on each assignment, so reaching READY sends LOADED
	 * (0). The error states carry null because their callbacks report the event themselves, with
	 * the error code and message.
	 */
	enum class State(val event : LifetimeEvent?) {
		INIT(null),
		PRECACHE(null),
		READY(LifetimeEvent.LOADED),
		PLAYBACK(LifetimeEvent.DISPLAYED),
		COMPLETED(LifetimeEvent.HIDDEN),
		PRECACHE_ERROR(null),
		PLAYBACK_ERROR(null)
	}

	fun enableTestMode() {
	}

	/**
	 * Turns SDK listener callbacks into state changes, while subclasses supply load, show, hide
	 * and destroy for one SDK ad object; type is one of the ad type numbers.
	 */
	@Keep
	abstract inner class Ad(open val id : String, val type : Int = 0) : MaxAdListener {
		// Setting the state reports its lifetime event, if any, to native code
		var state : State = State.INIT
			set(st) { field = st; if (st.event != null) onAdLifetimeEvent(st.event.type, type, id, 0, "")}

		// MaxAdListener callbacks
		override fun onAdLoaded(ad : MaxAd) { state = State.READY }
		override fun onAdDisplayed(ad : MaxAd) {state = State.PLAYBACK}
		override fun onAdHidden(ad : MaxAd) {state = State.COMPLETED}
		override fun onAdClicked(ad : MaxAd) { onAdLifetimeEvent(LifetimeEvent.CLICKED.type, type, id, 0, "") }
		/**
		 * Only the explicit call reports here, because PRECACHE_ERROR has no event of its own.
		 */
		override fun onAdLoadFailed(adUnitId : String, error : MaxError) { state = State.PRECACHE_ERROR; onAdLifetimeEvent(LifetimeEvent.PRECACHE_ERROR.type, type, id, error.code, error.message) }
		override fun onAdDisplayFailed(ad : MaxAd, error : MaxError) { state = State.PLAYBACK_ERROR; onAdLifetimeEvent(LifetimeEvent.PLAYBACK_ERROR.type, type, id, error.code, error.message) }

		abstract fun load()
		abstract fun show()
		abstract fun hide()
		abstract fun destroy()

		/**
		 * Resets to INIT, which has no event, so cancelling sends nothing to native code; it skips
		 * checkState and works from any state.
		 */
		fun cancel() { hide(); destroy(); state = State.INIT }
		/**
		 * A move that is not allowed is only logged, and the caller then skips its action. For
		 * example, precache on a READY ad asks for READY -> PRECACHE, which is refused, so a
		 * loaded ad is not loaded again. PLAYBACK -> PLAYBACK is allowed, so a hidden banner can
		 * be shown again.
		 */
		fun checkState(newState : State) : Boolean {
			val isAllowed = when(state) {
				State.PRECACHE -> (newState == State.READY || newState == State.PRECACHE_ERROR || newState == State.INIT)
				State.READY -> (newState == State.PLAYBACK || newState == State.PLAYBACK_ERROR)
				State.PRECACHE_ERROR -> (newState == State.PRECACHE || newState == State.INIT)
				State.INIT -> (newState == State.PRECACHE)
				State.PLAYBACK -> (newState == State.PLAYBACK || newState == State.PLAYBACK_ERROR || newState == State.COMPLETED)
				State.PLAYBACK_ERROR -> (newState == State.PRECACHE || newState == State.INIT)
				State.COMPLETED -> (newState == State.PRECACHE || newState == State.INIT)
			}
			if (!isAllowed) {
				Loader.get().Log(Log.ERROR, "Wrong ad state $id, $state -> $newState")
			}
			return isAllowed
		}
	}

	/**
	 * load enters PRECACHE before calling the SDK, so checkState refuses a second precache during
	 * loading. hide does nothing, so COMPLETED comes only from the onAdHidden callback.
	 */
	@Keep
	inner class InterstitialAd(private val ad : MaxInterstitialAd) : Ad(ad.adUnitId, InterstitialAdT) {
		override fun load() { state = State.PRECACHE; ad.loadAd() }
		override fun show() { ad.showAd() }
		override fun hide() {}
		override fun destroy() { ad.destroy() }
	}

	/**
	 * Same flow as InterstitialAd, but id is the key that precache used, and rewards are reported
	 * as well.
	 */
	@Keep
	inner class RewardedAd(private val ad : MaxRewardedAd, override val id : String) : Ad(ad.adUnitId, RewardedAdT), MaxRewardedAdListener {
		override fun load() { state = State.PRECACHE; ad.loadAd() }
		override fun show() { ad.showAd() }
		override fun hide() {}
		override fun destroy() { ad.destroy() }
		// MaxRewardedAdListener callbacks
		override fun onAdDisplayed(ad: MaxAd) { state = State.PLAYBACK }
		/**
		 * Moves to COMPLETED only from READY or PLAYBACK, so a hide after a display failure keeps
		 * PLAYBACK_ERROR and sends no HIDDEN event.
		 */
		override fun onAdHidden(ad: MaxAd) { if (state == State.READY || state == State.PLAYBACK) state = State.COMPLETED }
		override fun onUserRewarded(ad : MaxAd, reward : MaxReward) {
			// The reward is reported with the ad unit id the SDK gives, not the wrapper id.
			onAdReward(RewardedAdT, ad.adUnitId, reward.label, reward.amount)
		}
	}

	@Keep
	inner class BannerAd(private val ad : MaxAdView, override val id : String) : Ad(ad.adUnitId, BannerAdT), MaxAdViewAdListener {
		/**
		 * Unlike the full-screen ads, this does not enter PRECACHE, so the state stays INIT until
		 * the first onAdLoaded. A banner gets no display callback, so show() enters PLAYBACK itself,
		 * the state hide() needs.
		 */
		override fun load() { ad.loadAd() }
		override fun show() { state = State.PLAYBACK; ad.visibility = View.VISIBLE; ad.startAutoRefresh() }
		/**
		 * Leaves the state at PLAYBACK, so checkState lets the banner be shown or hidden again.
		 */
		override fun hide() { ad.visibility = View.GONE; ad.stopAutoRefresh() }
		override fun destroy() { ad.destroy() }
		// MaxAdViewAdListener requires these
		override fun onAdExpanded(ad : MaxAd) {}
		override fun onAdCollapsed(ad : MaxAd) {}
	}

	/**
	 * A single instance serves every ad created in precache.
	 */
	@Keep
	inner class RevenueListener : MaxAdRevenueListener {
		override fun onAdRevenuePaid(ad: MaxAd) {
			onAdRevenue(ad.networkName, ad.format.nsType, ad.adUnitId, ad.revenue, ad.revenuePrecision)
		}
	}

	private val revenueListener = RevenueListener()
	// Ads keyed by ad unit id.
	private val interstitialAds = mutableMapOf<String, InterstitialAd>()
	private val rewardedAds = mutableMapOf<String, RewardedAd>()
	private val bannerAds = mutableMapOf<String, BannerAd>()

	/**
	 * Only records the request; tryInit starts the SDK once consent has also been answered,
	 * whichever of the two calls comes last.
	 */
	fun init(_amazonAppId: String, _amazonInterstitialId: String, _amazonRewardedId: String) {
		wantInitialize = true
		tryInit()
	}

	/**
	 * Starts the SDK at most once. wantInitialize is cleared before initializeSdk, so another call
	 * before the completion callback does not start it again, and initialized is set only inside
	 * that callback.
	 */
	fun tryInit() {
		Loader.get().runOnUiThread {
			if (!initialized && wantInitialize && consentAnswered) {
				wantInitialize = false
				val app = activity.applicationContext
				AppLovinPrivacySettings.setIsAgeRestrictedUser(false, app)
				// Включить Max Creative Debugger
				AppLovinSdk.getInstance(app).settings.setCreativeDebuggerEnabled(true)

				val sdk = AppLovinSdk.getInstance(app)
				sdk.mediationProvider = "max"
				sdk.initializeSdk { config ->
					initialized = true
					onInitialized(config.consentDialogState.int, config.countryCode)
				}
			}
		}
	}

	/**
	 * Maps an SDK ad format to the ad type numbers, giving -1 for any other format in revenue
	 * reports.
	 */
	val MaxAdFormat.nsType : Int
		get() = when (this) {
			MaxAdFormat.BANNER -> BannerAdT
			MaxAdFormat.INTERSTITIAL -> InterstitialAdT
			MaxAdFormat.REWARDED -> RewardedAdT
			else -> -1
		}

	/**
	 * Returns silently until the SDK is initialized. The first request for a type and id builds
	 * the SDK object and its wrapper, attaches the listener and the shared revenue listener, and
	 * stores the wrapper; later requests reuse it. load runs only if checkState allows PRECACHE.
	 */
	fun precache(type : Int, id : String) {
		Loader.get().runOnUiThread {
			if (!initialized) {
				return@runOnUiThread
			}
			val ad : Ad? = when(type) {
				// The lambda after ?: runs only when the map has no entry for id.
				InterstitialAdT -> interstitialAds[id] ?: {
					val ia = MaxInterstitialAd(id, activity)
					val wrapper = InterstitialAd(ia)
					ia.setListener(wrapper)
					ia.setRevenueListener(revenueListener)
					interstitialAds[id] = wrapper
					wrapper
				}()
				RewardedAdT -> rewardedAds[id] ?: {
					val ra = MaxRewardedAd.getInstance(id, activity)
					val wrapper = RewardedAd(ra, id)
					ra.setListener(wrapper)
					ra.setRevenueListener(revenueListener)
					rewardedAds[id] = wrapper
					wrapper
				}()
				BannerAdT -> bannerAds[id] ?: {
					val bv = MaxAdView(id, activity)
					val adWrapper = BannerAd(bv, id)
					bv.setListener(adWrapper)
					bv.setRevenueListener(revenueListener)
					val heightPx = activity.resources.getDimensionPixelSize(R.dimen.banner_height)
					// Принудительно задаём FrameLayout параметры, высоту берём из ресурса.
					bv.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
					// Attach to root content view
					val content = activity.findViewById<ViewGroup>(android.R.id.content)
					// A banner starts hidden with auto refresh stopped, so nothing appears until
					// play calls show.
					bv.visibility = View.GONE
					bv.stopAutoRefresh()
					content!!.addView(bv)
					bannerAds[id] = adWrapper
					adWrapper
				}()
				else -> null
			}
			if (ad == null) {
				Loader.get().Log(Log.ERROR, "unknown ad $type")
				return@runOnUiThread
			}
			if (ad.checkState(State.PRECACHE)) {
				ad.load()
			}
		}
	}

	/**
	 * Only looks up existing ads. Type 3 passes the range check but has no map, so it is reported
	 * as a missing ad. show runs only if the move to PLAYBACK is allowed: from READY, or from
	 * PLAYBACK for a banner that is already showing.
	 */
	fun play(type : Int, id : String) {
		Loader.get().runOnUiThread {
			if (type < 0 || type > 3) {
				Loader.get().Log(Log.ERROR, "unknown ad type $type")
			}
			val ad : Ad? = when(type) {
				InterstitialAdT -> interstitialAds[id]
				RewardedAdT -> rewardedAds[id]
				BannerAdT -> bannerAds[id]
				else -> null
			}
			if (ad == null) {
				Loader.get().Log(Log.ERROR, "Ad $id of type $type doesn't exist")
				return@runOnUiThread
			}
			if (ad.checkState(State.PLAYBACK)) {
				ad.show()
			}
		}
	}

	/**
	 * Allowed only from PLAYBACK. The state itself is left unchanged, so for full-screen ads
	 * COMPLETED comes from the SDK's onAdHidden callback.
	 */
	fun hide(type : Int, id : String) {
		Loader.get().runOnUiThread {
			if (type < 0 || type > 3) {
				Loader.get().Log(Log.ERROR, "unknown ad type $type")
			}
			val ad : Ad? = when(type) {
				InterstitialAdT -> interstitialAds[id]
				RewardedAdT -> rewardedAds[id]
				BannerAdT -> bannerAds[id]
				else -> null
			}
			if (ad == null) {
				Loader.get().Log(Log.ERROR, "Ad $id of type $type doesn't exist")
				return@runOnUiThread
			}
			if (ad.checkState(State.COMPLETED)) {
				ad.hide()
			}
		}
	}

	/**
	 * cancel hides, destroys and resets the wrapper, and the entry is then removed, so the next
	 * precache of the same id builds a new SDK object.
	 */
	fun destroy(type : Int, id : String) {
		Loader.get().runOnUiThread {
			if (type < 0 || type > 3) {
				Loader.get().Log(Log.ERROR, "unknown ad type $type")
			}
			val ad : Ad? = when(type) {
				InterstitialAdT -> interstitialAds[id]
				RewardedAdT -> rewardedAds[id]
				BannerAdT -> bannerAds[id]
				else -> null
			}
			if (ad == null) {
				Loader.get().Log(Log.ERROR, "Ad $id of type $type doesn't exist")
				return@runOnUiThread
			}
			ad.cancel()
			when(type) {
				InterstitialAdT -> interstitialAds.remove(id)
				RewardedAdT -> rewardedAds.remove(id)
				BannerAdT -> bannerAds.remove(id)
			}
		}
	}

	/**
	 * Returns the block's result from runOnUiThreadSync. It is true only while the ad is READY, so
	 * it turns false once display starts, and it is false for unknown types or ids.
	 */
	@Throws(InterruptedException::class)
	fun isLoaded(type : Int, id : String) : Boolean {
		return Loader.get().runOnUiThreadSync {
			if (type < 0 || type > 3) {
				Loader.get().Log(Log.ERROR, "unknown ad type $type")
				return@runOnUiThreadSync false
			}
			val ad : Ad? = when(type) {
				InterstitialAdT -> interstitialAds[id]
				RewardedAdT -> rewardedAds[id]
				BannerAdT -> bannerAds[id]
				else -> null
			}
			if (ad == null)
				false
			else
				ad.state == State.READY
		}
	}

	fun showMediationDebugger() {
		Loader.get().runOnUiThread {
			val app = activity.applicationContext
			AppLovinSdk.getInstance(app).showMediationDebugger()
			AppLovinSdk.getInstance(app).configuration.consentDialogState
		}
	}

	/**
	 * Only the first answer goes to the SDK and later calls are ignored; setting consentAnswered
	 * lets tryInit start an init that was already requested.
	 */
	fun setHasGdprConsent(consent : Boolean) {
		Loader.get().runOnUiThread {
			if (!consentAnswered) {
				consentAnswered = true
				val app = activity.applicationContext
				AppLovinPrivacySettings.setHasUserConsent(consent, app)
				tryInit()
			}
		}
	}

	/**
	 * Destroys each stored SDK ad and empties the map without calling hide or changing state, so
	 * no lifetime events are sent.
	 */
	private fun<K, V : Ad> freeContainer(cont : MutableMap<K, V>) {
		for (item in cont) {
			item.value.destroy()
		}
		cont.clear()
	}

	/**
	 * Leaves the companion flags as they are, so a later precache does not wait for a new init.
	 */
	fun terminate() {
		freeContainer(interstitialAds)
		freeContainer(rewardedAds)
		freeContainer(bannerAds)
	}

	/**
	 * Shared by every instance: init sets wantInitialize, setHasGdprConsent sets consentAnswered,
	 * and the SDK completion callback sets initialized.
	 */
	companion object {
		var initialized = false
		var wantInitialize = false
		var consentAnswered = false
	}

	// ====== JNI обратные вызовы (обёрнуты в try/catch) ======
	fun onInitialized(consent : Int, country: String) { try {
		_onInitialized(consent, country)
	} catch (_: Throwable) {} }

	/**
	 * Each wrapper swallows any Throwable from its external call, such as UnsatisfiedLinkError
	 * when no native implementation is bound, so the SDK callback that made the call never sees
	 * it.
	 */
	fun onAdLifetimeEvent(type : Int, adType : Int, id : String, errorCode : Int, errorMessage : String) {
		try {
			_onAdLifetimeEvent(type, adType, id, errorCode, errorMessage)
		} catch (_: Throwable) {}
	}

	fun onAdReward(adType : Int, id : String, rewardType : String, amount : Int) { try {
		_onAdReward(adType, id, rewardType, amount)
	} catch (_: Throwable) {} }

	fun onAdRevenue(network : String, adType : Int, id : String, revenue : Double, revenuePrecision : String) { try {
        _onAdRevenue(network, adType, id, revenue, revenuePrecision)
    } catch (_: Throwable) {} }

	/**
	 * Implemented in native code, which receives the ad type, event and consent numbers defined
	 * above.
	 */
	external fun _onInitialized(consent : Int, country : String)
	external fun _onAdLifetimeEvent(type : Int, adType : Int, id : String, errorCode : Int, errorMessage : String)
	external fun _onAdReward(adType : Int, id : String, rewardType : String, amount : Int)
	external fun _onAdRevenue(network : String, adType : Int, id : String, revenue : Double, revenuePrecision : String)
}
