package com.example.jagg.demo2questions

class QuestionItemClass {
    var Pregunta: String? = null
    var Correcta: String? = null
    var Marcada: Boolean? = null
    var Posicion: String? = null

    /**
     * The no-argument constructor leaves every field null until it is set.
     */
    constructor() {}

    constructor(Pregunta: String, Correcta: String, Marcada: Boolean, Posicion: String) {
        this.Pregunta = Pregunta
        this.Correcta = Correcta
        this.Marcada = Marcada
        this.Posicion = Posicion
    }
}
