/*
 * Holds an abbreviation, a name and a category, all null unless the three-argument constructor
 * sets them or they are assigned later.
 */
package com.example.jagg.demo2questions

class MensajeItemClass() {
    var abrev : String?=null
    var name : String?=null
    var category : String?=null
    constructor(Abrev: String, name: String, category: String) : this() {
        this.abrev = Abrev
        this.name = name
        this.category = category
    }
}
