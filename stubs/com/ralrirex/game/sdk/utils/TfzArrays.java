/*
 * Stand-in for the Tfz framework's array helper.
 */
package com.ralrirex.game.sdk.utils;

public class TfzArrays {
    public static boolean contain(String[] array, String value) {
        for (String item : array) {
            if (item.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
