/*
 * Encodes one byte array into another, or throws EncoderException on failure.
 */
package com.misaza.time.utils.base64;

public interface BinaryEncoder extends Encoder {
    byte[] encode(byte[] source) throws EncoderException;
}
