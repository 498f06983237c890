/*
 * These int constants, grouped by screen, tag a request and its answer so that one observer can
 * tell calls apart. Each value is the group's hundred plus a sequence number; for example, 302 is
 * the second profile call. The private constructors stop the outer class and every group from
 * being instantiated.
 */
package com.oblalin.aurora.network;

/**
 * Request types a view model sets on NetworkRequest, and a repository on NetworkResponse, where
 * one view model routes several calls. Every constant has its own value.
 */
public final class APICallType {

    private APICallType() {
    }

    public static final class HomeAPI {
        public static final int CAROUSAL_FETCH = 101;

        private HomeAPI() {
        }
    }

    public static final class PeopleTabAPI {
        public static final int PEOPLE_FETCH = 201;
        public static final int PEOPLE_FILTER_FETCH = 202;

        private PeopleTabAPI() {
        }
    }

    public static final class ProfileAPI {
        public static final int PROFILE_FETCH = 301;
        public static final int PROFILE_FAVORITE = 302;
        public static final int PROFILE_FOLLOW = 303;

        private ProfileAPI() {
        }
    }
}
