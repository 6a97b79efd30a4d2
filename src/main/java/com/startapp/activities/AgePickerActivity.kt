/*
 * Shows an age-range picker the first time the app runs and skips straight to HomeActivity on
 * every later launch. The deciding state is the "userAge" key in a private shared-preferences
 * file: its presence sends the user to HomeActivity, and its absence sets up the picker. The agree
 * button stores the lower bound of the chosen range under that key, then moves on. makeLinks turns
 * the privacy-and-terms phrase in the policy text into a styled, tappable span that opens a URL
 * through openLink.
 */
package com.startapp.activities

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.shawnlin.numberpicker.NumberPicker
import com.startapp.R

class AgePickerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_age_picker)

        if (!getSharedPreferences(packageName + ".PREF_NAME", Context.MODE_PRIVATE).contains("userAge")) {

            // ages lines up index for index with agesString. Each entry is the lower bound of its
            // range. The 0 at index 3 marks the "- -" placeholder row.
            val ages = arrayOf(1, 9, 13, 0, 18, 26, 41, 65)
            val agesString = arrayOf("1-8", "9-12", "13-17", "- -", "18-25", "26-40", "41-64", "65+")

            val agePicker = findViewById<NumberPicker>(R.id.agePicker)

            // The picker runs from 1 to 8, while the arrays are indexed from zero, so the click
            // handler subtracts 1.
            agePicker.minValue = 1
            agePicker.maxValue = 8
            agePicker.displayedValues = agesString
            // Value 4 maps to index 3, the placeholder, so the user has to scroll to a real range
            // before agreeing.
            agePicker.value = 4

            // Store the picked age group, or blink the picker if the placeholder entry is selected
            val iAgreeButton: TextView? = findViewById(R.id.btnIAgree)
            iAgreeButton?.setOnClickListener {
                // For example, picker value 6 gives ages[5] = 26, which is the "26-40" row.
                val userAge = ages[agePicker.value - 1]
                Log.d("AGE_PICKER", "USER AGE: $userAge")

                if(userAge == 0){
                    // The picker fades from 0 to 1 and back over 7 passes of 80 ms each. An odd
                    // number of passes with REVERSE ends going forward, so the picker finishes
                    // fully visible. No value is saved on this path.
                    val anim = ObjectAnimator.ofFloat(agePicker, View.ALPHA, 0f, 1f)
                    anim.duration = 80
                    anim.repeatMode = ValueAnimator.REVERSE
                    anim.repeatCount = 6
                    // Start Animation
                    anim.start()
                } else {
                    // Writing this key is what makes the check in onCreate skip the picker on
                    // later launches.
                    getSharedPreferences(packageName + ".PREF_NAME", Context.MODE_PRIVATE).edit().putInt("userAge", userAge).apply()
                    startActivity(Intent(this@AgePickerActivity, HomeActivity::class.java))
                    this.finish()
                }
            }

            val txtPolicyAgreementDescription: TextView = findViewById(R.id.txtPolicyAgreementDescription)
            // The string resource is formatted with the link phrase, so makeLinks can find that
            // exact text in the result.
            txtPolicyAgreementDescription.text = getString(R.string.txt_policy_agreement_description, getString(R.string.txt_privacy_and_terms))
            makeLinks(
                txtPolicyAgreementDescription,
                Pair(getString(R.string.txt_privacy_and_terms), View.OnClickListener {
                    it.context?.getString(R.string.privacyPolicyUrl)?.let { url -> openLink(url) }
                }, ), )

        } else {
            startActivity(Intent(this@AgePickerActivity, HomeActivity::class.java))
            this.finish()
        }
    }

    /**
     * Each pair's text is located in the view's current text and wrapped in a bold, underlined,
     * coloured ClickableSpan that calls the paired listener. Each search starts one character
     * after the previous match, so repeated phrases map to successive occurrences.
     */
    fun makeLinks(textView: TextView, vararg links: Pair<String, View.OnClickListener>) {

        val spannableString = SpannableString(textView.text)
        var startIndexOfLink = -1

        for (link in links) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun updateDrawState(textPaint: TextPaint) {

                    textPaint.color = ContextCompat.getColor(textView.context, R.color.age_picker_privacy_policy_text_color)
                    textPaint.isUnderlineText = true
                    textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
                }

                override fun onClick(view: View) {
                    // Moves the selection to offset 0, clearing the highlight that
                    // LinkMovementMethod leaves on the tapped span.
                    Selection.setSelection((view as TextView).text as Spannable, 0)
                    view.invalidate()
                    link.second.onClick(view)
                }
            }
            startIndexOfLink = textView.text.toString().indexOf(link.first, startIndexOfLink + 1)

            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Opens the URL with ACTION_VIEW. If no app can handle it, the exception is only printed and
     * the screen stays as it is.
     */
    private fun openLink(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
