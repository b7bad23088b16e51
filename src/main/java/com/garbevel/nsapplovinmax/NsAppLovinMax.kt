package com.garbevel.nsAppLovinMax

import com.applovin.sdk.AppLovinSdkConfiguration

const val tag = "nsAppLovinMax"
/**
 * Ad type codes; each must stay distinct.
 */
const val InterstitialAdT = 0
const val RewardedAdT = 1
const val BannerAdT = 2


// define an extension property in this module to the AppLovinSdkConfiguration.ConsentDialogState

inline val AppLovinSdkConfiguration.ConsentDialogState.int: Int
    get()
    {
        // Explicit codes do not depend on ordinals; a new library state stops compilation here.
        return when (this)
        {
            AppLovinSdkConfiguration.ConsentDialogState.APPLIES -> 0
            AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY -> 1
            AppLovinSdkConfiguration.ConsentDialogState.UNKNOWN -> 2
        }
    }
