/*
 * Fills the screen from two intent extras, then on the start button builds a new questionnaire
 * from the named XML asset and hands over to MainActivity. The order matters: the main
 * questionnaire is emptied, the asset is parsed into it, the counters are reset, and only then is
 * the question count read.
 */
package com.example.jagg.demo2questions

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import android.widget.TextView
import com.example.jagg.demo2questions.MainFiles.Plist
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Shows the chosen test with its description; the start button loads the "FileName" asset into
 * Memory and opens MainActivity on its first question.
 */
class selection_Menu : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selection_menu)

        // The !! throws if the screen is started without extras; "FileName" serves both as the key
        // for Info.GeneraInfo and as the asset path that the start button opens.
        val fileName = intent.extras!!.get("FileName") as String
        val info = Info.GeneraInfo(fileName)
        findViewById<TextView>(R.id.NameTest).text = intent.extras!!.get("NameTest") as String
        findViewById<TextView>(R.id.InfoTitle).text = info.title
        findViewById<TextView>(R.id.InfoText).text = info.info

        findViewById<Button>(R.id.StartButton).setOnClickListener {
            Memory.cuestionario_Main.ResetQuestionary()
            val parser = XmlPullParserFactory.newInstance().newPullParser()
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            // use closes the asset stream even when parsing throws.
            assets.open(fileName).use {
                parser.setInput(it, null)
                Plist.processParsing(parser)
            }
            Memory.Reset()
            Memory.cantidad_a_Contestar = Memory.cuestionario_Main.Cantidad()
            startActivity(Intent(this, MainActivity::class.java))
        }
    }
}
