/*
 * Shows the sticker drawables named in the list and lets the user pick one. Each bind loads the
 * drawable by name and dims the picked position to 0.4 alpha. A click reports the name to the
 * listener, moves the dimmed look from previouslyPickedSticker to the tapped view, and records the
 * new pickedPosition.
 */
package com.startapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.startapp.R
import com.startapp.helpers.HelperManager

class StickersAdapter(private var context: Context, private val arrayListOfStickerDrawableNames : ArrayList<Any>, private val listener : StickerPickedInterface) : RecyclerView.Adapter<StickersAdapter.MyViewHolder>()
{

    /**
     * The value -1 means nothing is picked. Adapter positions start at 0, so no bind matches it
     * until a click sets a real position.
     */
    var pickedPosition = -1
    var previouslyPickedSticker : ImageView? = null

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var imgViewSticker: ImageView = v.findViewById(R.id.imgViewSticker)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_sticker, parent, false)
        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return arrayListOfStickerDrawableNames.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Elements are held as Any, so an entry that is not a String throws ClassCastException
        // here.
        val stickerDrawableName = arrayListOfStickerDrawableNames[position] as String
        holder.imgViewSticker.setImageDrawable(HelperManager.getDrawableByName(context, stickerDrawableName))
        // The alpha is reset first because a recycled holder may still carry 0.4 from a position
        // that was picked earlier.
        holder.imgViewSticker.alpha = 1.0f;

        if (pickedPosition == position) {
            holder.imgViewSticker.alpha = 0.4f;
            previouslyPickedSticker = holder.imgViewSticker;
        }

        holder.imgViewSticker.setOnClickListener {
            listener.onStickerPicked(stickerDrawableName);
            if (previouslyPickedSticker != null) {
                previouslyPickedSticker?.alpha = 1.0f;
            }

            previouslyPickedSticker = holder.imgViewSticker;
            holder.imgViewSticker.alpha = 0.4f;
            pickedPosition = position;
        }
    }

    interface StickerPickedInterface
    {
        fun onStickerPicked(drawableName : String)
    }
}
