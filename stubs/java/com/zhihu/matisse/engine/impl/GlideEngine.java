// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: its Glide thumbnail loader.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
