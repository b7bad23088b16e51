/* Stand-in for the native engine: the logging helper and the engine glue's entry points
 * (NSEActivity, NSEngine). Nothing here drives the plug-ins. */
#include <stdarg.h>
#include <stdio.h>
#include <string.h>
#include "engine.h"

void engine_log(JNIEnv *env, const char *fmt, ...) {
    char line[2048];
    va_list args;
    va_start(args, fmt);
    vsnprintf(line, sizeof line, fmt, args);
    va_end(args);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    jstring tag = (*env)->NewStringUTF(env, "engine");
    jstring text = (*env)->NewStringUTF(env, line);
    (*env)->CallStaticIntMethod(env, log, info, tag, text);
    (*env)->DeleteLocalRef(env, tag);
    (*env)->DeleteLocalRef(env, text);
    (*env)->DeleteLocalRef(env, log);
}

const char *engine_str(JNIEnv *env, jstring s, char *buf, int size) {
    if (s == NULL) {
        snprintf(buf, size, "null");
        return buf;
    }
    const char *utf = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(buf, size, "%s", utf);
    (*env)->ReleaseStringUTFChars(env, s, utf);
    return buf;
}

JNIEXPORT void JNICALL Java_com_garbevel_nsengine_NSEActivity_setJniReady(JNIEnv *env, jobject self, jint ready) {
    engine_log(env, "NSEActivity.setJniReady(%d)", ready);
}

JNIEXPORT void JNICALL Java_com_garbevel_nsengine_NSEngine_initUiThread(JNIEnv *env, jclass cls) {
    engine_log(env, "NSEngine.initUiThread()");
}

JNIEXPORT void JNICALL Java_com_garbevel_nsengine_NSEngine_dispatchUiThreadCall(JNIEnv *env, jclass cls, jlong threadPointer) {
    engine_log(env, "NSEngine.dispatchUiThreadCall(%lld)", (long long)threadPointer);
}

JNIEXPORT void JNICALL Java_com_garbevel_nsengine_NSEngine_nsDeviceNetworkOnline(JNIEnv *env, jobject self, jint type) {
    engine_log(env, "NSEngine.nsDeviceNetworkOnline(%d)", type);
}

JNIEXPORT void JNICALL Java_com_garbevel_nsengine_NSEngine_nsDeviceNetworkOffline(JNIEnv *env, jobject self, jint type) {
    engine_log(env, "NSEngine.nsDeviceNetworkOffline(%d)", type);
}
