package com.app.dream.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Makes the socket's "token" header from the origin it is sent with and the current time.
 */
public class AuthTokenGenerator {

    /**
     * Base64 of "origin:millis", so each call gives a fresh token for the same origin.
     */
    public static String generateToken(String origin) {
        // A null origin becomes the text "null" before the colon, not an error.
        String raw = origin + ":" + System.currentTimeMillis();
        // NO_WRAP keeps the token on one line, as a header value needs.
        return Base64.encodeToString(raw.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
