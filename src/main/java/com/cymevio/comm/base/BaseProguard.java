package com.cymevio.comm.base;

/**
 * Marker for classes that are filled from JSON by reflection, so their names must be kept when the
 * app is shrunk.
 */
public interface BaseProguard {
}
