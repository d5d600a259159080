package com.misaza.time.utils.base64;

/**
 * Thrown when an decoder is given input it can't handle.
 */
public class DecoderException extends Exception {
}
