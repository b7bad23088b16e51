/* Engine stand-in: the local notifications plug-in's native callbacks (log only). */
#include "engine.h"

JNIEXPORT void JNICALL Java_com_garbevel_nslocalnotifications_nsLocalNotifications_OnLaunchedWithNotificationCallback(
        JNIEnv *env, jobject self, jstring identifier, jstring title, jstring info, jstring data) {
    char a[256], b[256], c[256], d[512];
    engine_log(env, "nsLocalNotifications.OnLaunchedWithNotificationCallback(%s, %s, %s, %s)",
               engine_str(env, identifier, a, sizeof a), engine_str(env, title, b, sizeof b),
               engine_str(env, info, c, sizeof c), engine_str(env, data, d, sizeof d));
}

JNIEXPORT void JNICALL Java_com_garbevel_nslocalnotifications_LocalNotifBcastReceiver_OnNotificationInForegroundCallback(
        JNIEnv *env, jobject self, jstring identifier, jstring title, jstring message, jstring data) {
    char a[256], b[256], c[256], d[512];
    engine_log(env, "LocalNotifBcastReceiver.OnNotificationInForegroundCallback(%s, %s, %s, %s)",
               engine_str(env, identifier, a, sizeof a), engine_str(env, title, b, sizeof b),
               engine_str(env, message, c, sizeof c), engine_str(env, data, d, sizeof d));
}
