/*
 * Holds one question entry in four mutable nullable fields; the empty constructor leaves them all
 * null, and the four-argument one fills each.
 */
package com.example.jagg.demo2questions

class QuestionItemClass {
    var pregunta: String? = null
    var correcta: String? = null
    var marcada: Boolean? = null
    var posicion: String? = null

    constructor() {}

    constructor(Pregunta: String, Correcta: String, Marcada: Boolean, Posicion: String) {
        this.pregunta = Pregunta
        this.correcta = Correcta
        this.marcada = Marcada
        this.posicion = Posicion
    }
}
