/*
 * Decodes one byte array into another, or throws DecoderException on failure.
 */
package com.misaza.time.utils.base64;

public interface BinaryDecoder extends Decoder {
    byte[] decode(byte[] source) throws DecoderException;
}
