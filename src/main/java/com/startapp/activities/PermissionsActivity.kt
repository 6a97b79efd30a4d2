/*
 * Walks the user through three grants in a fixed order (phone state, drawing over other apps, then
 * notification listener access), showing one screen per missing grant and opening SettingsActivity
 * once all are present. Each onResume calls checkPermissions, which picks the first missing grant,
 * stores it in currentPermission and fills in the icon and texts. The single allow button then
 * acts on that stored value. Phone state uses the runtime request path, from checkPermission to
 * onRequestPermissionsResult, while the other two open system settings screens and rely on the
 * next onResume to re-check.
 */
package com.startapp.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.startapp.R
import com.startapp.databinding.ActivityPermissionsBinding

class PermissionsActivity : Activity() {

    /**
     * Callback pair that checkPermission stores and that onRequestPermissionsResult and its
     * dialogs call once the request resolves.
     */
    interface IPermissionInterface {
        fun permissionAllowed()
        fun permissionDenied()
    }

    /**
     * These request fields are set together by checkPermission and read back in
     * onRequestPermissionsResult, because the system answer arrives later in a separate call.
     */
    private var permissionInterface: IPermissionInterface? = null
    private lateinit var binding: ActivityPermissionsBinding
    private var permission: String? = null
    private var permissionCode = 0
    private var permissionMessage: String? = null
    private var lastPermissionMessage: String? = null

    /**
     * Each value names one grant step, and NONE means every grant is present and the screen is
     * leaving.
     */
    enum class PermissionType {
        PHONE_STATE,
        OVERLAY,
        NOTIFICATION,
        NONE
    }

    /**
     * Starts as NONE, so the first onResume takes the undelayed path. Every checkPermissions run
     * overwrites it.
     */
    private var currentPermission: PermissionType = PermissionType.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setLayoutAndListeners()
    }

    override fun onResume() {
        super.onResume()

        // When the overlay step was showing, the check is posted to the main looper 400 ms later
        // instead of running at once, so the overlay state is read a moment after returning from
        // its settings page.
        if (currentPermission == PermissionType.OVERLAY) {
            Handler(Looper.getMainLooper()).postDelayed({
                checkPermissions()
            }, 400)
        } else {
            checkPermissions()
        }
    }

    private fun setLayoutAndListeners() {
        // The action depends on the step checkPermissions last chose. Before the first onResume,
        // or while NONE, a tap does nothing.
        binding.imgViewButtonAllow.setOnClickListener {
            when (currentPermission) {
                PermissionType.PHONE_STATE -> {
                    val msg = getString(R.string.permission_read_contacts)
                    val msg2 = getString(R.string.permission_read_contacts_denied)

                    // Request code 125 is the value onRequestPermissionsResult compares against.
                    // Both callbacks are empty, so the screen moves on only when a later
                    // checkPermissions run sees the grant.
                    checkPermission(Manifest.permission.READ_PHONE_STATE, 125, msg, msg2,
                        object : IPermissionInterface {
                            override fun permissionAllowed() {
                            }

                            override fun permissionDenied() {
                            }
                        })
                }

                PermissionType.OVERLAY -> {
                    showAlertDialogForOverlay()
                }

                PermissionType.NOTIFICATION -> {
                    showAlertDialogForNotificationAccess()
                }

                PermissionType.NONE -> {}
            }
        }
    }

    /**
     * Order matters, because a later grant is checked only once every earlier one is present. For
     * example, with phone state denied and overlay missing, the phone step is shown and the
     * overlay check is never reached.
     */
    private fun checkPermissions() {
        val permissionCheck = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_PHONE_STATE
        )

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            currentPermission = PermissionType.PHONE_STATE

            binding.imgViewPermissionIcon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.phone_il)
            )
            binding.txtViewPermissionName.setText(R.string.phone_permission)
            binding.txtViewPermissionDescription.setText(R.string.phone_permission_description)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            currentPermission = PermissionType.OVERLAY

            binding.imgViewPermissionIcon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.overlay_il)
            )
            binding.txtViewPermissionName.setText(R.string.overlay_permission)
            binding.txtViewPermissionDescription.setText(R.string.overlay_permission_description)
        } else if (!NotificationManagerCompat.getEnabledListenerPackages(applicationContext).contains(packageName)) {
            currentPermission = PermissionType.NOTIFICATION

            binding.imgViewPermissionIcon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.notification_il)
            )
            binding.txtViewPermissionName.setText(R.string.notification_permission)
            binding.txtViewPermissionDescription.setText(R.string.notification_permission_description)
        } else {
            // All three grants are present, so the code moves on to SettingsActivity and finishes;
            // back navigation then does not return here.
            currentPermission = PermissionType.NONE

            val settingsIntent = Intent(this, SettingsActivity::class.java)
            startActivity(settingsIntent)
            finish()
        }
    }

    private fun showAlertDialogForOverlay() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setTitle("Allow permission")
        builder.setMessage("For the app to work you need to enable the Draw Over Applications access. Do you want to enable it now?")
        // The package URI opens the overlay page for this app directly. The version check matches
        // checkPermissions, which selects this step only on M and later.
        builder.setPositiveButton("YES") { _, _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                startActivity(intent)
            }
        }

        builder.setNegativeButton("NO") { _, _ ->

        }

        val alert = builder.create()
        alert.show()
    }

    private fun showAlertDialogForNotificationAccess() {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setTitle("Allow permission")
        builder.setMessage("For the app to work you need to enable the Notification Access. Do you want to enable it now?")
        // Unlike the overlay dialog, this one cannot be dismissed with back or an outside tap, so
        // the user must choose YES or NO.
        builder.setCancelable(false)
        builder.setPositiveButton("YES") { _, _ ->
            startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
        }
        builder.setNegativeButton("NO") { _, _ ->
        }

        val alert = builder.create()
        alert.show()
    }

    /**
     * Stores the request in fields before asking, because the answer comes back through
     * onRequestPermissionsResult. If the permission is already granted, permissionAllowed runs at
     * once and nothing is requested.
     */
    private fun checkPermission(
        permission: String,
        permissionCode: Int,
        permissionMessage: String,
        lastPermissionMessage: String,
        iPermissionInterface: IPermissionInterface
    ) {
        this.permissionInterface = iPermissionInterface
        this.permission = permission
        this.permissionCode = permissionCode
        this.permissionMessage = permissionMessage
        this.lastPermissionMessage = lastPermissionMessage

        // Empty messages fall back to resource strings: the first for the rationale dialog and the
        // second for the go-to-settings dialog.
        if (permissionMessage == "") {
            this.permissionMessage = getString(R.string.permission_storage)
        }

        if (lastPermissionMessage == "") {
            this.lastPermissionMessage = getString(R.string.permission_storage_save_settings)
        }

        //Checks if the permission is granted
        if (ContextCompat.checkSelfPermission(this, permission)
            != PackageManager.PERMISSION_GRANTED
        ) {
            //Asks for permission
            ActivityCompat.requestPermissions(this, arrayOf(permission), permissionCode)
        } else {
            permissionInterface?.permissionAllowed()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result array, which the system sends when the request is interrupted, is
        // ignored. Only the first entry is read because one permission is requested at a time.
        if (grantResults.isNotEmpty()) {
            //Permission granted
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Results with any other request code are ignored. For example, code 125 matches
                // only while permissionCode is still 125.
                if (requestCode == permissionCode) {
                    this.permissionInterface?.permissionAllowed()
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (requestCode == permissionCode) {
                    // The non-null assertion relies on checkPermission having stored the
                    // permission before requesting it.
                    val permission: String = this.permission!!
                    // True means the user denied without choosing not to be asked again, so the
                    // dialog can repeat the request. Otherwise the system prompt will no longer
                    // appear, and only the app details settings page can grant the permission.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) { //denied
                        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                        builder.setTitle(getString(R.string.permission_denied))
                        builder.setMessage(permissionMessage)
                        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
                            ActivityCompat.requestPermissions(this, arrayOf(permission), permissionCode)
                        }
                        builder.setNegativeButton(getString(R.string.no)) { dialog, which ->
                            permissionInterface?.permissionDenied()
                        }
                        builder.show()
                    } else { //set to never ask again
                        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
                        builder.setTitle(getString(R.string.permission_denied))
                        builder.setMessage(lastPermissionMessage)
                        builder.setPositiveButton(getString(R.string.goToSettings)) { dialog, which ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts("package", packageName, null)
                            }
                            // Started with the same code, which onActivityResult compares when the
                            // user returns.
                            startActivityForResult(intent, permissionCode)
                        }
                        builder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                            permissionInterface?.permissionDenied()
                        }
                        builder.show()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs when the app details page returns and only logs, and only when the code matches and
        // WRITE_EXTERNAL_STORAGE is held. The screen itself is re-evaluated by the following
        // onResume.
        if (requestCode == permissionCode
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.i("Devon", "permission hehe : onActivityResult")
        }
    }
}
