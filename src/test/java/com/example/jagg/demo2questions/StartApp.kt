/*
 * Finds the launcher activity from the package's launch intent, starts it with that intent, and
 * walks the view tree depth first, printing the visible texts.
 */
package com.example.jagg.demo2questions

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Not a test: the README's start command. Starts the app's launcher activity under Robolectric
 * and prints what its screen shows, texts as they are and [buttons] in brackets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class StartApp {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // The class name comes from the intent's component, so the printout follows whatever
        // activity the manifest marks as the launcher.
        val screen = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(screen, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("== " + screen.simpleName)
        show(activity.window.decorView)
    }

    private fun show(view: View) {
        // A hidden view is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        // Button is tested before TextView because a Button is a TextView; empty texts are not
        // printed, but empty buttons still print their brackets.
        when (view) {
            is Button -> println("[" + view.text + "]")
            is TextView -> if (view.text.isNotEmpty()) println(view.text)
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}
