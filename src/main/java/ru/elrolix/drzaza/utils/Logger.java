/*
 * Offers static logging methods shaped like android.util.Log: verbose, debug, info, warn, error
 * and wtf, each with and without a Throwable. Every body is empty, so calls have no effect and
 * their arguments are dropped.
 */
package ru.elrolix.drzaza.utils;

public class Logger {
    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * holder of static methods.
     */
    private Logger(){}
    /**
     * Each method carries this annotation because its empty body never reads tag, msg or tr, which
     * would otherwise raise warnings.
     */
    @SuppressWarnings("UnusedParameters")
    public static void v(String tag, String msg) {
    }

    @SuppressWarnings("UnusedParameters")
    public static void v(String tag, String msg, Throwable tr) {
    }

    @SuppressWarnings("UnusedParameters")
    public static void d(String tag, String msg) {
    }

    @SuppressWarnings("UnusedParameters")
    public static void d(String tag, String msg, Throwable tr) {
    }

    @SuppressWarnings("UnusedParameters")
    public static void i(String tag, String msg) {
    }

    @SuppressWarnings("UnusedParameters")
    public static void i(String tag, String msg, Throwable tr) {
    }

    @SuppressWarnings("UnusedParameters")
    public static void w(String tag, String msg) {
    }

    @SuppressWarnings("UnusedParameters")
    public static void w(String tag, String msg, Throwable tr) {
    }

    @SuppressWarnings("UnusedParameters")
    public static void e(String tag, String msg) {
    }

    @SuppressWarnings("UnusedParameters")
    public static void e(String tag, String msg, Throwable tr) {
    }

    @SuppressWarnings("UnusedParameters")
    public static void wtf(String tag, String msg) {
    }

    @SuppressWarnings("UnusedParameters")
    public static void wtf(String tag, String msg, Throwable tr) {
    }
}
