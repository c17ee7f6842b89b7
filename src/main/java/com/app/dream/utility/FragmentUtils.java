package com.app.dream.utility;

/**
 * Provided by UtilsModule; no screen calls into it.
 */
public class FragmentUtils {
}
