package unnamed;

/**
 * Callback of a liquid task request in the HeyTap push service interface (com.heytap.mcssdk.c).
 */
public interface LiquidTaskCallback {
}
