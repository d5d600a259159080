package com.misaza.time.utils.base64;

/**
 * Thrown when an encoder is given input it can't handle.
 */
public class EncoderException extends Exception {
}
