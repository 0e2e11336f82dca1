package ru.elrolix.drzaza.utils;

// Утилиты для строк
public class StringUtils {

    // Текст, не являющийся числом, дает 0: проверки диапазона его отвергают
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
