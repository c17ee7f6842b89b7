package com.app.dream.ui.inplay_details.unmatched_list;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the cancel-unmatched-bets call. Status 1 comes with a success message; otherwise the
 * error object says why, and an httpStatus of 503 means the session is no longer valid.
 */
public class DeleteUnMathcedModel {

    @SerializedName("status")
    private int status;

    /**
     * Each of these is null when its key is absent, so read the one that matches status.
     */
    @SerializedName("success")
    private Success success;

    /**
     * This nested Error hides java.lang.Error inside this file; write the full name for the JVM
     * type.
     */
    @SerializedName("error")
    private Error error;

    public int getStatus() {
        return status;
    }

    public Success getSuccess() {
        return success;
    }

    public Error getError() {
        return error;
    }

    /**
     * The "success" object of the reply.
     */
    public static class Success {

        @SerializedName("message")
        private String message;

        public String getMessage() {
            return message;
        }
    }

    /**
     * The "error" object of the reply. httpStatus is boxed because the caller checks it for null.
     */
    public static class Error {

        @SerializedName("httpStatus")
        private Integer httpStatus;

        @SerializedName("message")
        private String message;

        /**
         * Null when absent. Check for null before comparing with 503, since unboxing null throws.
         */
        public Integer getHttpStatus() {
            return httpStatus;
        }

        public String getMessage() {
            return message;
        }
    }
}
