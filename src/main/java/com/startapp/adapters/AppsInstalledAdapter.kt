/*
 * Shows one row per package name, with the app's icon, label and an on/off switch image, and lets
 * the user toggle each package in or out of a second list of selected names. Each bind looks up
 * the icon and label through the PackageManager, draws the switch from whether the name is in the
 * selected list, and sets a click listener that flips both the image and that list's membership.
 * The selected list is the one passed in, changed in place, and it is public so the caller can
 * read the picks.
 */
package com.startapp.adapters

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.startapp.R

import java.util.ArrayList

class AppsInstalledAdapter(
    private var context: Context,
    private val arrayListOfInstalledApps: ArrayList<String>,
    val arrayListOfClickedPackageNames: ArrayList<String>,
) :
    RecyclerView.Adapter<AppsInstalledAdapter.MyViewHolder>() {

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtViewItemName: TextView = v.findViewById(R.id.txtViewItemName)
        var imgViewAppIcon: ImageView = v.findViewById(R.id.imgViewAppIcon)
        var imgViewSwitcher: ImageView = v.findViewById(R.id.imgViewSwitcher)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_app, parent, false)
        )
    }

    override fun getItemCount() = arrayListOfInstalledApps.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pkgName = arrayListOfInstalledApps[position]
        // A package that can't be found logs here and shows the system's default icon, not the
        // one a recycled view showed before.
        try {
            val ic: Drawable = context.packageManager.getApplicationIcon(pkgName)
            holder.imgViewAppIcon.setImageDrawable(ic)
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
            holder.imgViewAppIcon.setImageDrawable(context.packageManager.defaultActivityIcon)
        }
        // A package removed since the list was made shows its package name; a styled label shows
        // as plain text.
        val appName = try {
            context.packageManager.getApplicationLabel(
                context.packageManager.getApplicationInfo(
                    pkgName,
                    PackageManager.GET_META_DATA
                )
            ).toString()
        } catch (e: NameNotFoundException) {
            pkgName
        }
        holder.txtViewItemName.text = appName

        // Reset to off first because the holder may be recycled from a row that was on; the loop
        // below turns it on only when the name is in the selected list.
        holder.imgViewSwitcher.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.blue_swicher_2_off)
        )
        for (clickedPackageName in arrayListOfClickedPackageNames) {
            if (pkgName == clickedPackageName) {
                holder.imgViewSwitcher.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.blue_swicher_2_on)
                )
            }
        }

        // Toggles the app in or out of the selected package names
        holder.imgViewSwitcher.setOnClickListener {
            // Membership is read when the click happens, not when the row was bound, so the image
            // and the list stay in step over repeated clicks on the same row.
            if (checkIfPositionIsClicked(pkgName)) {
                holder.imgViewSwitcher.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.blue_swicher_2_off)
                )
                arrayListOfClickedPackageNames.remove(pkgName)
            } else {
                holder.imgViewSwitcher.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.blue_swicher_2_on)
                )
                arrayListOfClickedPackageNames.add(pkgName)
            }
        }
    }

    /**
     * A linear scan with string equality, the same answer as contains; with n selected names each
     * check costs n comparisons.
     */
    private fun checkIfPositionIsClicked(packageName: String): Boolean {
        for (clickedPackageName in arrayListOfClickedPackageNames) {
            if (packageName == clickedPackageName) return true
        }
        return false
    }
}
