/*
 * Drives the symbol dictionary screens through the AppTest helpers. The first test opens the list
 * from the first menu's dictionary button, filters it by a search, and opens one row's picture and
 * info dialog before closing it. The second test reaches the same list from the side menu.
 */
package com.example.jagg.demo2questions

import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SymbolsTest : AppTest() {

    @Test
    fun symbolsListSearchPictureAndInfo() {
        click(start(FirstMenu::class.java, byApp = false), R.id.dictButton)
        val symbols = start(PanelSearch::class.java)
        val list = symbols.findViewById<RecyclerView>(R.id.RecyclerViewMain)
        // Four rows are expected before filtering, and the search below must narrow them to
        // exactly one.
        assertEquals(listOf("VOR", "NDB", "INTERSECCION", "AEROPUERTO"), rowTexts(list, R.id.item_name))

        search(symbols.findViewById<Toolbar>(R.id.toolbar), "ndb", list)
        assertEquals(listOf("NDB"), rowTexts(list, R.id.item_name))

        clickRow(list, 0)
        val pic = start(Pic::class.java)
        assertEquals("ndb", text(pic, R.id.picname))
        assertEquals(R.drawable.ndb, imageOf(pic.findViewById<ImageView>(R.id.Pic)))
        click(pic, R.id.infoButton)
        assertTrue(dialogMessage().startsWith("Radiofaro no direccional"))

        click(pic, R.id.closeButton)
        assertTrue(pic.isFinishing)
        assertEquals(false, Memory.panel_Search)
    }

    @Test
    fun sideMenuJeppSymbolsOpensTheSameList() {
        sideMenu(openTest(), 8)
        // The item count here should match the four rows checked in the first test.
        assertEquals(4, start(PanelSearch::class.java).findViewById<RecyclerView>(R.id.RecyclerViewMain).adapter!!.itemCount)
    }
}
