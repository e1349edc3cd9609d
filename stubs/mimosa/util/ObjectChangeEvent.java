// Stand-in for the host platform's API (the mimosa simulation platform is not to be had here).
package mimosa.util;

/**
 * Tells that an edited object has changed.
 */
public class ObjectChangeEvent {
}
