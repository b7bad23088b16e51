/* Engine stand-in: the VK plug-in's native callbacks (log only); an object is logged as its class name. */
#include <stdio.h>
#include "engine.h"

static const char *name(JNIEnv *env, jobject o, char *buf, int size) {
    if (o == NULL) {
        snprintf(buf, size, "null");
        return buf;
    }
    jclass cls = (*env)->GetObjectClass(env, o);
    jclass meta = (*env)->GetObjectClass(env, cls);
    jstring s = (jstring)(*env)->CallObjectMethod(env, cls, (*env)->GetMethodID(env, meta, "getName", "()Ljava/lang/String;"));
    engine_str(env, s, buf, size);
    (*env)->DeleteLocalRef(env, s);
    (*env)->DeleteLocalRef(env, meta);
    (*env)->DeleteLocalRef(env, cls);
    return buf;
}

JNIEXPORT void JNICALL Java_nsVK_ReceiveKeyCallback(JNIEnv *env, jobject self, jobject listener, jstring messageJson) {
    char a[256], b[1024];
    engine_log(env, "nsVK.ReceiveKeyCallback(%s, %s)", name(env, listener, a, sizeof a), engine_str(env, messageJson, b, sizeof b));
}

JNIEXPORT void JNICALL Java_nsVK_AuthorizeCallback(JNIEnv *env, jobject self, jobject session, jboolean authorized) {
    char a[256];
    engine_log(env, "nsVK.AuthorizeCallback(%s, %d)", name(env, session, a, sizeof a), authorized);
}

JNIEXPORT void JNICALL Java_nsVK_RequestCallback(JNIEnv *env, jobject self, jobject request, jobject response) {
    char a[256], b[256];
    engine_log(env, "nsVK.RequestCallback(%s, %s)", name(env, request, a, sizeof a), name(env, response, b, sizeof b));
}

JNIEXPORT void JNICALL Java_nsVK_ShareDialogCallback(JNIEnv *env, jobject self, jobject handle, jboolean completed) {
    char a[256];
    engine_log(env, "nsVK.ShareDialogCallback(%s, %d)", name(env, handle, a, sizeof a), completed);
}
