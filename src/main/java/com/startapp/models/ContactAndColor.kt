/*
 * Holds one contact's name, number, optional image string and changeable display color.
 */
package com.startapp.models

class ContactAndColor(
    val contactName: String,
    val contactNumber: String,
    val contactBitmap: String?,
    var contactColor: Int
)
