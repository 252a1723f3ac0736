// Stand-in for AndroidEventBus (org.simple.eventbus): where a subscriber method runs.
package org.simple.eventbus;

public enum ThreadMode {
    /** Posted to the main looper. */
    MAIN,
    /** Run at once on the posting thread. */
    POST_THREAD,
    /** Run on a background thread. */
    ASYNC
}
