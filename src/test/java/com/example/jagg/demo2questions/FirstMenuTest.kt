package com.example.jagg.demo2questions

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test

class FirstMenuTest : AppTest() {

    @Test
    fun atpAndJeppesenButtonsSwitchTheList() {
        val menu = start(FirstMenu::class.java)
        val list = menu.findViewById<android.support.v7.widget.RecyclerView>(R.id.MenuPrincipal)
        assertEquals(Memory.e170List, rowTexts(list, R.id.MenuTextos))

        menu.findViewById<View>(R.id.JeppesenButton).performClick()
        assertEquals(Memory.e190List, rowTexts(list, R.id.MenuTextos))

        menu.findViewById<View>(R.id.AtpButton).performClick()
        assertEquals(Memory.e170List, rowTexts(list, R.id.MenuTextos))
    }
}
