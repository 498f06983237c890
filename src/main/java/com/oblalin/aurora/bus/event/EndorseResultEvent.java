/*
 * Mutable wrapper around one ArrayList of endorsement Result items, set and read as a whole.
 */
package com.oblalin.aurora.bus.event;

import com.oblalin.aurora.modelnew.home.profileRedesign.endorsement.Result;

import java.util.ArrayList;

/**
 * The expertise list of a profile after an endorsement was added or removed.
 */
public class EndorseResultEvent {

    private ArrayList<Result> endorseList;

    public ArrayList<Result> getEndorseList() {
        return endorseList;
    }

    /**
     * Stores the caller's list reference, not a copy, so the sender and the receivers share one
     * list object.
     */
    public void setEndorseList(ArrayList<Result> endorseList) {
        this.endorseList = endorseList;
    }
}
