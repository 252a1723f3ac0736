// Stand-in for the ImageWatcher library's ImageWatcherHelper (not served). The project only names the type (the fact
// detail component injects one); it calls none of its members.
package com.github.lvbing.imagewatcher;

public class ImageWatcherHelper {
}
