package com.startapp.customComponents

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.startapp.R
import com.startapp.adapters.StickersAdapter
import com.startapp.helpers.HelperManager

/**
 * Dialog which draws a grid of stickers for the user to pick from
 */
class StickersPopup(activity: Activity, private var listener: AddStickerInterface) : BlurPopupDialogNEW(activity, R.layout.popup_stickers) {

    /**
     * An empty string means nothing has been picked yet; the Yes button checks for exactly this.
     */
    var pickedStickerName: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findViewById needs the content view, so the listeners are set only after super.onCreate.
        setLayoutAndListeners()
        val drawableNames = HelperManager.getNamesForPrefixWithDigits("emoji_")
        // substring(6) removes the "emoji_" prefix and sorts by number, so emoji_10 comes after
        // emoji_2. A suffix that is not an integer would throw here.
        drawableNames.sortBy { it.substring(6).toInt()  }//sort them by names (otherwise they will go in weird order when returned)
        val adapterStickers = StickersAdapter(context, ArrayList(drawableNames), object : StickersAdapter.StickerPickedInterface{
            override fun onStickerPicked(drawableName: String) {
                // Each tap overwrites the earlier pick; nothing reaches the listener until Yes is
                // pressed.
                pickedStickerName = drawableName
            }
        })
        findViewById<RecyclerView>(R.id.recyclerViewStickers).apply {
            adapter = adapterStickers
            layoutManager = GridLayoutManager(this@StickersPopup.context, 3)
        }

    }
    /**
     * Set listeners for the yes and close button
     *
     * Close means just to dismiss a dialog
     * Yes means to return the picked sticker to the listener, or ask the user to pick one
     */
    private fun setLayoutAndListeners() {
        findViewById<ImageView>(R.id.imgViewYes).setOnClickListener {
            // The dialog closes only after a sticker has been handed to the listener; otherwise it
            // stays open and shows a hint.
            if(pickedStickerName!=""){
                listener.onUserPickedSticker(pickedStickerName)
                dismiss()
            }else{
                Toast.makeText(context, context.getString(R.string.please_choose_the_sticker), Toast.LENGTH_SHORT).show()
            }
        }
        findViewById<ImageView>(R.id.imgViewClose).setOnClickListener {
            dismiss()
        }
    }
    interface AddStickerInterface{
        fun onUserPickedSticker(pickedSticker: String)
    }
}
