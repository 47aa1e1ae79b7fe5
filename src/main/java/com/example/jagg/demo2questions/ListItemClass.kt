/*
 * Holds an optional abbreviation and name; the secondary constructor sets both.
 */
package com.example.jagg.demo2questions

class ListItemClass() {

    var Abrev : String? = null
    var name : String? = null

    constructor(Abrev : String , name : String) : this() {
        this.Abrev = Abrev
        this.name = name
    }

}
