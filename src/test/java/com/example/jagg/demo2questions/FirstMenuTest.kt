/*
 * Checks that the two buttons swap the rows of MenuPrincipal between two Memory lists and set
 * airplane_type. It also checks that the menu's delayed scroll reaches the list from the main
 * thread.
 */
package com.example.jagg.demo2questions

import android.os.Looper
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FirstMenuTest : AppTest() {

    @Test
    fun atpAndJeppesenButtonsSwitchTheList() {
        val menu = start(FirstMenu::class.java, byApp = false)
        val list = menu.findViewById<RecyclerView>(R.id.MenuPrincipal)
        assertEquals(Memory.e170List, rowTexts(list, R.id.MenuTextos))

        click(menu, R.id.JeppesenButton)
        assertEquals(Memory.e190List, rowTexts(list, R.id.MenuTextos))
        assertTrue(Memory.airplane_type)

        click(menu, R.id.AtpButton)
        assertEquals(Memory.e170List, rowTexts(list, R.id.MenuTextos))
    }

    @Test
    fun theTimedScrollRunsOnTheMainThread() {
        val menu = start(FirstMenu::class.java, byApp = false)
        val threads = java.util.Collections.synchronizedList(ArrayList<Thread>())
        // The stub layout manager records the thread of each smooth-scroll request instead of
        // scrolling.
        menu.findViewById<RecyclerView>(R.id.MenuPrincipal).layoutManager = object : LinearLayoutManager(menu) {
            override fun smoothScrollToPosition(view: RecyclerView, state: RecyclerView.State?, position: Int) {
                threads.add(Thread.currentThread())
            }
        }
        // Real time must pass for the timer to fire; the idle then runs what it posted, and
        // exactly one call, on the main thread, is expected.
        Thread.sleep(3500)
        idle()
        assertEquals(listOf(Looper.getMainLooper().thread), threads)
    }
}
