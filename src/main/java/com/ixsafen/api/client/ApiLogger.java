/*
 * Formats lines as "level/type:message" and writes them through OkHttp's default logger; for
 * example, logError("net", "x") writes "E/net:x".
 */
package com.ixsafen.api.client;

import okhttp3.logging.HttpLoggingInterceptor;

public class ApiLogger {

    public static void log(String level, String type, String errorMessage) {
        HttpLoggingInterceptor.Logger.DEFAULT.log(level + "/" + type + ":" + errorMessage);
    }

    public static class ErrorLogger {
        public static void logError(String type, String errorMessage) {
            log("E", type, errorMessage);
        }
    }
}
