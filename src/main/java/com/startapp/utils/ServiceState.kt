package com.startapp.utils

import android.content.Context
import android.content.SharedPreferences

enum class ServiceState {
    STARTED,
    STOPPED
}

private const val PREF_KEY_SERVICE_STATE = "ENDLESS_SERVICE_STATE"

/**
 * Stored in SharedPreferences, so the state is known across a restart of the process.
 */
fun setServiceState(context: Context, state: ServiceState) {
    getPreferences(context).edit().putString(PREF_KEY_SERVICE_STATE, state.name).apply()
}

/**
 * STOPPED until a state has been set.
 */
fun getServiceState(context: Context): ServiceState {
    val value = getPreferences(context).getString(PREF_KEY_SERVICE_STATE, null)
    return if (value == null) ServiceState.STOPPED else ServiceState.valueOf(value)
}

private fun getPreferences(context: Context): SharedPreferences {
    return context.getSharedPreferences(context.packageName + ".PREF_NAME", Context.MODE_PRIVATE)
}
