/*
 * A dialog that lets the user choose a colour on a ColorPickerView, previews it, and hands it back
 * through AreYouSureInterface when the yes button is tapped. Each onCreate writes white and
 * selector point (120, 120) under the "MyColorPicker" preference name. The colour listener updates
 * the preview and pickedColor. A switcher button toggles between two palette drawables by flipping
 * its view tag between "1" and "2".
 */
package com.startapp.customComponents

import android.app.Activity
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import com.skydoves.colorpickerview.ActionMode
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorListener
import com.skydoves.colorpickerview.preference.ColorPickerPreferenceManager
import com.startapp.R
import com.startapp.helpers.HelperManager

class ColorPickerPopup(activity: Activity, private var listener: AreYouSureInterface) : BlurPopupDialogNEW(activity, R.layout.popup_color_picker)
{
    /**
     * This value is returned unchanged if the user confirms before any accepted selection;
     * Color.WHITE is the int -1.
     */
    private var pickedColor = Color.WHITE;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);

        findViewById<ImageView>(R.id.imgViewYes).setOnClickListener {
            listener.onUserPickedColor(pickedColor);
            this.dismiss();
        }

        findViewById<ImageView>(R.id.imgViewClose).setOnClickListener {
            this.dismiss();
        }

        val colorPickerView = findViewById<ColorPickerView>(R.id.imgViewColorPalette);
        // ALWAYS makes the listener fire on every selector move, not only when the finger is
        // released.
        colorPickerView.setActionMode(ActionMode.ALWAYS);
        colorPickerView.setPreferenceName("MyColorPicker");
        val preferenceManager = ColorPickerPreferenceManager.getInstance(context);
        preferenceManager.setColor("MyColorPicker", Color.WHITE);
        preferenceManager.setSelectorPosition("MyColorPicker", Point(120, 120));
        colorPickerView.setColorListener(object : ColorListener {
            override fun onColorSelected(color: Int, fromUser: Boolean) {
                findViewById<ImageView>(R.id.imgViewSelectedColor).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                Log.i("AppLog", "onColorSelected: " + color);

                // A packed ARGB int is negative when its alpha byte is 0x80 or more. So opaque red
                // 0xFFFF0000 (-65536) is kept, while a colour with alpha 0 such as 0x00FF0000
                // (16711680) only updates the preview above.
                if (color < 0) {
                    pickedColor = color;
                }
            }

        })

        val imgViewColorSwitcher = findViewById<ImageView>(R.id.imgViewColorSwitcher);
        imgViewColorSwitcher.setOnClickListener {
            // Any tag other than "1", including none, falls to the else branch and shows wheel 1.
            // The !! calls throw if a drawable name resolves to null.
            if (imgViewColorSwitcher.tag == "1") {
                imgViewColorSwitcher.setImageDrawable(HelperManager.getDrawableByName(context, "color_picker_switcher_2"));
                imgViewColorSwitcher.tag = "2";
                colorPickerView.setPaletteDrawable(HelperManager.getDrawableByName(context, "color_picker_color_wheel_2")!!);
            } else {
                imgViewColorSwitcher.setImageDrawable(HelperManager.getDrawableByName(context, "color_picker_switcher_1"));
                imgViewColorSwitcher.tag = "1";
                colorPickerView.setPaletteDrawable(HelperManager.getDrawableByName(context, "color_picker_color_wheel_1")!!);
            }
        }
    }

    interface AreYouSureInterface
    {
        fun onUserPickedColor(pickedColor : Int)
    }
}
