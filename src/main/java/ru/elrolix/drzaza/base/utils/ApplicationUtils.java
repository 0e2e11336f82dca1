package ru.elrolix.drzaza.base.utils;

// Утилиты приложения
public class ApplicationUtils {
    private static final String FLAVOR_MOCK = "mock";
    private static final String FLAVOR_ALPHA = "alpha";
    private static final String FLAVOR_PRODUCTION = "production";

    // Текущая сборка - production, поэтому мок-режим выключен
    public static boolean isMockEnabled() {
        // Compares two constants, so this always returns false.
        return FLAVOR_PRODUCTION.equals(FLAVOR_MOCK);
    }

    public static boolean isDebug() {
        // Always false.
        return false;
    }

    // Хост, используемый для доступа к сервису
    public static String getApiHost() {
        return "https://service.example/api/v1/";
    }
}
