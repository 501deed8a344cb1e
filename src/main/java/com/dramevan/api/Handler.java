package com.dramevan.api;

/**
 * enable() runs inside this constructor, before subclass field initializers and constructor
 * bodies.
 */
public abstract class Handler {

    public Handler() {
        enable();
    }

    /**
     * Enables the handler when it is created
     */
    public abstract void enable();

    /**
     * Disables the handler if this is needed for clean up
     */
    public abstract void disable();

}
