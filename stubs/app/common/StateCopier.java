package app.common;

/**
 * Stand-in for a library's state copier.
 */
public interface StateCopier {

    Object copyState();
}
