/* Stand-in for the native engine: the store plug-ins' callbacks (nsGooglePlay, nsYandexBilling).
 * Each only logs its name and arguments; an array is logged as its elements' key field (and the
 * signature flag of a purchase). */
#include <stdio.h>
#include <string.h>
#include "engine.h"

/* "[a b]" from each element's String field `field`, each followed by ":0"/":1" from the boolean
 * field `flag` when one is named; "null" for a null array. */
static const char *items(JNIEnv *env, jobjectArray arr, const char *field, const char *flag, char *buf, int size) {
    if (arr == NULL) {
        snprintf(buf, size, "null");
        return buf;
    }
    jsize n = (*env)->GetArrayLength(env, arr);
    int len = snprintf(buf, size, "[");
    for (jsize i = 0; i < n && len < size; i++) {
        jobject item = (*env)->GetObjectArrayElement(env, arr, i);
        jclass cls = (*env)->GetObjectClass(env, item);
        char text[256];
        engine_str(env, (jstring)(*env)->GetObjectField(env, item, (*env)->GetFieldID(env, cls, field, "Ljava/lang/String;")), text, sizeof text);
        len += snprintf(buf + len, size - len, "%s%s", i ? " " : "", text);
        if (flag != NULL && len < size)
            len += snprintf(buf + len, size - len, ":%d", (*env)->GetBooleanField(env, item, (*env)->GetFieldID(env, cls, flag, "Z")));
        (*env)->DeleteLocalRef(env, cls);
        (*env)->DeleteLocalRef(env, item);
    }
    if (len < size)
        snprintf(buf + len, size - len, "]");
    return buf;
}

JNIEXPORT jboolean JNICALL Java_com_garbevel_nsGooglePlay_NsGooglePlay_onConnected(JNIEnv *env, jobject self, jint status, jstring errorMsg) {
    char msg[512];
    engine_log(env, "NsGooglePlay.onConnected(%d, %s)", status, engine_str(env, errorMsg, msg, sizeof msg));
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_garbevel_nsGooglePlay_NsGooglePlay_onDisconnected(JNIEnv *env, jobject self) {
    engine_log(env, "NsGooglePlay.onDisconnected()");
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_garbevel_nsGooglePlay_NsGooglePlay_onProductList(JNIEnv *env, jobject self, jint status, jstring errorMsg, jobjectArray skus, jboolean type) {
    char msg[512], list[1024];
    engine_log(env, "NsGooglePlay.onProductList(%d, %s, %s, %d)", status, engine_str(env, errorMsg, msg, sizeof msg),
               items(env, skus, "productID", NULL, list, sizeof list), type);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_garbevel_nsGooglePlay_NsGooglePlay_onConsumed(JNIEnv *env, jobject self, jint status, jstring errorMsg, jstring purchaseToken) {
    char msg[512], token[256];
    engine_log(env, "NsGooglePlay.onConsumed(%d, %s, %s)", status, engine_str(env, errorMsg, msg, sizeof msg),
               engine_str(env, purchaseToken, token, sizeof token));
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_garbevel_nsGooglePlay_NsGooglePlay_onAcknowledged(JNIEnv *env, jobject self, jint status, jstring errorMsg, jstring purchaseToken) {
    char msg[512], token[256];
    engine_log(env, "NsGooglePlay.onAcknowledged(%d, %s, %s)", status, engine_str(env, errorMsg, msg, sizeof msg),
               engine_str(env, purchaseToken, token, sizeof token));
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_garbevel_nsGooglePlay_NsGooglePlay_onGotPurchaseHistory(JNIEnv *env, jobject self, jint status, jstring errorMsg, jobjectArray purchase, jboolean inApp) {
    char msg[512], list[1024];
    engine_log(env, "NsGooglePlay.onGotPurchaseHistory(%d, %s, %s, %d)", status, engine_str(env, errorMsg, msg, sizeof msg),
               items(env, purchase, "purchaseToken", NULL, list, sizeof list), inApp);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_garbevel_nsGooglePlay_NsGooglePlay_onPurchasesUpdated(JNIEnv *env, jobject self, jint status, jstring errorMsg, jobjectArray purchase) {
    char msg[512], list[1024];
    engine_log(env, "NsGooglePlay.onPurchasesUpdated(%d, %s, %s)", status, engine_str(env, errorMsg, msg, sizeof msg),
               items(env, purchase, "purchaseToken", "signatureOk", list, sizeof list));
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_garbevel_nsGooglePlay_NsGooglePlay_onPendingPurchasesUpdated(JNIEnv *env, jobject self, jint status, jstring errorMsg, jobjectArray purchase, jboolean inApp) {
    char msg[512], list[1024];
    engine_log(env, "NsGooglePlay.onPendingPurchasesUpdated(%d, %s, %s, %d)", status, engine_str(env, errorMsg, msg, sizeof msg),
               items(env, purchase, "purchaseToken", "signatureOk", list, sizeof list), inApp);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_garbevel_nsYandexBilling_nsYandexBilling_nsYandexBilling_1OnPurchaseSucceeded(JNIEnv *env, jobject self, jstring orderId) {
    char id[256];
    engine_log(env, "nsYandexBilling.nsYandexBilling_OnPurchaseSucceeded(%s)", engine_str(env, orderId, id, sizeof id));
}

JNIEXPORT void JNICALL Java_com_garbevel_nsYandexBilling_nsYandexBilling_nsYandexBilling_1OnPurchaseFailed(JNIEnv *env, jobject self, jint reason, jstring message) {
    char msg[512];
    engine_log(env, "nsYandexBilling.nsYandexBilling_OnPurchaseFailed(%d, %s)", reason, engine_str(env, message, msg, sizeof msg));
}
