/*
 * Opens help from the first menu and checks that its eight rows, and the dialog for row 4, match
 * what Info.llenaMenu returns.
 */
package com.example.jagg.demo2questions

import android.support.v7.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

class HelpTest : AppTest() {

    @Test
    fun helpListsEightQuestionsAndShowsAnAnswer() {
        click(start(FirstMenu::class.java, byApp = false), R.id.helpButton)
        val list = start(HelpActivity::class.java).findViewById<RecyclerView>(R.id.RecyclerHelp)
        val help = Info.llenaMenu()
        assertEquals(8, list.adapter!!.itemCount)
        assertEquals(help.map { it.title }, rowTexts(list, R.id.HelpQuestion))
        clickRow(list, 4)
        assertEquals(help[4].info, dialogMessage())
    }
}
