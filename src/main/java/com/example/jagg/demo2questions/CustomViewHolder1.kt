/*
 * Holds one RecyclerView row view; its click listener takes no action when tapped.
 */
package com.example.jagg.demo2questions

import android.support.v7.widget.RecyclerView
import android.view.View

class CustomViewHolder1(val view: View): RecyclerView.ViewHolder(view) {
    init {
        view.setOnClickListener {

        }
    }
}
