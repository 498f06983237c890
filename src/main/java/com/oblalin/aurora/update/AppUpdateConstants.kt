/*
 * Top-level constants, reached from Java as members of AppUpdateConstantsKt. Because they are
 * const, each is a compile-time value inlined at every use, so changing one needs its callers
 * recompiled.
 */
package com.oblalin.aurora.update

/**
 * Keys of the app-update check's request (the fields of model.AppUpdateRequest) and the platform
 * value this app sends.
 */
const val BUILD_NUMBER_KEY = "build_number"
const val PACKAGE_VERSION_KEY = "package_version"
const val RELEASE_VERSION_KEY = "release_version"
const val APP_PLATFORM_KEY = "app_platform"
const val ANDROID_KEY = "android"

/**
 * Value the update-dialog counter is set to when the server reports a new update state.
 */
const val APP_UPDATE_OPEN_COUNT = 3
