/*
 * Holds the numeric code and the error message that every response model inherits; Gson fills them
 * by field name, and the setters overwrite them afterwards.
 */
package com.oblalin.aurora.Model;

/**
 * Open base of the response models. code and errorMessage are read from the JSON when the server
 * sends them, and the Kaltura upload calls set them from the HTTP response (status code and
 * message) before passing the model on. Subclasses add their own status/message/result fields; a
 * subclass must not declare its own code or errorMessage field.
 */
public class SimpplrModel {

    /**
     * A plain int, so a reply without a code key reads as 0 rather than null.
     */
    private int code;
    private String errorMessage;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
