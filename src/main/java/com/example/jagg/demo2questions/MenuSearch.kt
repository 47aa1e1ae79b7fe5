package com.example.jagg.demo2questions

import android.content.Context
import android.content.DialogInterface
import android.support.v7.app.AlertDialog

object MenuSearch {
    /**
     * Each button closes the dialog only through AlertDialog's default dismissal after a click,
     * and no choice is reported back to the caller.
     */
    fun showDialog(context: Context) {
        val builder = AlertDialog.Builder(context, R.style.MyDialogTheme)

        // Set the dialog title
        builder.setTitle("MENU BUSQUEDA")

        fun onClick(dialog: DialogInterface, which: Int) {
            // Do nothing
        }

        // Every button uses the same listener, which does nothing
        builder.setPositiveButton(
            "FAA") { dialog, which -> onClick(dialog, which) }

        builder.setNegativeButton(
            "PIA") { dialog, which -> onClick(dialog, which) }

        builder.setNeutralButton(
            "CANCELAR") { dialog, which -> onClick(dialog, which) }

        // Create the Alert dialog
        val alertDialog = builder.create()

        // Show the Alert Dialog box
        alertDialog.show()

    }
}
