// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: the image loader a picker
// draws its thumbnails with (the system picker draws its own, so nothing is asked of it).
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
