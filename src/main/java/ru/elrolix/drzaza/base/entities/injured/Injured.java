/*
 * Mutable holder for an id, URL, name and map Coordinate, each assigned through its own setter
 * with no checks; null is accepted for every field.
 */
package ru.elrolix.drzaza.base.entities.injured;

import ru.elrolix.drzaza.base.entities.base.Coordinate;

// Пострадавший
public class Injured {
    private String mId;
    private String mUrl;
    private String mName;
    private Coordinate mCoordinate;

    public void setId(String id) {
        mId = id;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setCoordinate(Coordinate coordinate) {
        mCoordinate = coordinate;
    }
}
