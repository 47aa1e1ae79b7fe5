/*
 * Drives the app's screens under Robolectric the way a user would, idling the main looper after
 * each action so posted work has run before anything is checked. Because Memory is one shared
 * object, freshState rebuilds its questionnaires and flags before every test. start builds an
 * activity from the intent the app last asked for and records its controller, so resume can later
 * replay the pause and resume steps. openTest and openRtari chain the menus to reach a running
 * quiz.
 */
package com.example.jagg.demo2questions

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.jagg.demo2questions.MainFiles.Cuestionario
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Shared set-up and the user's steps for the screen tests. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
abstract class AppTest {
    /**
     * Keyed by the activity instance, so resume and the tests can reach the lifecycle controller
     * of any screen that start built.
     */
    val controllers = HashMap<Activity, ActivityController<out Activity>>()

    @Before
    fun freshState() {
        // Gives every data source an empty MediaInfo, so the shadow players accept any sound the
        // app loads.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // New empty questionnaires replace whatever an earlier test left in the shared Memory
        // object.
        Memory.cuestionario_Main = Cuestionario()
        Memory.cuestionario_Correctas = Cuestionario()
        Memory.cuestionario_Incorrectas = Cuestionario()
        Memory.cuestionario_Marcadas = Cuestionario()
        Memory.Reset()
        Memory.cantidad_a_Contestar = 0
        Memory.airplane_type = false
        Memory.audio = true
        Memory.panel_Search = false
    }

    /**
     * Runs the tasks already due on the main looper; tasks scheduled for a later time keep
     * waiting.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The newest activity that the app asked to start, or null. */
    fun started(): Intent? = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.lastOrNull()

    /** Starts the screen: on its own, or with the intent that the app asked for last. */
    fun <T : Activity> start(activity: Class<T>, byApp: Boolean = true): T {
        // When byApp is true, the screen must be the one the app asked for last, and the assertion
        // fails if the intent names another class or none.
        val intent = if (byApp) started() else null
        if (byApp) assertEquals(activity.name, intent?.component?.className)
        // setup runs create, start, postCreate, resume and visible, so the returned activity is
        // already on screen.
        val controller = Robolectric.buildActivity(activity, intent).setup()
        idle()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** Back on a screen that another one covered. */
    fun resume(activity: Activity) {
        // Pausing and then resuming replays what happens when the user comes back from a covering
        // screen; the !! fails for an activity that was not built through start.
        controllers[activity]!!.pause().resume()
        idle()
    }

    /**
     * The !! fails for a row that has no bound view holder, such as one scrolled off screen.
     */
    fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    fun clickRow(list: RecyclerView, position: Int) {
        row(list, position).performClick()
        idle()
    }

    fun rowTexts(list: RecyclerView, id: Int) =
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(id).text.toString() }

    fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    fun dialogMessage() = latestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    fun answerDialog(button: Int) {
        latestDialog().getButton(button).performClick()
        idle()
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Yields 0 when the view has no drawable, which the tests use to assert that no icon is set.
     */
    fun imageOf(view: ImageView) = view.drawable?.let { shadowOf(it).createdFromResId } ?: 0

    fun background(activity: Activity, id: Int) = shadowOf(activity.findViewById<View>(id).background).createdFromResId

    /** FirstMenu, a row of the chosen list, then selection_Menu's start button. */
    fun openTest(jeppesen: Boolean = false, row: Int = 0): MainActivity {
        val menu = start(FirstMenu::class.java, byApp = false)
        click(menu, if (jeppesen) R.id.JeppesenButton else R.id.AtpButton)
        clickRow(menu.findViewById(R.id.MenuPrincipal), row)
        return startSelected()
    }

    fun openRtari(): MainActivity {
        click(start(FirstMenu::class.java, byApp = false), R.id.RtariButton)
        return startSelected()
    }

    private fun startSelected(): MainActivity {
        // Each click leaves a start request, and the following start call consumes that request
        // and checks it.
        click(start(selection_Menu::class.java), R.id.StartButton)
        return start(MainActivity::class.java)
    }

    /** Answers the shown question, reads its Explanation, then comes back to the quiz. */
    fun answer(main: MainActivity, button: Int): Explanation {
        click(main, button)
        // Answering must open Explanation; resuming main afterwards mirrors the user coming back
        // from it.
        val explanation = start(Explanation::class.java)
        resume(main)
        return explanation
    }

    /** Taps a row of the quiz's side menu (MENU). */
    fun sideMenu(main: MainActivity, position: Int) {
        click(main, R.id.Search)
        clickRow(main.findViewById(R.id.RecyclerViewMain), position)
    }

    /** DrawerLayout only slides while something scrolls it. */
    fun settle(drawer: DrawerLayout) = repeat(30) {
        // Each of the 30 rounds advances the drawer's slide and then 20 ms of looper time, 600 ms
        // in all.
        drawer.computeScroll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    fun search(toolbar: Toolbar, query: String, list: RecyclerView) {
        // The count before the query is the signal: the loop stops as soon as the filter's result
        // changes it, and otherwise waits the full 200 rounds of 10 ms, about two seconds.
        val before = list.adapter!!.itemCount
        (toolbar.menu.findItem(R.id.action_search).actionView as SearchView).setQuery(query, false)
        // The filter runs on a background thread and publishes on the main looper.
        repeat(200) {
            idle()
            if (list.adapter!!.itemCount != before) return
            Thread.sleep(10)
        }
    }

    companion object {
        const val SI = DialogInterface.BUTTON_POSITIVE
        const val NO = DialogInterface.BUTTON_NEGATIVE
        val ANSWERS = intArrayOf(R.id.Answer1Button, R.id.Answer2Button, R.id.Answer3Button, R.id.Answer4Button1)
    }
}
