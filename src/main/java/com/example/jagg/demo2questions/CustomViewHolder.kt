/*
 * Holds one RecyclerView row view; tapping it opens MainActivity.
 */
package com.example.jagg.demo2questions

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View

class CustomViewHolder (val view: View): RecyclerView.ViewHolder(view) {
    init {
        view.setOnClickListener {
            // Built from the row's own context, so the activity starts from wherever the list is
            // shown.
            val intent = Intent (view.context, MainActivity::class.java)
            view.context.startActivity(intent)

        }
    }

}
