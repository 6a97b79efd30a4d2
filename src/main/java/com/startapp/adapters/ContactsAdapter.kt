/*
 * Shows a row of contact tiles, each with a picture, a border tinted with the contact's color and
 * a name, followed by one extra ADD tile. The position decides the tile kind. The last position,
 * equal to the list size, is the ADD tile and reports taps through onAddContactPicked. Every
 * earlier position loads the contact's picture from its stored URI string and reports long presses
 * through onContactDeletionPicked. The adapter never changes the list itself, so a change to the
 * list shows only after the adapter is notified.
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

class ContactsAdapter(
    private var context: Context,
    private val arrayListContactsAndColors: ArrayList<ContactAndColor>,
    private val listener: ContactAdapterInterface
) :
    RecyclerView.Adapter<ContactsAdapter.MyViewHolder>() {

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var imgViewContactImage: ImageView = v.findViewById(R.id.imgViewContactImage)
        var imgViewContactBorder: ImageView = v.findViewById(R.id.imgViewContactBorder)
        var txtViewContactName: TextView = v.findViewById(R.id.txtViewContactName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsAdapter.MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_contact, parent, false)
        )
    }

    // One extra item at the end for the "ADD" button
    override fun getItemCount() = arrayListContactsAndColors.size + 1

    override fun onBindViewHolder(holder: ContactsAdapter.MyViewHolder, position: Int) {
        // The ADD tile hides the colored border. Contact rows must set it back to VISIBLE, because
        // holders are reused between the two kinds; for the same reason each kind clears the
        // other's listener.
        if (position == arrayListContactsAndColors.size) {
            holder.imgViewContactImage.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.add_contact)
            )
            holder.imgViewContactBorder.visibility = View.INVISIBLE
            holder.txtViewContactName.text = "ADD"
            holder.imgViewContactImage.setOnLongClickListener(null)
            holder.imgViewContactImage.setOnClickListener {
                // Reports the bound position, which is the contact count at bind time: with 3
                // contacts the ADD tile sits at position 3 and reports 3, and with none it reports
                // 0.
                listener.onAddContactPicked(position)
            }
        } else {
            val contactAndColor = arrayListContactsAndColors[position]
            // The picture is stored as a URI string, and the literal text "null" marks a contact
            // without one; this is a text comparison, not a check against Kotlin null.
            if (contactAndColor.contactBitmap != "null") {
                try {
                    // Any exception from resolving or decoding the URI goes to the catch below
                    // instead of ending the bind.
                    val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, Uri.parse(contactAndColor.contactBitmap))
                    holder.imgViewContactImage.setImageDrawable(
                        BitmapDrawable(context.resources, bitmap)
                    )
                } catch (e: Exception) {
                    // If the bitmap can't be loaded, the error is logged and the default picture
                    // replaces whatever a recycled view showed before.
                    Log.i("DevLog", e.toString())
                    holder.imgViewContactImage.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.contact)
                    )
                }
            } else {
                holder.imgViewContactImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.contact)
                )
            }

            holder.imgViewContactBorder.visibility = View.VISIBLE
            // SRC_ATOP tints only the border's drawn pixels with contactColor and leaves its
            // transparent areas clear.
            holder.imgViewContactBorder.setColorFilter(contactAndColor.contactColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
            holder.txtViewContactName.text = contactAndColor.contactName
            holder.imgViewContactImage.setOnClickListener(null)
            holder.imgViewContactImage.setOnLongClickListener {
                // The position is fixed when the tile is bound. If the list has shrunk since then,
                // an index past its end is not reported: with the list cut to 2 items, a stale
                // tile at position 2 does nothing.
                if (position < arrayListContactsAndColors.size)  {
                    listener.onContactDeletionPicked(position)
                }
                // Returning true marks the long press as handled.
                return@setOnLongClickListener true
            }
        }
    }

    /**
     * The listener receives adapter positions, so the ADD tile's position equals the contact count
     * rather than a list index.
     */
    interface ContactAdapterInterface {
        fun onAddContactPicked(position: Int)
        fun onContactDeletionPicked(position: Int)
    }
}
