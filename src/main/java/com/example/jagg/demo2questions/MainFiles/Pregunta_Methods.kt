package com.example.jagg.demo2questions.MainFiles

object Pregunta_Methods {

    // Returns a copy of the question with its answer state cleared
    fun Resetea_Pregunta(PreguntaTmp: Pregunta): Pregunta {
        var pregunta = PreguntaTmp
        // The argument is never changed. audio and Opcion are not copied, so they stay empty in
        // the result.
        val pregunta2 = Pregunta()
        pregunta2.ID = pregunta.ID
        pregunta2.question = pregunta.question
        pregunta2.Answ1 = pregunta.Answ1
        pregunta2.Answ2 = pregunta.Answ2
        pregunta2.Answ3 = pregunta.Answ3
        pregunta2.Answ4 = pregunta.Answ4
        pregunta2.Explanation = pregunta.Explanation
        pregunta2.Correcta = pregunta.Correcta
        pregunta2.Contestada = ""
        pregunta2.foto = pregunta.foto
        pregunta2.url1 = pregunta.url1
        pregunta2.url2 = pregunta.url2
        pregunta2.posicion = ""
        pregunta2.marcada = false
        pregunta = pregunta2
        return pregunta
    }

    fun Clon_Cuestionary(Quest1: Cuestionario, Quest2: Cuestionario) {

        // Appends Quest1's questions to Quest2 in order, keeping what Quest2 already holds. Does
        // nothing when Cantidad() is 0.
        for (j in 0..Quest1.Cantidad() - 1) {
            Quest2.InsertQuestion(Quest1.ReturnQuestion(j))
        }
    }
}
