/*
 * Converts one Thrift struct to and from bytes with TCompactProtocol, the protocol in which
 * ProtocolClient frames requests and replies.
 */
package com.qualatec.iyaya.d.protocol;

import java.nio.ByteBuffer;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;

public class ThriftSerializer {

    public static ByteBuffer serialize(TBase struct) {
        try {
            // A new serializer is made per call; the wrapped buffer starts at position 0, so it
            // can be appended whole.
            return ByteBuffer.wrap(new TSerializer(new TCompactProtocol.Factory()).serialize(struct));
        } catch (TException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Null when the bytes do not decode into the class.
     */
    public static <T extends TBase> T deserialize(byte[] data, Class<T> cls) {
        try {
            // cls needs an accessible no-argument constructor; any failure returns null.
            T struct = cls.newInstance();
            new TDeserializer(new TCompactProtocol.Factory()).deserialize(struct, data);
            return struct;
        } catch (Exception e) {
            return null;
        }
    }
}
