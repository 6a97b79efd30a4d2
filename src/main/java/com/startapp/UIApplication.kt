/*
 * Sets up process-wide state at start-up by storing the Application in a static field and passing
 * one font asset to FontsOverride for four typeface family keys.
 */
package com.startapp

import android.annotation.SuppressLint
import android.app.Application
import com.startapp.helpers.AppOpenManager
import unnamed.FontsOverride

class UIApplication : Application() {

    companion object {
        /**
         * The lint warning is suppressed because the static field holds the Application, which
         * lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var applicationInstance: UIApplication
        var appOpenManager: AppOpenManager? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Reading applicationInstance before this assignment throws
        // UninitializedPropertyAccessException.
        applicationInstance = this


        FontsOverride.setDefaultFont(this, "DEFAULT", "raleway_regular.ttf")
        FontsOverride.setDefaultFont(this, "MONOSPACE", "raleway_regular.ttf")
        FontsOverride.setDefaultFont(this, "SERIF", "raleway_regular.ttf")
        FontsOverride.setDefaultFont(this, "SANS_SERIF", "raleway_regular.ttf")

    }

}
