package com.example.jagg.demo2questions.MainFiles

object Pregunta_Methods {

    // Returns a copy of the question with its answer state cleared
    fun Resetea_Pregunta(pregunta: Pregunta): Pregunta {
        // The argument is never changed. opcion is answer state and is not copied, so it stays
        // empty in the result.
        val pregunta2 = Pregunta()
        pregunta2.ID = pregunta.ID
        pregunta2.question = pregunta.question
        pregunta2.answ1 = pregunta.answ1
        pregunta2.answ2 = pregunta.answ2
        pregunta2.answ3 = pregunta.answ3
        pregunta2.answ4 = pregunta.answ4
        pregunta2.explanation = pregunta.explanation
        pregunta2.correcta = pregunta.correcta
        pregunta2.contestada = ""
        pregunta2.foto = pregunta.foto
        pregunta2.audio = pregunta.audio
        pregunta2.url1 = pregunta.url1
        pregunta2.url2 = pregunta.url2
        pregunta2.posicion = ""
        pregunta2.marcada = false
        return pregunta2
    }

    fun Clon_Cuestionary(Quest1: Cuestionario, Quest2: Cuestionario) {

        // Appends Quest1's questions to Quest2 in order, keeping what Quest2 already holds. Does
        // nothing when Cantidad() is 0.
        for (j in 0..Quest1.Cantidad() - 1) {
            Quest2.InsertQuestion(Quest1.ReturnQuestion(j))
        }
    }
}
