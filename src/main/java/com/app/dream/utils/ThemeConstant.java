/*
 * Holds two mutable static theme identifiers, an int and a string.
 */
package com.app.dream.utils;

public class ThemeConstant {

    public static int THEME_OPERATOR_ID = 1;
    public static String THEME_SYSTEM_ID = "De456Ex99Gf9";
}
