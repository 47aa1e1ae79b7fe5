/*
 * Shows the help screen as a vertical list filled by HelpAdapter with the question-and-answer
 * entries that Info.llenaMenu builds afresh on each creation.
 */
package com.example.jagg.demo2questions

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

class HelpActivity : AppCompatActivity() {
    private var Recycler_Search: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help)

        Recycler_Search = findViewById(R.id.RecyclerHelp)
        Recycler_Search?.layoutManager = LinearLayoutManager(this)
        val InfoFill = Info.llenaMenu()
        Recycler_Search?.adapter = HelpAdapter(InfoFill)
    }
}
