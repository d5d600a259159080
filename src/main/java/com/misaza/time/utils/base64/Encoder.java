/*
 * Contract for encoding an object of any type, or throwing EncoderException.
 */
package com.misaza.time.utils.base64;

public interface Encoder {
    Object encode(Object source) throws EncoderException;
}
