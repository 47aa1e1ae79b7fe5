package com.example.jagg.demo2questions

import com.example.jagg.demo2questions.MainFiles.Cuestionario

/**
 * Process-wide state shared by all screens.
 */
object Memory {
    var cuestionario_Main: Cuestionario= Cuestionario()
    var cuestionario_Manejable: Cuestionario= Cuestionario()
    var cuestionario_Correctas: Cuestionario= Cuestionario()
    var cuestionario_Incorrectas: Cuestionario= Cuestionario()
    var cuestionario_Marcadas: Cuestionario= Cuestionario()
    /**
     * Paired by index with e170Names, for example "AERODYNAMICS" with "aerodinamics.xml". Both
     * lists must stay the same length and order.
     */
    var e170List : ArrayList<String> = arrayListOf("FULL ATP", "PERFORMANCE", "WEATHER", "AERODYNAMICS", "FLIGHT OPS", "NAVIGATION", "EMERGENCIES", "WEIGHT BALANCE", "REGULATIONS")
    var e170Names : ArrayList<String> = arrayListOf("full.xml", "performance.xml", "weather.xml", "aerodinamics.xml", "ops.xml", "navigation.xml", "emergencies.xml", "balance.xml","regulations.xml")
    /**
     * Paired by index with e190Names in the same way.
     */
    var e190List : ArrayList<String> = arrayListOf("JEPPESEN COMPLETO", "DEFINICIONES","RUTA","APROXIMACION", "AEROPUERTO", "SEÑALES", "START AND SID")
    var e190Names : ArrayList<String> = arrayListOf("jeppall.xml", "definiciones.xml", "ruta.xml", "aproximacion.xml", "aeropuerto.xml", "senales.xml","startsid.xml")
    var airplane_type = false
    var audio : Boolean = true
    var posicion = 0
    var cantidad_a_Contestar = 0
    var contestadas = 0
    var correctas = 0
    var incorrectas = 0
    var panel_Search = false //Esta variable se usa para determinar si el usuario se encuentra en el panel o si se encuentra en el search engine
                             //True- hay un search engine activo  False- La lista contiene todas las preguntas
    fun Reset() {
        // Shares the main questionnaire object rather than copying it.
        cuestionario_Manejable = cuestionario_Main
        // These three are cleared in place, so every holder of the same reference sees them
        // emptied.
        cuestionario_Correctas.ResetQuestionary()
        cuestionario_Incorrectas.ResetQuestionary()
        cuestionario_Marcadas.ResetQuestionary()

        posicion = 0
        contestadas = 0
        correctas = 0
        incorrectas = 0
    }

}
