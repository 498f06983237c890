/*
 * RSVP state of an event, read by Gson with getters only. It holds attendance counts, the due date
 * and note as raw strings, the user's reply, and flags for a maybe option and expiry. An absent
 * flag reads as false.
 */
package com.oblalin.aurora.Model.ContentDetails.ContentDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rsvp {
    @SerializedName("attendingCount")
    @Expose
    private int attendingCount;
    /**
     * An int that reads as 0 when the key is absent, so code cannot tell a missing capacity from a
     * real capacity of zero.
     */
    @SerializedName("capacityCount")
    @Expose
    private int capacityCount;
    @SerializedName("dueAtDate")
    @Expose
    private String dueAtDate;
    @SerializedName("noteLabel")
    @Expose
    private String noteLabel;
    @SerializedName("noteValue")
    @Expose
    private String noteValue;
    @SerializedName("respondedWith")
    @Expose
    private String respondedWith;
    @SerializedName("hasMaybeOption")
    @Expose
    private boolean hasMaybeOption;
    @SerializedName("expired")
    @Expose
    private boolean expired;

    public int getAttendingCount() {
        return attendingCount;
    }

    public int getCapacityCount() {
        return capacityCount;
    }

    public String getDueAtDate() {
        return dueAtDate;
    }

    public String getNoteLabel() {
        return noteLabel;
    }

    public String getNoteValue() {
        return noteValue;
    }

    public String getRespondedWith() {
        return respondedWith;
    }

    public boolean getHasMaybeOption() {
        return hasMaybeOption;
    }

    public boolean getExpired() {
        return expired;
    }
}
