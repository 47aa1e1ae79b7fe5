/*
 * Shows the main menu: a vertical list whose adapter switches between two lists held on Memory,
 * two toggle buttons that choose which list is shown, and buttons that open the search, help and
 * selection screens. ModelSelection records the choice in the shared Memory.airplane_type.
 * onResume reads that value back, so returning from another screen restores the last choice. Two
 * one-shot timers scroll the list down and back to the top shortly after launch, and the back key
 * is ignored on this screen.
 */
package com.example.jagg.demo2questions

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.Button
import java.util.Timer
import java.util.TimerTask

class FirstMenu : AppCompatActivity() {
    /* Instancias */
    private var recyclerView: RecyclerView? = null
    /**
     * These lateinit buttons are assigned in onCreate before any listener or ModelSelection call
     * touches them; reading one earlier would throw.
     */
    private lateinit var SearchBar : Button
    private lateinit var E170 : Button
    private lateinit var E190 : Button
    private lateinit var RtariButton : Button
    private lateinit var HelpButton : Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_menu)
        /* INICIALIZA RECYCLER */
        recyclerView = findViewById(R.id.MenuPrincipal)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        ////////// Buscador
        SearchBar = findViewById (R.id.dictButton)
        HelpButton = findViewById (R.id.helpButton)
        /////////// Botones de selección
        E170 = findViewById(R.id.AtpButton)
        E190 = findViewById(R.id.JeppesenButton)
        ///////// Botón RTARI
        RtariButton = findViewById (R.id.RtariButton)

        // Draws a black separator between rows of the vertical list.
        val div = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        div.setDrawable(ColorDrawable(Color.BLACK))
        recyclerView?.addItemDecoration(div)

        // Timer runs this task on its own background thread, so the scroll is posted to the view's
        // queue to run on the UI thread; it fires once, 3000 ms after creation.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                recyclerView?.post { recyclerView?.smoothScrollToPosition(11) }
            }
        }, 3000)

        // Fires once at 6000 ms, which is 3 s after the downward scroll, and returns the list to
        // the first row.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                recyclerView?.post { recyclerView?.smoothScrollToPosition(0) }
            }
        }, 6000)

        // E170 selects the false list (e170List) and E190 the true list (e190List).
        E170.setOnClickListener() { ModelSelection(false) }
        E190.setOnClickListener() { ModelSelection(true)  }

        // The search and help listeners assign this outer variable, while the RTARI listener
        // declares its own local intent instead.
        var intent: Intent
        // Opens selection_Menu with NameTest "RTARI" and FileName "rtari.xml"; that file name is
        // also one of the keys Info.GeneraInfo recognizes.
        RtariButton.setOnClickListener(){
            val intent = Intent(this, selection_Menu::class.java)
            intent.putExtra("NameTest","RTARI")
            intent.putExtra("FileName","rtari.xml")
            startActivity(intent) }

        SearchBar.setOnClickListener() {
            intent = Intent(this, PanelSearch::class.java).putExtra("SearchID","jeppimg.xml")
            startActivity(intent) }

        HelpButton.setOnClickListener() {
            intent = Intent(this, HelpActivity::class.java)
            startActivity(intent) }

        // Each new creation starts on the false list. onResume then runs and reads
        // Memory.airplane_type, which this call has just set to false.
        ModelSelection(false)

    }

    /**
     * When the user comes back from another screen, this re-applies the stored choice; for
     * example, after choosing E190 the true list and E190 highlight return.
     */
    override fun onResume() {
        super.onResume()
        ModelSelection(Memory.airplane_type)
    }

    /**
     * Stores the flag in Memory, builds a new MenuAdapter over the matching list with the same
     * flag, and gives the chosen button back_button_2 and the other borderstyle. Example: true
     * gives e190List, with E190 highlighted and E170 bordered.
     */
    fun ModelSelection(airplane_type: Boolean) {
        if (airplane_type) {
            Memory.airplane_type = true
            recyclerView?.adapter = MenuAdapter(Memory.e190List,true)
            E190.setBackgroundResource(R.drawable.back_button_2)
            E170.setBackgroundResource(R.drawable.borderstyle)
        } else {
            Memory.airplane_type = false
            recyclerView?.adapter =  MenuAdapter(Memory.e170List,false)
            E190.setBackgroundResource(R.drawable.borderstyle)
            E170.setBackgroundResource(R.drawable.back_button_2)
        }
    }

    /**
     * super is not called, so pressing back neither finishes nor leaves this activity.
     */
    override fun onBackPressed() {
        // do nothing.
    }

}
