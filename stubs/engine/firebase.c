/* Engine stand-in: the native callbacks of the Firebase plug-ins (nsFirebase, nsFirebase_playstore). */
#include "engine.h"

JNIEXPORT void JNICALL Java_nsFirebase_onFetch(JNIEnv *env, jobject self, jboolean developerFlag, jint hasError, jstring errorStr) {
    char err[512];
    engine_log(env, "nsFirebase.onFetch(%d, %d, %s)", developerFlag, hasError, engine_str(env, errorStr, err, sizeof err));
}

JNIEXPORT void JNICALL Java_nsFirebase_onActivate(JNIEnv *env, jobject self, jlong uid, jboolean requestRemoteParams, jint hasError, jstring errorStr) {
    char err[512];
    engine_log(env, "nsFirebase.onActivate(%lld, %d, %d, %s)", (long long)uid, requestRemoteParams, hasError, engine_str(env, errorStr, err, sizeof err));
}

JNIEXPORT void JNICALL Java_nsFirebase_1playstore_ReceiveDeepLinkCallback(JNIEnv *env, jobject self, jstring link, jstring status, jint error) {
    char l[1024], s[128];
    engine_log(env, "nsFirebase_playstore.ReceiveDeepLinkCallback(%s, %s, %d)", engine_str(env, link, l, sizeof l), engine_str(env, status, s, sizeof s), error);
}
