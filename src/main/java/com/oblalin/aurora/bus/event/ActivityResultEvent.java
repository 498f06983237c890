/*
 * Mutable holder of an activity result: the request code, the result code and the Intent. It also
 * carries a flag saying whether the About text changed, and that text. Every field is filled
 * through a setter before the event is sent, and the object itself does no work.
 */
package com.oblalin.aurora.bus.event;

import android.content.Intent;

/**
 * An activity result passed between screens through a bus, with the edited About text when
 * the profile About was changed.
 */
public class ActivityResultEvent {

    private int requestCode;
    private int resultCode;
    private Intent data;
    /**
     * Both start unset, false and null, so a receiver should read aboutText only when a sender set
     * the flag.
     */
    private boolean aboutChanged;
    private String aboutText;

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setData(Intent data) {
        this.data = data;
    }

    public boolean isAboutChanged() {
        return aboutChanged;
    }

    public void setAboutChanged(boolean aboutChanged) {
        this.aboutChanged = aboutChanged;
    }

    public String getAboutText() {
        return aboutText;
    }

    public void setAboutText(String aboutText) {
        this.aboutText = aboutText;
    }
}
