/*
 * Stand-in for the native frame converter that ImageConverterNativeWrapper loads
 * (libImageConverter), which can't be had. It reports that it can't convert, so FrameConverter
 * takes its path without native support.
 */
#include <jni.h>

JNIEXPORT jboolean JNICALL
Java_com_lanlazo_renbedex_core_internal_ImageConverterNativeWrapper_isAvailable(JNIEnv *env, jobject self) {
    return JNI_FALSE;
}
