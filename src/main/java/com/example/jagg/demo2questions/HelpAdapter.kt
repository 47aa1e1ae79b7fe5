/*
 * Turns a list of InfoObject entries into rows that show each entry's title. Tapping a row opens
 * an AlertDialog with that entry's info text and one button that only closes it.
 * onCreateViewHolder inflates activity_help_row, and onBindViewHolder fills the row and sets its
 * click handler.
 */
package com.example.jagg.demo2questions

import android.content.Context
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class HelpAdapter (var items: ArrayList<InfoObject>) : RecyclerView.Adapter<HelpAdapter.CustomViewHolderHelp>() {
    class CustomViewHolderHelp(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This empty listener is replaced on bind, because itemView is this same view and a view
         * keeps only its latest click listener.
         */
        init { this.view.setOnClickListener {   }
        }
    }
    override fun onBindViewHolder(holder: CustomViewHolderHelp, position: Int) {
        val textQuestion: TextView = holder.view.findViewById(R.id.HelpQuestion)
        textQuestion.text = items[position].title

        // The position captured at bind time is used to read items when the row is tapped.
        holder.itemView.setOnClickListener { v ->
            val context: Context = holder.view.context
            showDialog(context, items[position].info)
        }
    }

    private fun showDialog(context: Context, str: String) {
        // The dialog uses MyDialogTheme. Its positive button has an empty handler, so pressing it
        // just dismisses the dialog.
        val builder = AlertDialog.Builder(context, R.style.MyDialogTheme)

        with(builder) {
            this.setTitle("INFORMACION")
            this.setMessage(str)
            setPositiveButton("CONTINUAR") {dialog, which -> }

        // Initialize a new alert dialog object from builder instance
        val dialog: AlertDialog = builder.create()

        // Finally, display the alert dialog
        dialog.show()
        }
    }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolderHelp {
        val inflater = LayoutInflater.from(parent.context)
        val cellForRow = inflater.inflate(R.layout.activity_help_row, parent, false)
        return CustomViewHolderHelp(cellForRow)
    }
    /**
     * Logs the size each time RecyclerView asks; the row count always equals the list size.
     */
    override fun getItemCount(): Int { println("Cuenta ${items.size}"); return items.size;}
}
