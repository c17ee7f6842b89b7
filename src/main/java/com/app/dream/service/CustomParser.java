/*
 * Each Encoder and Decoder owns its own IOParser instance and passes every call straight to it, so
 * a decoder's buffered partial packets stay with that decoder until destroy.
 */
package com.app.dream.service;

import android.webkit.WebView;

import io.socket.parser.IOParser;
import io.socket.parser.Packet;
import io.socket.parser.Parser;

/**
 * The encoder and decoder SocketManager sets on its socket. Packets go through socket.io's own
 * IOParser unchanged; the WebView handed in is only held.
 */
public class CustomParser {
    private static WebView webView;

    /**
     * The field is static, so each new instance replaces the WebView held for all of them.
     */
    public CustomParser(WebView webView) {
        CustomParser.webView = webView;
    }

    public static class Encoder implements Parser.Encoder {
        private final IOParser.Encoder encoder = new IOParser.Encoder();

        @Override
        public void encode(Packet obj, Callback callback) {
            encoder.encode(obj, callback);
        }
    }

    public static class Decoder implements Parser.Decoder {
        private final IOParser.Decoder decoder = new IOParser.Decoder();

        @Override
        public void add(String obj) {
            // Text and binary frames go to the same inner decoder, which joins binary attachments
            // to the packet announced before them.
            decoder.add(obj);
        }

        @Override
        public void add(byte[] obj) {
            decoder.add(obj);
        }

        @Override
        public void destroy() {
            decoder.destroy();
        }

        @Override
        public void onDecoded(Callback callback) {
            decoder.onDecoded(callback);
        }
    }
}
