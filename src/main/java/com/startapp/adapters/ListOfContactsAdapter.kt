/*
 * Lists contacts with a picture, a name and a check mark, and lets the user pick one at a time.
 * Two fields hold the selection. pickedPosition lets a bind redraw the check for the picked row.
 * previouslyPickedItem is the check-mark view last set to checked, which a new click resets
 * directly without rebinding. Each click reports the contact through onContactPicked before the
 * marks change.
 */
package com.startapp.adapters

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.startapp.R
import com.startapp.models.ContactAndColor

import java.util.ArrayList

class ListOfContactsAdapter(
    private var context: Context,
    private val arrayListOfContactsAndColors: ArrayList<Any>,
    private val listener: ListOfContactsInterface
) :
    RecyclerView.Adapter<ListOfContactsAdapter.MyViewHolder>() {

    /**
     * Set by a click or by binding the picked position; null before any pick and after
     * deselectItem.
     */
    private var previouslyPickedItem: ImageView? = null
    /**
     * -1 means nothing is picked; a pick holds an index from 0 to size - 1.
     */
    private var pickedPosition: Int = -1

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtViewItemName: TextView = v.findViewById(R.id.txtViewItemName)
        var imgViewIcon: ImageView = v.findViewById(R.id.imgViewIcon)
        var imgViewCheckMark: ImageView = v.findViewById(R.id.imgViewCheckMark)
        var imgViewItem: ImageView = v.findViewById(R.id.imgViewItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list, parent, false)
        )
    }

    override fun getItemCount() = arrayListOfContactsAndColors.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val contact = arrayListOfContactsAndColors[position] as ContactAndColor

        // Unchecked first so a recycled holder that showed the check does not carry it to another
        // row; only the picked position turns it back on and points previouslyPickedItem at this
        // holder's view.
        holder.imgViewCheckMark.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.blue_not_checked)
        )
        if (pickedPosition == position) {
            holder.imgViewCheckMark.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.blue_check)
            )
            previouslyPickedItem = holder.imgViewCheckMark
        }

        // Same "null" text marker and default-picture fallback as the contact tiles use.
        if (contact.contactBitmap != "null") {
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, Uri.parse(contact.contactBitmap))
                holder.imgViewIcon.setImageDrawable(
                    BitmapDrawable(context.resources, bitmap)
                )
            } catch (e: Exception) {
                Log.i("DevLog", e.toString())
                holder.imgViewIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.contact)
                )
            }
        } else {
            holder.imgViewIcon.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.contact)
            )
        }

        holder.txtViewItemName.text = contact.contactName

        // Single selection: unchecks the previously picked item and checks this one
        holder.imgViewItem.setOnClickListener {
            // Also called on a repeat click of the same row, which is unchecked and then checked
            // again, so it stays checked.
            listener.onContactPicked(contact)
            if (previouslyPickedItem != null) {
                previouslyPickedItem!!.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.blue_not_checked)
                )
            }
            previouslyPickedItem = holder.imgViewCheckMark
            previouslyPickedItem!!.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.blue_check)
            )
            // Stored so a later bind of this position redraws the check: clicking row 4, scrolling
            // it away and back shows it checked again.
            pickedPosition = position
        }
    }

    /**
     * Clears both fields without redrawing anything, so a visible check stays until its row is
     * bound again, and the next click no longer unchecks that view.
     */
    fun deselectItem() {
        previouslyPickedItem = null
        pickedPosition = -1
    }

    interface ListOfContactsInterface {
        fun onContactPicked(contact: ContactAndColor)
    }
}
