/* Stand-in for the native engine: the ads and consent plug-ins' callbacks (NsAdMob, NsAppLovinMax,
 * nsYandexAds, NSLegal). Each only logs its name and arguments. */
#include "engine.h"

#define S(x) engine_str(env, x, x##_buf, sizeof x##_buf)
#define BUF(x) char x##_buf[512]

/* com.garbevel.nsadmob.NsAdMob */
JNIEXPORT void JNICALL Java_com_garbevel_nsadmob_NsAdMob_nsAdMob_1Native_1OnPrecacheFinished(JNIEnv *env, jobject self, jint format, jstring id) {
    BUF(id);
    engine_log(env, "NsAdMob.nsAdMob_Native_OnPrecacheFinished(%d, %s)", format, S(id));
}

JNIEXPORT void JNICALL Java_com_garbevel_nsadmob_NsAdMob_nsAdMob_1Native_1OnPrecacheFailed(JNIEnv *env, jobject self, jint format, jstring id, jint errorCode, jstring errorDesc, jint errorType) {
    BUF(id); BUF(errorDesc);
    engine_log(env, "NsAdMob.nsAdMob_Native_OnPrecacheFailed(%d, %s, %d, %s, %d)", format, S(id), errorCode, S(errorDesc), errorType);
}

JNIEXPORT void JNICALL Java_com_garbevel_nsadmob_NsAdMob_nsAdMob_1Native_1OnPlaybackStart(JNIEnv *env, jobject self, jint format, jstring id) {
    BUF(id);
    engine_log(env, "NsAdMob.nsAdMob_Native_OnPlaybackStart(%d, %s)", format, S(id));
}

JNIEXPORT void JNICALL Java_com_garbevel_nsadmob_NsAdMob_nsAdMob_1Native_1OnPlaybackFinished(JNIEnv *env, jobject self, jint format, jstring id, jboolean rewarded) {
    BUF(id);
    engine_log(env, "NsAdMob.nsAdMob_Native_OnPlaybackFinished(%d, %s, %s)", format, S(id), rewarded ? "true" : "false");
}

JNIEXPORT void JNICALL Java_com_garbevel_nsadmob_NsAdMob_nsAdMob_1Native_1OnPlaybackFailed(JNIEnv *env, jobject self, jint format, jstring id, jint errType, jstring errDesc) {
    BUF(id); BUF(errDesc);
    engine_log(env, "NsAdMob.nsAdMob_Native_OnPlaybackFailed(%d, %s, %d, %s)", format, S(id), errType, S(errDesc));
}

JNIEXPORT void JNICALL Java_com_garbevel_nsadmob_NsAdMob_nsAdMob_1Native_1OnAdClicked(JNIEnv *env, jobject self, jint format, jstring id) {
    BUF(id);
    engine_log(env, "NsAdMob.nsAdMob_Native_OnAdClicked(%d, %s)", format, S(id));
}

/* com.garbevel.nsAppLovinMax.NsAppLovinMax */
JNIEXPORT void JNICALL Java_com_garbevel_nsAppLovinMax_NsAppLovinMax__1onInitialized(JNIEnv *env, jobject self, jint consent, jstring country) {
    BUF(country);
    engine_log(env, "NsAppLovinMax._onInitialized(%d, %s)", consent, S(country));
}

JNIEXPORT void JNICALL Java_com_garbevel_nsAppLovinMax_NsAppLovinMax__1onAdLifetimeEvent(JNIEnv *env, jobject self, jint type, jint adType, jstring id, jint errorCode, jstring errorMessage) {
    BUF(id); BUF(errorMessage);
    engine_log(env, "NsAppLovinMax._onAdLifetimeEvent(%d, %d, %s, %d, %s)", type, adType, S(id), errorCode, S(errorMessage));
}

JNIEXPORT void JNICALL Java_com_garbevel_nsAppLovinMax_NsAppLovinMax__1onAdReward(JNIEnv *env, jobject self, jint adType, jstring id, jstring rewardType, jint amount) {
    BUF(id); BUF(rewardType);
    engine_log(env, "NsAppLovinMax._onAdReward(%d, %s, %s, %d)", adType, S(id), S(rewardType), amount);
}

JNIEXPORT void JNICALL Java_com_garbevel_nsAppLovinMax_NsAppLovinMax__1onAdRevenue(JNIEnv *env, jobject self, jstring network, jint adType, jstring id, jdouble revenue, jstring revenuePrecision) {
    BUF(network); BUF(id); BUF(revenuePrecision);
    engine_log(env, "NsAppLovinMax._onAdRevenue(%s, %d, %s, %g, %s)", S(network), adType, S(id), revenue, S(revenuePrecision));
}

/* nsYandexAds (default package) */
JNIEXPORT void JNICALL Java_nsYandexAds_nsYandexAds_1Native_1OnPrecacheFinished(JNIEnv *env, jobject self, jint format, jstring id) {
    BUF(id);
    engine_log(env, "nsYandexAds.nsYandexAds_Native_OnPrecacheFinished(%d, %s)", format, S(id));
}

JNIEXPORT void JNICALL Java_nsYandexAds_nsYandexAds_1Native_1OnPrecacheFailed(JNIEnv *env, jobject self, jint format, jstring id, jint errorCode, jstring errorDesc, jint errorType) {
    BUF(id); BUF(errorDesc);
    engine_log(env, "nsYandexAds.nsYandexAds_Native_OnPrecacheFailed(%d, %s, %d, %s, %d)", format, S(id), errorCode, S(errorDesc), errorType);
}

JNIEXPORT void JNICALL Java_nsYandexAds_nsYandexAds_1Native_1OnPlaybackStart(JNIEnv *env, jobject self, jint format, jstring id) {
    BUF(id);
    engine_log(env, "nsYandexAds.nsYandexAds_Native_OnPlaybackStart(%d, %s)", format, S(id));
}

JNIEXPORT void JNICALL Java_nsYandexAds_nsYandexAds_1Native_1OnPlaybackFinished(JNIEnv *env, jobject self, jint format, jstring id, jstring rewardType, jint rewardAmount) {
    BUF(id); BUF(rewardType);
    engine_log(env, "nsYandexAds.nsYandexAds_Native_OnPlaybackFinished(%d, %s, %s, %d)", format, S(id), S(rewardType), rewardAmount);
}

JNIEXPORT void JNICALL Java_nsYandexAds_nsYandexAds_1Native_1OnPlaybackFailed(JNIEnv *env, jobject self, jint format, jstring id, jint errorCode, jstring errorDesc) {
    BUF(id); BUF(errorDesc);
    engine_log(env, "nsYandexAds.nsYandexAds_Native_OnPlaybackFailed(%d, %s, %d, %s)", format, S(id), errorCode, S(errorDesc));
}

JNIEXPORT void JNICALL Java_nsYandexAds_nsYandexAds_1Native_1OnAdClicked(JNIEnv *env, jobject self, jint format, jstring id) {
    BUF(id);
    engine_log(env, "nsYandexAds.nsYandexAds_Native_OnAdClicked(%d, %s)", format, S(id));
}

JNIEXPORT void JNICALL Java_nsYandexAds_nsYandexAds_1Native_1OnImpression(JNIEnv *env, jobject self, jint format, jstring id, jstring impressionData) {
    BUF(id); BUF(impressionData);
    engine_log(env, "nsYandexAds.nsYandexAds_Native_OnImpression(%d, %s, %s)", format, S(id), S(impressionData));
}

/* com.garbevel.nslegal.NSLegal */
JNIEXPORT void JNICALL Java_com_garbevel_nslegal_NSLegal_nsConsentRequestCompleted(JNIEnv *env, jobject self, jint response) {
    engine_log(env, "NSLegal.nsConsentRequestCompleted(%d)", response);
}
