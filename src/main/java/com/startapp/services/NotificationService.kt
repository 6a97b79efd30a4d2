/*
 * Watches posted notifications. For the default SMS app and for packages the user picked, it can
 * trigger three effects: a smart notification through SmartNotificationService, a flash through
 * FlashlightService, and an edge light through EdgeLightService. Each effect is gated by switches
 * stored in AppManager, and the flash and edge light also depend on the ringer mode. Starts and
 * stops run on main-thread Handlers, so the flash is stopped 6 s after the notification and the
 * edge light 7 s after. The fields throttle repeats: startTimeForSMS holds back further SMS-style
 * effects for about 5 s, Viber notifications within 150 ms are dropped, and WhatsApp notifications
 * are batched for 1.2 s. Text for the smart notification is handed over through AppManager fields
 * before SmartNotificationService is started, and removing a matching notification stops all three
 * services.
 */
package com.startapp.services

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Telephony
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import com.startapp.R
import com.startapp.helpers.areNotificationEnabled
import com.startapp.models.AppManager

class NotificationService : NotificationListenerService() {

    /**
     * Time in ms of the last smart notification shown by the SMS-style branch; 0 means no block.
     * For example, if it is set at t=10000, a notification at t=12000 keeps the block (2000 ≤
     * 5000), while one at t=15001 resets it to 0.
     */
    private var startTimeForSMS: Long = 0
    /**
     * Time of the last Viber smart notification. It is never reset to 0, only overwritten.
     */
    private var startTimeForViber: Long = 0
    /**
     * True while no WhatsApp batch is open. The first message of a batch sets it false, and the
     * delayed flush sets it back to true.
     */
    private var isThisFirstWhatsAppMessageInARow: Boolean = true
    private var titleWhatsApp: String = ""
    private var textWhatsApp: String = ""
    /**
     * Flat list of alternating title and text entries gathered during one WhatsApp batch; even
     * indices hold titles.
     */
    private var arrayListOfWhatsAppMessages: ArrayList<String>? = null


    /**
     * Steps run in this order: age out startTimeForSMS, filter by package, schedule the smart
     * notification, pick flags by ringer mode, then the flash and the edge light. The edge light's
     * early return comes after the other steps are already scheduled.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        Log.i("Marija", "onNotificationPosted + " + sbn.packageName + " + " + sbn.notification.extras.getString("android.title"))
        Log.i("Marijakk", "startTimeForSMS " + startTimeForSMS + " startTimeForViber: " + startTimeForViber + " iii " + System.currentTimeMillis())
        // Delay in ms between this notification and the FlashlightService start request.
        val startForeGroundTime: Long = 600

        //reset the SMS timestamp once more than 5 seconds have passed
        if(System.currentTimeMillis() - startTimeForSMS > 5000){
            startTimeForSMS = 0
        }
        Log.i("Marijakk", "startTimeForSMS " + startTimeForSMS)

        // Both list checks return false when their apps switch is off, so with both switches off
        // only the default SMS app passes.
        if (sbn.packageName.equals(Telephony.Sms.getDefaultSmsPackage(this),true)
            || doesThisAppExistsInTheListOfAppsForEdge(sbn.packageName)
            || doesThisAppExistsInTheListOfAppsForSmartNotifications(sbn.packageName)
        ){
            // A smart notification needs the main switch plus either the messages switch for the
            // default SMS app or the apps switch for a picked package.
            if ((  AppManager.getInstance(applicationContext).smartNotificationSwitcher
                        && AppManager.getInstance(applicationContext).smartNotificationEnableForMessagesSwitcher
                        && sbn.packageName == Telephony.Sms.getDefaultSmsPackage(this))
                ||(  AppManager.getInstance(applicationContext).smartNotificationSwitcher
                        && AppManager.getInstance(applicationContext).smartNotificationEnableForAppsSwitcher
                        && doesThisAppExistsInTheListOfAppsForSmartNotifications(sbn.packageName))
            ){
                //small delay before reading the notification data
                Handler(Looper.getMainLooper()).postDelayed({
                    takeTextFromNotification(sbn)
                }, 500)
                Log.i("Marijaz"," - - - -  PRIKAZ SMART NOTIFIKACIJE")
            }



            //Flash
            val am = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val turnOnEdgeLight: Boolean
            val turnOnFlashlight: Boolean

            // Each ringer mode reads its own stored pair of flags; any other mode turns off both
            // the flash and the edge light.
            when (am.ringerMode) {
                AudioManager.RINGER_MODE_SILENT -> {
                    Log.i("Marija", "RINGER_MODE_SILENT")
                    turnOnEdgeLight = AppManager.getInstance(applicationContext).edgeLightSilentMode
                    turnOnFlashlight = AppManager.getInstance(applicationContext).flashlightOnSilentMode
                }
                AudioManager.RINGER_MODE_VIBRATE -> {
                    Log.i("Marija", "RINGER_MODE_VIBRATE")
                    turnOnEdgeLight = AppManager.getInstance(applicationContext).edgeLightVibrateMode
                    turnOnFlashlight = AppManager.getInstance(applicationContext).flashlightOnVibrateMode
                }
                AudioManager.RINGER_MODE_NORMAL -> {
                    Log.i("Marija", "RINGER_MODE_NORMAL")
                    turnOnEdgeLight = AppManager.getInstance(applicationContext).edgeLightNormalMode
                    turnOnFlashlight = AppManager.getInstance(applicationContext).flashlightOnNormalMode
                }
                else -> {
                    turnOnEdgeLight = false
                    turnOnFlashlight = false
                }
            }


            // The flash check does not look at the package, so it applies to every package that
            // passed the filter above.
            if (turnOnFlashlight && AppManager.getInstance(applicationContext).flashlightEnableSwitcher
                && AppManager.getInstance(applicationContext).flashlightEnableForMessagesSwitcher
            ){
                // The start is skipped while the SMS block is set, but the stop below is still
                // posted.
                if(startTimeForSMS == 0L){
                    //small delay before starting the foreground service
                    Handler(Looper.getMainLooper()).postDelayed({
                        // On Android O and later, the flash starts only when
                        // areNotificationEnabled allows it; otherwise nothing starts.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (areNotificationEnabled(applicationContext)) {
                                applicationContext.startForegroundService(
                                    Intent(
                                        applicationContext,
                                        FlashlightService::class.java
                                    )
                                )
                            }
                        } else {
                            applicationContext.startService(
                                Intent(
                                    applicationContext,
                                    FlashlightService::class.java
                                )
                            )
                        }
                    }, startForeGroundTime )
                }

                Log.i("MarijaNotification","Krece flashlight!!")
                // The 6000 ms is counted from now, so a flash started after the 600 ms delay runs
                // about 5.4 s.
                Handler(Looper.getMainLooper()).postDelayed({
                    applicationContext.stopService(
                        Intent(applicationContext,FlashlightService::class.java)
                    )
                }, 6000)
            }

            //EdgeLight
            if ((turnOnEdgeLight
                        && AppManager.getInstance(applicationContext).edgeLightSwitcherState
                        && AppManager.getInstance(applicationContext).edgeLightSwitcherEnableForMessagesState
                        && sbn.packageName == Telephony.Sms.getDefaultSmsPackage(this))
                || (turnOnEdgeLight
                        && AppManager.getInstance(applicationContext).edgeLightSwitcherState
                        && AppManager.getInstance(applicationContext).edgeLightSwitcherEnableForAppsState
                        && doesThisAppExistsInTheListOfAppsForEdge(sbn.packageName))
            ) {
                Log.i("Marijakk", "startTimeForSMS, edgeLight: " + startTimeForSMS)
                // startTimeForSMS is set only by the smart notification posted 500 ms later, so
                // the SMS that triggers it still gets its edge light. SMS arriving during the
                // following block do not.
                if (sbn.packageName == Telephony.Sms.getDefaultSmsPackage(this)
                    && startTimeForSMS != 0L)
                    return

                // Raised in AppManager just before EdgeLightService is started.
                AppManager.getInstance(applicationContext).isThisANotification = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (areNotificationEnabled(applicationContext)) {
                        applicationContext.startForegroundService(
                            Intent(
                                applicationContext,
                                EdgeLightService::class.java
                            )
                        )
                    }
                } else {
                    applicationContext.startService(
                        Intent(
                            applicationContext,
                            EdgeLightService::class.java
                        )
                    )
                }


                Log.i("Marija", "EdgeLight -> startservice, a sad ce i handler()")

                // Stops the edge light 7000 ms after the start request, whether or not another
                // notification restarted it in between.
                Handler(Looper.getMainLooper()).postDelayed({
                    applicationContext.stopService(
                        Intent(
                            applicationContext,
                            EdgeLightService::class.java
                        )
                    )
                }, 7000)
            }
        }

    }

    /**
     * Any removal from a matching package stops all three services, including ones started for a
     * different notification.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification, rankingMap: RankingMap?) {
        super.onNotificationRemoved(sbn, rankingMap)
        Log.i("MarijaNotification", "onNotificationRemoved")
        if (sbn.packageName == Telephony.Sms.getDefaultSmsPackage(this)
            || doesThisAppExistsInTheListOfAppsForSmartNotifications(sbn.packageName)
            || doesThisAppExistsInTheListOfAppsForEdge(sbn.packageName)
        ){
            Log.i("MarijaNotification", "onNotificationRemoved prosao uslov")
            applicationContext.stopService(Intent(applicationContext, EdgeLightService::class.java))
            applicationContext.stopService(Intent(applicationContext,FlashlightService::class.java))
            applicationContext.stopService(Intent(applicationContext, SmartNotificationService::class.java))
        }
    }

    // ++++++++++++++++++++++++++++++ MY FUNCTIONS ++++++++++++++++++++++++++++++++++++
    private fun showNotification(title: String?, text: String?, packageName: String){
        Log.i("Marija", "showNotification in Notification Service")
        // Written before the start request; a later call overwrites them, so only the latest
        // title, text and package are kept.
        AppManager.getInstance(applicationContext).notificationTitle = title
        AppManager.getInstance(applicationContext).notificationText = text
        AppManager.getInstance(applicationContext).notificationPackageName = packageName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (areNotificationEnabled(applicationContext)) {
                applicationContext.startForegroundService( Intent(
                    applicationContext,
                    SmartNotificationService::class.java
                ) ) }
        } else {
            applicationContext.startService( Intent(
                applicationContext,
                SmartNotificationService::class.java
            ) )
        }
    }

    /**
     * Reads the title and text, then routes by package: Viber is shown right away with a 150 ms
     * guard, WhatsApp is batched, and every other app goes through the 5 s SMS block.
     */
    private fun takeTextFromNotification(sbn: StatusBarNotification?){
        if(sbn != null){
            // Read as text, since a styled title or text is no String.
            val title = sbn.notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()
            var text:String?
            if(sbn.packageName.equals("com.whatsapp",true)){
                text = sbn.notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
            }
            else {
                // Apps other than WhatsApp use tickerText and keep the text after the first colon
                // and the character after it, e.g. "Sender: a: b" becomes "a: b", and "Sender:"
                // becomes "".
                text = sbn.notification.tickerText?.toString()
                //keep only the part after "sender: "
                if (text != null && text.contains(":"))
                    text = text.substring(minOf(text.indexOf(":") + 2, text.length))
            }

            if(sbn.packageName.equals("com.viber.voip",true)){
                //skip Viber notifications that arrive within 150 ms of the previous one
                if(startTimeForViber != 0L && System.currentTimeMillis() - startTimeForViber <= 150)
                    return
                // A Viber notification without text is dropped and does not update
                // startTimeForViber.
                if(text == null)
                    return
                showNotification(title, text, sbn.packageName)
                startTimeForViber = System.currentTimeMillis()
            }
            else if(sbn.packageName.equals("com.whatsapp",true)){
                // A WhatsApp notification without a title or text, such as a summary, is skipped.
                if(title == null || text == null)
                    return

                //collect WhatsApp notifications arriving in a row and show them together after a delay
                if(isThisFirstWhatsAppMessageInARow){
                    isThisFirstWhatsAppMessageInARow = false
                    arrayListOfWhatsAppMessages = arrayListOf()
                    arrayListOfWhatsAppMessages?.add(title)
                    arrayListOfWhatsAppMessages?.add(text)
                    // With two or more pairs, the flush shows the second-to-last pair, and with
                    // one pair it shows that pair. For example, three messages give size 6, so
                    // indices 2 and 3 (the second pair) are shown.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val size = arrayListOfWhatsAppMessages?.size
                        if(size != null){
                            if(size > 3){
                                titleWhatsApp = arrayListOfWhatsAppMessages!!.get(arrayListOfWhatsAppMessages!!.size - 4)
                                textWhatsApp = arrayListOfWhatsAppMessages!!.get(arrayListOfWhatsAppMessages!!.size - 3)
                            }
                            if(size == 2){
                                titleWhatsApp = arrayListOfWhatsAppMessages!!.get(0)
                                textWhatsApp = arrayListOfWhatsAppMessages!!.get(1)
                            }
                            // The package passed on is the one from the notification that opened
                            // the batch.
                            showNotification(titleWhatsApp,textWhatsApp, sbn.packageName)
                            arrayListOfWhatsAppMessages?.clear()
                        }
                        isThisFirstWhatsAppMessageInARow = true
                    }, 1200)
                }
                else{
                    // Appended to the batch opened earlier; shown only if it falls in the pair the
                    // flush picks.
                    arrayListOfWhatsAppMessages?.add(title)
                    arrayListOfWhatsAppMessages?.add(text)
                }
            }

            else{
                // Every other app is handled like SMS: at most one smart notification per 5
                // seconds. The package passed on is the notification's own (for SMS, the default SMS
                // app).
                if(startTimeForSMS != 0L)
                    return
                if(title != null && text != null){
                    showNotification(title, text, sbn.packageName)
                    startTimeForSMS = System.currentTimeMillis()
                }
                else if(title == null || text == null){
                    // A missing title or text shows fixed string resources instead and still
                    // starts the 5 s block.
                    showNotification(getString(R.string.smart_message_no_data_title), getString(R.string.smart_message_no_data_text), sbn.packageName)
                    startTimeForSMS = System.currentTimeMillis()
                }
            }


        }
    }

    /**
     * True only when the edge apps switch is on and the stored list contains the exact,
     * case-sensitive package name; a missing list gives false.
     */
    private fun doesThisAppExistsInTheListOfAppsForEdge(checkedApp: String): Boolean {
        if (AppManager.getInstance(applicationContext).edgeLightSwitcherEnableForAppsState) {
            val pickedPackageNames = AppManager.getInstance(applicationContext)
                .getArrayListOfStrings("PICKED_PACKAGE_NAMES_FOR_EDGE") ?: return false
            for (appFromList in pickedPackageNames)
                if (checkedApp == appFromList)
                    return true
            return false
        } else return false
    }

    /**
     * Same rule as the edge check, but uses the smart notification apps switch and its own stored
     * list.
     */
    private fun doesThisAppExistsInTheListOfAppsForSmartNotifications(checkedApp: String): Boolean {
        if (AppManager.getInstance(applicationContext).smartNotificationEnableForAppsSwitcher) {
            val pickedPackageNames = AppManager.getInstance(applicationContext)
                .getArrayListOfStrings("PICKED_PACKAGE_NAMES_FOR_SMART_NOTIFICATIONS") ?: return false
            for (appFromList in pickedPackageNames)
                if (checkedApp == appFromList)
                    return true
            return false
        } else return false
    }


    // ------------------------------ OVERRIDE FUNCTIONS -------------------------------------
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    /**
     * Only logs; nothing is reset here, so the throttle timestamps and any open WhatsApp batch
     * carry over across reconnects.
     */
    override fun onListenerConnected() {
        super.onListenerConnected()
        Log.i("MarijaNotification", "onListenerConnected")
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        Log.i("MarijaNotification", "onListenerDisconnected")
    }
}
