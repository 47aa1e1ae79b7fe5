/*
 * Checks that the MediaPlayer fields of the quiz and explanation screens follow their play and
 * stop buttons and are released when a question or screen goes away. Players are read from the
 * private Rtarimp field by reflection. A create listener collects every player the app makes, so
 * released ones can be spotted by their END state.
 */
package com.example.jagg.demo2questions

import android.app.Activity
import android.media.MediaPlayer
import android.os.Looper
import android.support.v4.widget.DrawerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

class AudioTest : AppTest() {

    /**
     * Reads the field anew on each call, so after a question change it returns whichever player is
     * current then.
     */
    private fun player(activity: Activity) =
        activity.javaClass.getDeclaredField("Rtarimp").apply { isAccessible = true }.get(activity) as MediaPlayer

    private val created = ArrayList<MediaPlayer>()

    @Before
    fun watchPlayers() = ShadowMediaPlayer.setCreateListener { player, _ -> created.add(player) }

    private fun released(player: MediaPlayer) = shadowOf(player).state == ShadowMediaPlayer.State.END

    @Test
    fun quizPlayAndStopButtonsDriveThePlayer() {
        val main = openRtari()
        assertEquals(R.drawable.play, background(main, R.id.PIC1))
        assertEquals("", text(main, R.id.PIC1))
        click(main, R.id.PIC1)
        assertTrue(player(main).isPlaying)
        click(main, R.id.PIC2)
        assertFalse(player(main).isPlaying)
    }

    @Test
    fun explanationPlayAndStopButtonsDriveItsPlayer() {
        click(openRtari(), R.id.Answer1Button)
        val explanation = start(Explanation::class.java)
        assertTrue(shown(explanation, R.id.Picture2))
        click(explanation, R.id.Picture1)
        assertTrue(player(explanation).isPlaying)
        click(explanation, R.id.Picture2)
        assertFalse(player(explanation).isPlaying)
    }

    @Test
    fun tapSoundsAreReleasedOnceTheyEnd() {
        val main = openTest()
        click(main, R.id.NextButton)
        click(main, R.id.BackButton)
        settle(main.findViewById<DrawerLayout>(R.id.ConstraintMain))
        clickRow(main.findViewById(R.id.RecyclerViewMain), 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // With sound on from freshState, these taps must have made exactly two players, and both
        // must be released after five simulated seconds.
        assertEquals(2, created.size)
        assertTrue(created.all(::released))
    }

    @Test
    fun quizPlayerIsReleasedWhenItsQuestionOrScreenGoes() {
        Memory.audio = false
        val main = openRtari()
        val first = player(main)
        click(main, R.id.NextButton)
        // Moving to the next question releases the old player and puts a new one in the field.
        assertTrue(released(first))
        val second = player(main)
        assertFalse(released(second))
        // Pausing alone releases the current player; the play click after resume shows that a new
        // player is made and plays.
        controllers[main]!!.pause()
        assertTrue(released(second))
        controllers[main]!!.resume()
        click(main, R.id.PIC1)
        assertTrue(player(main).isPlaying)
    }

    @Test
    fun explanationPlayerIsReleasedWhenTheScreenCloses() {
        click(openRtari(), R.id.Answer1Button)
        val explanation = start(Explanation::class.java)
        click(explanation, R.id.BackButton)
        // The release is checked only after the full pause, stop and destroy sequence.
        controllers[explanation]!!.pause().stop().destroy()
        assertTrue(released(player(explanation)))
    }
}
