package com.example.jagg.demo2questions.MainFiles

class Cuestionario
{
    private var questionsArray = mutableListOf<Pregunta>()              // Contains the questions of the questionary

    fun InsertQuestion(Question: Pregunta)     // Here you can insert one question at a time to build up the questionary
    {
        questionsArray.add(Question)

    }

    // Valid numbers run from 0 until Cantidad(). Any other value, negative included, returns a
    // placeholder question with ID "0000" and correcta "1" instead of throwing.
    fun ReturnQuestion(questionNumber:Int): Pregunta                                   // Here you can get the desired question by selecting the questionNumber desired
    {
        if (!(questionNumber in 0 until questionsArray.size)) {
            println("INDEX OUT OF BOUNDS ERROR")
            val tpregunta = Pregunta()
            tpregunta.ID = "0000"
            tpregunta.question = "Favor de reportar falla a soporte@quiz.example codigo 9999"
            tpregunta.answ1 = "Exception 9999"
            tpregunta.answ2 = "Exception 9999"
            tpregunta.answ3 = "Exception 9999"
            tpregunta.answ4 = "Exception 9999"
            tpregunta.explanation = "Exception 9999"
            tpregunta.correcta = "1"
            return tpregunta
        }
        else
        {
            return questionsArray[questionNumber]
        }
    }

    fun Cantidad():Int
    {
        return questionsArray.size
    }


    fun ResetQuestionary()    // Here you can erase all questions of the questionary
    {
        // The predicate accepts every item, so the list always ends empty.
        questionsArray.removeAll({true})
    }

    fun Print()   // Prints the current questions to standard output
    {
        for (item in questionsArray)
        {
            println("Information" + item.question)   // -For Debugging Purposes-
        }
    }
}
