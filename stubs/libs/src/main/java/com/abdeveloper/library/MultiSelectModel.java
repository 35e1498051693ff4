/*
 * Stand-in for com.abdeveloper.library.MultiSelectModel from the MultiSelectDialog library, which no
 * registry here serves. Own code, written from the app's calls: one checkable entry (id and name).
 */
package com.abdeveloper.library;

public class MultiSelectModel {

    private final int id;
    private final String name;

    public MultiSelectModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    int getId() {
        return id;
    }

    String getName() {
        return name;
    }
}
