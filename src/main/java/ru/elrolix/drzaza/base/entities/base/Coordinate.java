package ru.elrolix.drzaza.base.entities.base;

// Координата на карте
public class Coordinate {
}
