/*
 * Shows a modal notice that the lite edition offers only part of the pro content, with one button
 * that only closes it.
 */
package com.example.jagg.demo2questions.MainFiles

import android.content.Context
import android.support.v7.app.AlertDialog
import com.example.jagg.demo2questions.R

object Show_LT {

    fun showTemp(Viewer: Context) {
        // The context passed in hosts the dialog, and R.style.MyDialogTheme sets its look.
        val builder = AlertDialog.Builder(Viewer, R.style.MyDialogTheme)
        builder.setTitle("IMPORTANTE")
        builder.setMessage("PPTEST-LITE SOLO OFRECE EL 15% DEL CONTENIDO DE LA VERSION PPTEST-PRO, TE INVITAMOS A COMPRARLA EN EL ANDROID STORE.")

        // add a button
        builder.setPositiveButton("CONTINUAR") { dialog, which -> }

        // create and show the alert dialog
        val dialog = builder.create()
        dialog.show()
    }
}
