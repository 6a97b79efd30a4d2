/*
 * Runs the User Messaging Platform consent flow. It turns the IAB TCF values into one of four
 * integer results, which it passes to the caller's callback. setupGDPRConsent requests a consent
 * update and shows the form when required. It calls handleConsentCases right away and again after
 * the form closes. That method reads the TCF strings that the platform stores in default shared
 * preferences and checks purpose and vendor bits through hasAttribute. The object keeps
 * consentInformation and isRequestingAdsStarted between calls, so setupGDPRConsent must run before
 * resetGDPRConsentState.
 */
package com.startapp.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.preference.PreferenceManager
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

@SuppressLint("StaticFieldLeak")
object UMPHelper {

    /**
     * Result codes delivered to adsHandler; CONSENT_ERROR is sent when the update request or the
     * form fails.
     */
    const val AGREE_WITH_ALL_CONSENTS = 1
    const val NON_PERSONALIZED_ADS = 2
    const val DO_NOT_CONSENT = 3
    const val CONSENT_ERROR = 4
    /**
     * Set by setupGDPRConsent; reading it earlier, as resetGDPRConsentState would, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * Becomes true once handleConsentCases has sent a result, so later passes through it, and the
     * request error path, send nothing more.
     */
    private var isRequestingAdsStarted = false
    private const val TAG = "UMPHelper_TAG"

    fun setupGDPRConsent(activity: Activity,
                         userAge: Int,
                         testDeviceHashedID: String = "",
                         adsHandler: (Int) -> Unit) {
        // Cleared on each call so that a new setup can report a result again.
        isRequestingAdsStarted = false
        // An empty ID builds plain parameters; any other ID adds debug settings that treat that
        // test device as located in the EEA. In both cases an age of 15 tags the user as under the
        // age of consent, while 16 does not.
        val params = if (testDeviceHashedID.isEmpty()) {
            ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(userAge < 16)
                .build()
        } else {
            val debugSettings = ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(testDeviceHashedID)
                .build()
            ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(userAge < 16)
                .setConsentDebugSettings(debugSettings)
                .build()
        }

        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // The platform shows the form only when its consent state requires it; the
                // callback runs after the form is dismissed or skipped.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { loadAndShowError ->
                    if (loadAndShowError != null) {
                        Log.w(
                            TAG, String.format(
                                "%s: %s",
                                loadAndShowError.errorCode,
                                loadAndShowError.message
                            )
                        )
                        adsHandler(CONSENT_ERROR)
                    } else {
                        handleConsentCases(activity, adsHandler)
                    }
                }
            },
            { requestConsentError ->
                Log.w(
                    TAG, String.format(
                        "%s: %s",
                        requestConsentError.errorCode,
                        requestConsentError.message
                    )
                )
                // Skips the error result when cached consent already let handleConsentCases
                // report.
                if (!isRequestingAdsStarted) {
                    adsHandler(CONSENT_ERROR)
                }
            })
        // Called at once so a user with stored consent gets a result without waiting for the
        // update; if canRequestAds is still false here, the update callback tries again.
        handleConsentCases(activity, adsHandler)
    }

    private fun handleConsentCases(activity: Activity, adsHandler: (Int) -> Unit) {
        // Sends at most one result per setup: nothing happens until the platform allows ad
        // requests, and the flag blocks repeats.
        if (!isRequestingAdsStarted && consentInformation.canRequestAds()) {
            isRequestingAdsStarted = true
            if (isGDPRUser(activity)) {
                if (canShowPersonalizedAds(activity)) {
                    adsHandler(AGREE_WITH_ALL_CONSENTS)
                } else if (canShowAnyAds(activity)) {
                    adsHandler(NON_PERSONALIZED_ADS)
                } else {
                    adsHandler(DO_NOT_CONSENT)
                }
            } else {
                // Outside GDPR no TCF checks apply, so the full result is sent.
                adsHandler(AGREE_WITH_ALL_CONSENTS)
            }
        }
    }

    private fun canRequestAds() = consentInformation.canRequestAds()

    fun resetGDPRConsentState() {
        consentInformation.reset()
    }

    /**
     * A missing key reads as 0, so the user then counts as outside GDPR.
     */
    private fun isGDPRUser(context: Context): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        return preferences.getInt("IABTCF_gdprApplies", 0) == 1
    }

    private fun canShowAnyAds(context: Context): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Missing strings become empty, and every bit check on an empty string is false, so this
        // check then fails.
        val purposeConsent = preferences.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendorConsent = preferences.getString("IABTCF_VendorConsents", "") ?: ""
        val vendorLI = preferences.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposeLI = preferences.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""

        // Needs purpose 1 consented, plus purposes 2, 7, 9 and 10 by consent or legitimate
        // interest, each with the matching vendor bit; canShowPersonalizedAds adds purposes 3 and
        // 4 to the consent list.
        val purposes = listOf(1)
        val purposesLI = listOf(2, 7, 9, 10)
        val indexOfVendorToCheck = 755 // vendor ID looked up in the TCF vendor strings

        return hasConsentFor(
            purposes, purposeConsent,
            hasAttribute(vendorConsent, indexOfVendorToCheck)
        ) && hasConsentOrLegitimateInterestFor(
            purposesLI,
            purposeConsent,
            purposeLI,
            hasAttribute(vendorConsent, indexOfVendorToCheck),
            hasAttribute(vendorLI, indexOfVendorToCheck)
        )
    }

    private fun canShowPersonalizedAds(context: Context): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val purposeConsent = preferences.getString("IABTCF_PurposeConsents", "") ?: ""
        val vendorConsent = preferences.getString("IABTCF_VendorConsents", "") ?: ""
        val vendorLI = preferences.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
        val purposeLI = preferences.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""

        val purposes = listOf(1, 3, 4)
        val purposesLI = listOf(2, 7, 9, 10)
        val indexOfVendorToCheck = 755 // vendor ID looked up in the TCF vendor strings

        return hasConsentFor(
            purposes, purposeConsent,
            hasAttribute(vendorConsent, indexOfVendorToCheck)
        ) && hasConsentOrLegitimateInterestFor(
            purposesLI,
            purposeConsent,
            purposeLI,
            hasAttribute(vendorConsent, indexOfVendorToCheck),
            hasAttribute(vendorLI, indexOfVendorToCheck)
        )
    }

    /**
     * The index is 1-based: for "1011", index 3 reads input[2], which is '1', so the result is
     * true; a string shorter than the index gives false.
     */
    private fun hasAttribute(input: String, index: Int) =
        input.length >= index && input[index - 1] == '1'

    private fun hasConsentFor(
        purposes: List<Int>,
        purposeConsent: String,
        hasVendorConsent: Boolean
    ) = purposes.all { p -> hasAttribute(purposeConsent, p) } && hasVendorConsent

    /**
     * A purpose passes either through its legitimate-interest bit together with the vendor's
     * legitimate-interest bit, or through its consent bit together with vendor consent. For
     * example, purpose 7 with purposeLI "0000001" and hasVendorLI true passes even when its
     * consent bit is '0'.
     */
    private fun hasConsentOrLegitimateInterestFor(
        purposes: List<Int>,
        purposeConsent: String,
        purposeLI: String,
        hasVendorConsent: Boolean,
        hasVendorLI: Boolean
    ) = purposes.all { p ->
        (hasAttribute(purposeLI, p) && hasVendorLI) || (hasAttribute(purposeConsent, p) && hasVendorConsent)
    }
}
