/*
 * Contract for decoding an object of any type, or throwing DecoderException.
 */
package com.misaza.time.utils.base64;

public interface Decoder {
    Object decode(Object source) throws DecoderException;
}
