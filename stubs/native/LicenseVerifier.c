/*
 * Stand-in for the native licence verifier that LicensingNativeWrapper loads (libLicenseVerifier),
 * which can't be had. It refuses every licence: no feature is granted and every licence counts as
 * expired.
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_com_lanlazo_renbedex_core_internal_LicensingNativeWrapper_checkLicense(JNIEnv *env, jobject self,
        jstring license, jstring featureName) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL
Java_com_lanlazo_renbedex_core_internal_LicensingNativeWrapper_checkIsExpired(JNIEnv *env, jobject self,
        jstring license) {
    return JNI_TRUE;
}
