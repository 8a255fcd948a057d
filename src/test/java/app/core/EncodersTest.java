/*
 * Checks the event encoders' failure modes and ValueEncoder's output for single fields. The first
 * test runs sixteen encoders through the same three bad calls; the second builds ValueEncoders
 * over different writers, each with a kind number and a field descriptor made from
 * EncodableMessage, and compares the bytes they write to a shared stream.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import app.support.Helpers;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncodersTest {
    @Test
    public void encodersLoadAndThrowAsCommented() {
        // Each of these sixteen encoders must fail the same way on a null value, a wrong context
        // type and a wrong value type.
        ObjectEncoder[] encoders = {SingleEventEncoder.INSTANCE, SingleEventEncoderTwo.INSTANCE,
                SingleEventEncoderThree.INSTANCE, DoubleEventEncoder.INSTANCE, DoubleEventEncoderTwo.INSTANCE,
                DoubleEventEncoderThree.INSTANCE, DoubleEventEncoderFour.INSTANCE, TripleEventEncoder.INSTANCE,
                TripleEventEncoderTwo.INSTANCE, TripleEventEncoderThree.INSTANCE, QuintupleEventEncoder.INSTANCE,
                SextupleEventEncoder.INSTANCE, ErrorEncoder.INSTANCE, StatusEncoder.INSTANCE,
                ModelEncoder.INSTANCE, SessionEncoder.INSTANCE};
        FieldEncoder context = new FieldEncoder(new ByteArrayOutputStream());
        for (ObjectEncoder encoder : encoders) {
            assertThrows(NullPointerException.class, () -> encoder.encode(null, context));
            // A null value with a wrong context gives ClassCastException rather than
            // NullPointerException, so the context is cast before the value is used.
            assertThrows(ClassCastException.class, () -> encoder.encode(null, "not a context"));
            assertThrows(ClassCastException.class, () -> encoder.encode("value", context));
        }
    }

    @Test
    public void valueEncoderWritesOneFieldThroughEachDelegate() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each ValueEncoder wraps one writer with a kind number and a descriptor built from
        // EncodableMessage with a field number, here field 1.
        ValueEncoder string = new ValueEncoder(new protobuf.ProtoValueEncoder(out), 2);
        string.fieldDescriptor = Helpers.build(Helpers.propertyOf(EncodableMessage.class, new EncodingRule(1, EncodingStrategy.DEFAULT)));
        string.add("hi");
        assertArrayEquals(new byte[] {0x0A, 2, 'h', 'i'}, out.toByteArray());
        // A string encoder refuses a boolean with EncodingException rather than converting it.
        assertThrows(EncodingException.class, () -> string.add(true));

        // Resetting the stream between cases keeps each expected byte array to that case's own
        // output.
        out.reset();
        ValueEncoder bool = new ValueEncoder(new telemetry.LogFieldEncoder(out), 1);
        bool.fieldDescriptor = Helpers.build(Helpers.propertyOf(EncodableMessage.class, new EncodingRule(2, EncodingStrategy.DEFAULT)));
        bool.add(true);
        assertArrayEquals(new byte[] {0x10, 1}, out.toByteArray());

        out.reset();
        ValueEncoder skipped = new ValueEncoder(new FieldEncoder(out), 0);
        skipped.fieldDescriptor = bool.fieldDescriptor;
        // With kind 0 and nested unset, false is skipped and nothing is written; once nested is
        // set, a string fails with EncodingException.
        skipped.add(false);
        assertArrayEquals(new byte[0], out.toByteArray());
        skipped.nested = true;
        assertThrows(EncodingException.class, () -> skipped.add("x"));
        ValueEncoder nested = new ValueEncoder(new FieldEncoder(out), 0);
        nested.fieldDescriptor = bool.fieldDescriptor;
        nested.nested = true;
        // A fresh encoder with nested set writes the same false value as its field instead of
        // skipping it.
        nested.add(false);
        assertArrayEquals(new byte[] {0x10, 0}, out.toByteArray());
    }
}
