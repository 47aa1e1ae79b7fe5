/*
 * Holds an editable title and info text pair, both non-null strings.
 */
package com.example.jagg.demo2questions

class InfoObject (var title: String, var info: String){


}
