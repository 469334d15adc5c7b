package com.qualatec.thrift.common;

import static org.junit.Assert.assertEquals;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;
import org.junit.Test;

/** The server's error reaches the app as a CommonException in the compact protocol (job A2). */
public class CommonExceptionWireTest {

    @Test
    public void wrongPasswordErrorSurvivesTheWire() throws Exception {
        CommonException sent = new CommonException(ErrorCode2.Pwd_Error, "wrong password");
        byte[] bytes = new TSerializer(new TCompactProtocol.Factory()).serialize(sent);

        CommonException got = new CommonException();
        new TDeserializer(new TCompactProtocol.Factory()).deserialize(got, bytes);

        assertEquals(sent, got);
        assertEquals(1009, got.retCode.getValue());
    }
}
