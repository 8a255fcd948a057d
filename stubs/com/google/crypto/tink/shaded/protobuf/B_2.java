// Stand-in for an interface of Tink's shaded protobuf runtime that the project's helper is marked with.
package com.google.crypto.tink.shaded.protobuf;

public interface B_2 {
}
