/*
 * The three setup hooks a share SDK configuration implements.
 */
package unnamed;

/**
 * The steps ShareCore.init() runs, in this order, to set up the share SDK.
 */
public interface ShareConfigCallback {

    void preInit();

    void init();

    void postInit();
}
