/*
 * Opens the definition lists from the side menu, checks their first entries, narrows one list by
 * search and reads a definition in its dialog.
 */
package com.example.jagg.demo2questions

import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Test

class DefinitionsTest : AppTest() {

    @Test
    fun faaDefinitionsListSearchAndDialog() {
        val main = openTest()
        // Row 3 of the side menu opens Mensajes with the first list; rows 6 and 7 open the other
        // two lists.
        sideMenu(main, 3)
        val definitions = start(Mensajes::class.java)
        val list = definitions.findViewById<RecyclerView>(R.id.RecyclerViewMain)
        assertEquals(listOf("ATIS", "TFR", "LAHSO", "PIREP"), rowTexts(list, R.id.item_name))

        search(definitions.findViewById<Toolbar>(R.id.toolbar), "ati", list)
        assertEquals(listOf("ATIS"), rowTexts(list, R.id.item_name))

        clickRow(list, 0)
        // Tapping row 0 of the filtered list shows ATIS, so the adapter position maps to the
        // filtered data and not to the full list.
        assertEquals("ATIS", latestDialog().findViewById<android.widget.TextView>(R.id.alertTitle)!!.text.toString())
        assertEquals("automatic terminal information service: difusión continua de información de terminal.", dialogMessage())
    }

    @Test
    fun jeppesenAndPiaRowsOpenTheirOwnLists() {
        val main = openTest()
        for ((row, first) in listOf(6 to "MSA", 7 to "AIP")) {
            sideMenu(main, row)
            val list = start(Mensajes::class.java).findViewById<RecyclerView>(R.id.RecyclerViewMain)
            assertEquals(first, rowTexts(list, R.id.item_name)[0])
        }
    }
}
