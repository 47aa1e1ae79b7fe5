/*
 * Shows a themed alert dialog with a title, a message and one button that closes it.
 */
package com.example.jagg.demo2questions

import android.content.Context
import android.support.v7.app.AlertDialog

object Dialogs {

    fun showDialog(Viewer: Context, Titulo: String, Mensaje: String) {
        val builder = AlertDialog.Builder(Viewer, R.style.MyDialogTheme)
        builder.setTitle(Titulo)

        val nl = System.getProperty("line.separator")

        // Each literal backslash-n pair becomes the system line separator, so escaped newlines
        // show as line breaks.
        val message2 = Mensaje.replace("\\n", nl!!)
        builder.setMessage(message2)

        builder.setPositiveButton("CONTINUAR") { _, _ ->

        }
        val dialog = builder.create()
        dialog.show()
    }
}
