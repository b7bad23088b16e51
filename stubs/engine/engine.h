/* Stand-in for the native engine (not in this repository): each JNI entry point only logs its
 * name and arguments through android.util.Log with the tag "engine". */
#ifndef ENGINE_STUB_H
#define ENGINE_STUB_H
#include <jni.h>

/* Logs a printf-style line under the tag "engine". */
void engine_log(JNIEnv *env, const char *fmt, ...);
/* A Java string as UTF-8 in buf (or "null"); returns buf. */
const char *engine_str(JNIEnv *env, jstring s, char *buf, int size);
#endif
