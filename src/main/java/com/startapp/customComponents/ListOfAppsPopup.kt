/*
 * Shows a dialog listing installed apps, either non-system apps or updated system apps, for
 * picking targets in the mode given by pickedMode. onCreate loads the package names saved for that
 * mode and passes them, with listOfInstalledApps, to AppsInstalledAdapter. The confirm icon saves
 * the adapter's clicked package names under the same key and dismisses; the close icon dismisses
 * without saving.
 */
package com.startapp.customComponents

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.startapp.R
import com.startapp.adapters.AppsInstalledAdapter
import com.startapp.models.AppManager
import com.startapp.models.AppManager.PickedModeForAppsPopup

class ListOfAppsPopup(activity: Activity, private val pickedMode: PickedModeForAppsPopup) :
    BlurPopupDialogNEW(activity, R.layout.popup_list_of_apps) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any mode other than EDGE reads and writes the smart-notification key.
        val arrayListOfStrings = if (pickedMode == PickedModeForAppsPopup.EDGE) {
            AppManager.getInstance(context).getArrayListOfStrings("PICKED_PACKAGE_NAMES_FOR_EDGE")
        } else {
            AppManager.getInstance(context).getArrayListOfStrings("PICKED_PACKAGE_NAMES_FOR_SMART_NOTIFICATIONS")
        }

        // A missing saved list starts the adapter with nothing picked.
        val pickedPackageNames = arrayListOfStrings ?: ArrayList()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewOfApps)
        // listOfInstalledApps is a computed property, so the package manager is queried here.
        val installedAppsAdapter = AppsInstalledAdapter(context, listOfInstalledApps, pickedPackageNames)
        recyclerView.adapter = installedAppsAdapter
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, linearLayoutManager.orientation))

        findViewById<ImageView>(R.id.imgViewClose).setOnClickListener {
            dismiss()
        }

        findViewById<ImageView>(R.id.imgViewYes).setOnClickListener {
            if (pickedMode == PickedModeForAppsPopup.EDGE) {
                AppManager.getInstance(context).saveArrayListOfStrings(installedAppsAdapter.arrayListOfClickedPackageNames, "PICKED_PACKAGE_NAMES_FOR_EDGE")
            } else {
                AppManager.getInstance(context).saveArrayListOfStrings(installedAppsAdapter.arrayListOfClickedPackageNames, "PICKED_PACKAGE_NAMES_FOR_SMART_NOTIFICATIONS")
            }
            dismiss()
        }
    }

    /**
     * Recomputed from the package manager on every read.
     */
    private val listOfInstalledApps: ArrayList<String>
        get() {
            val packagesToReturn = ArrayList<String>()
            val pm = context.packageManager
            val applications = pm.getInstalledApplications(0)
            for (app in applications) {
                // Keeps updated system apps and apps without the system flag. Preinstalled system
                // apps that were never updated are left out.
                if (app.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP > 0) {
                    packagesToReturn.add(app.packageName)
                } else if (app.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                    packagesToReturn.add(app.packageName)
                }
            }
            // Removes this app's own package from the list; remove drops only the first match.
            if (packagesToReturn.contains(context.packageName)) {
                packagesToReturn.remove(context.packageName)
            }
            return packagesToReturn
        }
}
