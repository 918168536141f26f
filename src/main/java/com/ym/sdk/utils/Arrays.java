/*
 * Linear, equals-based membership test; a null value matches a null element.
 */
package com.ym.sdk.utils;

public class Arrays {
    public static boolean contain(String[] array, String value) {
        return java.util.Arrays.asList(array).contains(value);
    }
}
