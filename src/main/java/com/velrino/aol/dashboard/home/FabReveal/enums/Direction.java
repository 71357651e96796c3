package com.velrino.aol.dashboard.home.FabReveal.enums;

/**
 * The side of the anchor towards which the reveal menu lays out its items.
 */
public enum Direction {
    LEFT, RIGHT, UP, DOWN
}
