// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: the base of the app's
// selection filters. The system picker that the stand-in opens applies none of them.
package com.zhihu.matisse.filter;

public abstract class Filter {
}
