package com.startapp.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.startapp.R
import com.startapp.databinding.ActivityHomeBinding
import com.startapp.helpers.HelperManager
import com.startapp.helpers.UMPHelper

class HomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before setContentView so the layout is created fullscreen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setLayoutAndListeners()
        setupConsent()
    }

    /**
     * Shows the loading overlay while the consent flow runs with the age stored by
     * AgePickerActivity; its result hides the overlay and, unless the user refused consent,
     * loads the banner.
     */
    private fun setupConsent() {
        binding.rlFakeLoadingHolder.visibility = View.VISIBLE
        val userAge = getSharedPreferences(packageName + ".PREF_NAME", Context.MODE_PRIVATE).getInt("userAge", 0)
        UMPHelper.setupGDPRConsent(this, userAge) { result ->
            binding.rlFakeLoadingHolder.visibility = View.GONE
            if (result != UMPHelper.DO_NOT_CONSENT) {
                binding.adView.loadAd(AdRequest.Builder().build())
            }
        }
    }

    private fun setLayoutAndListeners() {
        binding.toggleServiceButton.setOnClickListener {
            startActivity(Intent(this@HomeActivity, PermissionsActivity::class.java))
        }

        val feedbackListener = View.OnClickListener { sendFeedback() }
        binding.imgViewFeedback.setOnClickListener(feedbackListener)
        binding.txtViewFeedback.setOnClickListener(feedbackListener)

        val moreAppsListener = View.OnClickListener {
            HelperManager.openWebURL(this@HomeActivity, getString(R.string.more_apps_url))
        }
        binding.imgViewMoreApps.setOnClickListener(moreAppsListener)
        binding.txtViewMoreApp.setOnClickListener(moreAppsListener)

        val shareListener = View.OnClickListener { shareApp() }
        binding.imgViewShareApp.setOnClickListener(shareListener)
        binding.txtViewShareApp.setOnClickListener(shareListener)

        binding.imgViewPrivacyPolicy.setOnClickListener {
            HelperManager.openWebURL(this@HomeActivity, getString(R.string.privacyPolicyUrl))
        }

        // The consent state is cleared and the consent flow runs again, behind the overlay.
        binding.txtViewWithdrawConsent.setOnClickListener {
            UMPHelper.resetGDPRConsentState()
            setupConsent()
        }
    }

    /**
     * With no mail app to handle the address, the failure is only logged and the tap does nothing.
     */
    private fun sendFeedback() {
        try {
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email))))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun shareApp() {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_url))
        }
        startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * The banner is paused before the activity pauses, resumed after it resumes and destroyed
     * before it is destroyed.
     */
    override fun onPause() {
        binding.adView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adView.resume()
    }

    override fun onDestroy() {
        binding.adView.destroy()
        super.onDestroy()
    }
}
