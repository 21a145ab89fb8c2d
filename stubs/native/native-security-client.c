/*
 * Stand-in for the native security client that JniSecurityCore loads with
 * System.loadLibrary("native-security-client"). The maker's library (ECC keys, a TLS session and
 * DESFire authentication with the car's module) can't be had; this plain replacement lets the
 * unchanged Java code run on this machine:
 *  - keys: 32 random private bytes and a 65-byte public key derived from them with SHA-256,
 *  - signatures: SHA-256 over the public key and the data, checked the same way (0 = valid),
 *  - the session: opens at once and passes application data through unencrypted,
 *  - DESFire authentication: completes at once.
 * It is no security at all: a test double for the JNI surface, not a cryptographic library.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <string.h>

static int session_open;

/* ---- SHA-256 ---------------------------------------------------------------------------- */

static const uint32_t K[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2};

#define ROR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

typedef struct {
    uint32_t h[8];
    uint8_t block[64];
    size_t used;
    uint64_t length;
} sha256;

static void sha256_block(sha256 *s, const uint8_t *p) {
    uint32_t w[64], a, b, c, d, e, f, g, h;
    for (int i = 0; i < 16; i++)
        w[i] = (uint32_t)p[4 * i] << 24 | (uint32_t)p[4 * i + 1] << 16 | (uint32_t)p[4 * i + 2] << 8 | p[4 * i + 3];
    for (int i = 16; i < 64; i++) {
        uint32_t s0 = ROR(w[i - 15], 7) ^ ROR(w[i - 15], 18) ^ (w[i - 15] >> 3);
        uint32_t s1 = ROR(w[i - 2], 17) ^ ROR(w[i - 2], 19) ^ (w[i - 2] >> 10);
        w[i] = w[i - 16] + s0 + w[i - 7] + s1;
    }
    a = s->h[0]; b = s->h[1]; c = s->h[2]; d = s->h[3];
    e = s->h[4]; f = s->h[5]; g = s->h[6]; h = s->h[7];
    for (int i = 0; i < 64; i++) {
        uint32_t t1 = h + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
        uint32_t t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & c) ^ (b & c));
        h = g; g = f; f = e; e = d + t1; d = c; c = b; b = a; a = t1 + t2;
    }
    s->h[0] += a; s->h[1] += b; s->h[2] += c; s->h[3] += d;
    s->h[4] += e; s->h[5] += f; s->h[6] += g; s->h[7] += h;
}

static void sha256_init(sha256 *s) {
    static const uint32_t iv[8] = {0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a,
                                   0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19};
    memcpy(s->h, iv, sizeof iv);
    s->used = 0;
    s->length = 0;
}

static void sha256_update(sha256 *s, const uint8_t *p, size_t n) {
    s->length += n;
    while (n--) {
        s->block[s->used++] = *p++;
        if (s->used == 64) {
            sha256_block(s, s->block);
            s->used = 0;
        }
    }
}

static void sha256_final(sha256 *s, uint8_t out[32]) {
    uint64_t bits = s->length * 8;
    uint8_t pad = 0x80, zero = 0, len[8];
    sha256_update(s, &pad, 1);
    while (s->used != 56) sha256_update(s, &zero, 1);
    for (int i = 0; i < 8; i++) len[i] = (uint8_t)(bits >> (56 - 8 * i));
    sha256_update(s, len, 8);
    for (int i = 0; i < 8; i++) {
        out[4 * i] = (uint8_t)(s->h[i] >> 24); out[4 * i + 1] = (uint8_t)(s->h[i] >> 16);
        out[4 * i + 2] = (uint8_t)(s->h[i] >> 8); out[4 * i + 3] = (uint8_t)s->h[i];
    }
}

/* ---- keys and signatures ------------------------------------------------------------------ */

/* The 65-byte public key of a 32-byte private key; a 65-byte key is taken as public already. */
static void public_key(const uint8_t *key, jsize length, uint8_t out[65]) {
    sha256 s;
    if (length == 65) {
        memcpy(out, key, 65);
        return;
    }
    out[0] = 0x04;
    sha256_init(&s);
    sha256_update(&s, key, (size_t)length);
    sha256_final(&s, out + 1);
    sha256_init(&s);
    sha256_update(&s, out + 1, 32);
    sha256_final(&s, out + 33);
}

static void signature(const uint8_t pub[65], const uint8_t *data, jsize length, uint8_t out[32]) {
    sha256 s;
    sha256_init(&s);
    sha256_update(&s, pub, 65);
    sha256_update(&s, data, (size_t)length);
    sha256_final(&s, out);
}

static jbyteArray new_bytes(JNIEnv *env, const uint8_t *bytes, jsize length) {
    jbyteArray array = (*env)->NewByteArray(env, length);
    (*env)->SetByteArrayRegion(env, array, 0, length, (const jbyte *)bytes);
    return array;
}

/* ---- callbacks into JniSecurityCore --------------------------------------------------------- */

static void call(JNIEnv *env, jobject target, const char *name, const char *sig, ...) {
    va_list args;
    jmethodID method = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, target), name, sig);
    if (method == NULL) return;
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, target, method, args);
    va_end(args);
}

static void session_status(JNIEnv *env, jobject thiz, int state) {
    /* -1, -1: no alert level and no alert description */
    call(env, thiz, "jniSessionStatusCallback", "(III)V", state, -1, -1);
}

#define JNI(name) Java_com_solraria_kaas_core_security_core_JniSecurityCore_##name

JNIEXPORT void JNICALL JNI(jniInit)(JNIEnv *env, jobject thiz) {
    session_open = 0;
    call(env, thiz, "jniLogCallback", "(ILjava/lang/String;Ljava/lang/String;)V", 4,
         (*env)->NewStringUTF(env, "native-security-client"),
         (*env)->NewStringUTF(env, "stand-in security core initialised"));
}

JNIEXPORT jobject JNICALL JNI(jniGenerateEccKey)(JNIEnv *env, jobject thiz) {
    uint8_t private_key[32], pub[65];
    FILE *random = fopen("/dev/urandom", "rb");
    if (random == NULL || fread(private_key, 1, sizeof private_key, random) != sizeof private_key) {
        if (random != NULL) fclose(random);
        return NULL;
    }
    fclose(random);
    public_key(private_key, 32, pub);
    jclass type = (*env)->FindClass(env, "com/solraria/kaas/core/security/core/EccKeypair");
    jmethodID constructor = (*env)->GetMethodID(env, type, "<init>", "([B[B)V");
    return (*env)->NewObject(env, type, constructor, new_bytes(env, private_key, 32), new_bytes(env, pub, 65));
}

JNIEXPORT jbyteArray JNICALL JNI(jniSignData)(JNIEnv *env, jobject thiz, jbyteArray key, jbyteArray data) {
    uint8_t pub[65], out[32];
    jsize key_length = (*env)->GetArrayLength(env, key), data_length = (*env)->GetArrayLength(env, data);
    jbyte *key_bytes = (*env)->GetByteArrayElements(env, key, NULL);
    jbyte *data_bytes = (*env)->GetByteArrayElements(env, data, NULL);
    public_key((const uint8_t *)key_bytes, key_length, pub);
    signature(pub, (const uint8_t *)data_bytes, data_length, out);
    (*env)->ReleaseByteArrayElements(env, key, key_bytes, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, data, data_bytes, JNI_ABORT);
    return new_bytes(env, out, 32);
}

JNIEXPORT jint JNICALL JNI(jniVerifySignature)(JNIEnv *env, jobject thiz, jbyteArray key, jbyteArray data,
                                               jbyteArray sig) {
    uint8_t pub[65], expected[32];
    jint result = -1;
    jsize key_length = (*env)->GetArrayLength(env, key), data_length = (*env)->GetArrayLength(env, data);
    jbyte *key_bytes = (*env)->GetByteArrayElements(env, key, NULL);
    jbyte *data_bytes = (*env)->GetByteArrayElements(env, data, NULL);
    public_key((const uint8_t *)key_bytes, key_length, pub);
    signature(pub, (const uint8_t *)data_bytes, data_length, expected);
    if ((*env)->GetArrayLength(env, sig) == 32) {
        jbyte *sig_bytes = (*env)->GetByteArrayElements(env, sig, NULL);
        result = memcmp(expected, sig_bytes, 32) == 0 ? 0 : -1;
        (*env)->ReleaseByteArrayElements(env, sig, sig_bytes, JNI_ABORT);
    }
    (*env)->ReleaseByteArrayElements(env, key, key_bytes, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, data, data_bytes, JNI_ABORT);
    return result;
}

JNIEXPORT void JNICALL JNI(jniOpenSession)(JNIEnv *env, jobject thiz, jbyteArray certificate, jbyteArray key,
                                           jobject callback) {
    session_status(env, thiz, 2); /* handshake on going */
    session_open = 1;
    session_status(env, thiz, 1); /* open */
    call(env, callback, "onHandshakeResult", "(I)V", 0);
}

JNIEXPORT void JNICALL JNI(jniCloseSession)(JNIEnv *env, jobject thiz) {
    session_open = 0;
    session_status(env, thiz, 3); /* closed */
}

/* Application data goes out to the module through the IO output callback. */
JNIEXPORT jint JNICALL JNI(jniWriteData)(JNIEnv *env, jobject thiz, jbyteArray data) {
    if (!session_open) return -1;
    call(env, thiz, "jniIoOutputCallback", "([B)V", data);
    return 0;
}

/* Bytes from the module arrive as received application data. */
JNIEXPORT jint JNICALL JNI(jniIoInput)(JNIEnv *env, jobject thiz, jbyteArray data) {
    if (!session_open) return -1;
    call(env, thiz, "jniDataReceivedCallback", "([B)V", data);
    return 0;
}

JNIEXPORT void JNICALL JNI(jniDesfireAuthentication)(JNIEnv *env, jobject thiz, jbyteArray serial,
                                                     jbyteArray challenge, jbyteArray expected, jobject callback) {
    call(env, thiz, "jniAuthenticationStatusCallback", "(II)V", 0, 0); /* ongoing, no error */
    call(env, thiz, "jniAuthenticationStatusCallback", "(II)V", 1, 0); /* completed, no error */
    call(env, callback, "onAuthenticationResult", "(II)V", 1, 0);
}

JNIEXPORT jint JNICALL JNI(jniDesfireIoInput)(JNIEnv *env, jobject thiz, jbyteArray data) {
    call(env, thiz, "jniDesfireDataReceivedCallback", "([B)V", data);
    return 0;
}

JNIEXPORT void JNICALL JNI(jniDesfireReset)(JNIEnv *env, jobject thiz) {
    call(env, thiz, "jniAuthenticationStatusCallback", "(II)V", 3, 0); /* closed, no error */
}
