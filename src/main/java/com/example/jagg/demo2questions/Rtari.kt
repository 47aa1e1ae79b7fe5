/*
 * Maps an audio name string to a raw resource id through a fixed table of exact, case-sensitive
 * matches, falling back to R.raw.audio178 for any other name.
 */
package com.example.jagg.demo2questions

object Rtari {
    /**
     * Keeps no state, so each call depends only on its argument.
     */
    fun ObtieneAudio(audio: String): Int {
        // The starting 0 is never returned, because the when below has an else branch and every
        // branch assigns.
        var AudioName: Int = 0
        // A name matches only when written exactly as listed: "audio12" gives R.raw.audio12, while
        // "Audio12" or "audio13" both give R.raw.audio178, so an unknown name never fails here.
        when (audio) {
            "audio12" -> AudioName = R.raw.audio12
            "audio19" -> AudioName = R.raw.audio19
            "audio27"-> AudioName = R.raw.audio27
            "audio28"-> AudioName = R.raw.audio28
            "audio31"-> AudioName = R.raw.audio31
            "audio33"-> AudioName = R.raw.audio33
            "audio35"-> AudioName = R.raw.audio35
            "audio39"-> AudioName = R.raw.audio39
            "audio42"-> AudioName = R.raw.audio42
            "audio45"-> AudioName = R.raw.audio45
            "audio52"-> AudioName = R.raw.audio52
            "audio57" -> AudioName = R.raw.audio57
            "audio58" -> AudioName = R.raw.audio58
            "audio63" -> AudioName = R.raw.audio63
            "audio64" -> AudioName = R.raw.audio64
            "audio66" -> AudioName = R.raw.audio66
            "audio80" -> AudioName = R.raw.audio80
            "audio87" -> AudioName = R.raw.audio87
            "audio90" -> AudioName = R.raw.audio90
            "audio92" -> AudioName = R.raw.audio92
            "audio98" -> AudioName = R.raw.audio98
            "audio103" -> AudioName = R.raw.audio103
            "audio105" -> AudioName = R.raw.audio105
            "audio116" -> AudioName = R.raw.audio116
            "audio117" -> AudioName = R.raw.audio117
            "audio123" -> AudioName = R.raw.audio123
            "audio127" -> AudioName = R.raw.audio127
            "audio135" -> AudioName = R.raw.audio135
            "audio161" -> AudioName = R.raw.audio161
            "audio171" -> AudioName = R.raw.audio171
            "audio172" -> AudioName = R.raw.audio172
            "audio173" -> AudioName = R.raw.audio173
            "audio174" -> AudioName = R.raw.audio174
            "audio175" -> AudioName = R.raw.audio175
            "audio176" -> AudioName = R.raw.audio176
            "audio177" -> AudioName = R.raw.audio177
            else -> AudioName = R.raw.audio178

        }
        return AudioName
    }
}
