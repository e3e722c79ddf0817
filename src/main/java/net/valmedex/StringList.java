/*
 * Named, growable list of strings; duplicates and null items are kept as given.
 */
package net.valmedex;

import java.util.ArrayList;

class StringList {
    String name;
    ArrayList<String> items = new ArrayList<>();

    public StringList(String name) {
        this.name = name;
    }

    public void add(String item){
        items.add(item);
    }
}
