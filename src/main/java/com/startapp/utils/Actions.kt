package com.startapp.utils

/**
 * The actions sent to EndlessService as the intent action.
 */
enum class Actions {
    START,
    STOP
}
