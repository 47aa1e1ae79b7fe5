package com.example.jagg.demo2questions

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.example.jagg.demo2questions.MainFiles.Cuestionario
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** Shared set-up and user steps for the screen tests. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun freshState() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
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

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> start(activity: Class<T>, from: Activity? = null): T {
        val intent = if (from == null) null else shadowOf(from).nextStartedActivity
        if (intent != null) assert(intent.component!!.className == activity.name) { "started ${intent.component}" }
        val started = Robolectric.buildActivity(activity, intent).setup().get()
        idle()
        return started
    }

    /** Lays the list out tall enough to hold every row, then taps the row. */
    fun clickRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 10000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    fun rowTexts(list: RecyclerView, id: Int): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 10000)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString()
        }
    }

    fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    fun answerDialog(button: Int) {
        latestDialog().getButton(button).performClick()
        idle()
    }

    /** FirstMenu, the row of the chosen list, then selection_Menu's start button. */
    fun openTest(jeppesen: Boolean, row: Int): MainActivity {
        val menu = start(FirstMenu::class.java)
        menu.findViewById<View>(if (jeppesen) R.id.JeppesenButton else R.id.AtpButton).performClick()
        clickRow(menu.findViewById(R.id.MenuPrincipal), row)
        val selection = start(selection_Menu::class.java, menu)
        selection.findViewById<View>(R.id.StartButton).performClick()
        return start(MainActivity::class.java, selection)
    }

    fun openRtari(): MainActivity {
        val menu = start(FirstMenu::class.java)
        menu.findViewById<View>(R.id.RtariButton).performClick()
        val selection = start(selection_Menu::class.java, menu)
        selection.findViewById<View>(R.id.StartButton).performClick()
        return start(MainActivity::class.java, selection)
    }

    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    companion object {
        const val SI = DialogInterface.BUTTON_POSITIVE
        const val NO = DialogInterface.BUTTON_NEGATIVE
    }
}
